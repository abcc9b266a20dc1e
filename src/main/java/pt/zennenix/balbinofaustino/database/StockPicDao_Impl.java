/*
 * Stores StockPicking rows in a SQLite table through Room and reads them back. Writes are a batch
 * insert that replaces rows with the same key, an update matched on seven key columns, a delete of
 * every row, and a delete by STOCOU. Reads are a lookup by ITMREF that returns an RxJava Flowable
 * and re-runs when the table changes, and a blocking lookup by ITMREF, LOT and SLO. The
 * constructor builds all statement helpers once against the shared RoomDatabase, and each write
 * runs inside its own transaction. Fourteen columns travel as nullable strings, while entregavel
 * is stored as an integer 1 or 0.
 */
package pt.zennenix.balbinofaustino.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pt.zennenix.balbinofaustino.entity.StockPicking;

public final class StockPicDao_Impl implements StockPicDao {
  /**
   * Shared database handle: every statement runs on it and every transaction is begun and ended
   * through it, so all methods see the same connection state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertLinhas call; it binds each entity of a
   * list into the same INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<StockPicking> __insertionAdapterOfStockPicking;

  /**
   * Matches rows on the seven columns in its WHERE clause; a row whose key values are not already
   * stored is left untouched rather than inserted.
   */
  private final EntityDeletionOrUpdateAdapter<StockPicking> __updateAdapterOfStockPicking;

  /**
   * SharedSQLiteStatement keeps one compiled statement for reuse and hands out a fresh one while
   * that one is in use, so callers must acquire and release it in pairs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinhas;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLinha;

  /**
   * Only the SQL text and binding logic are set up here; no query touches the database until a DAO
   * method runs.
   */
  public StockPicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockPicking = new EntityInsertionAdapter<StockPicking>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, makes a row with a stored row's key replace that row.
        return "INSERT OR REPLACE INTO `StockPicking` (`STOFCY`,`ITMREF`,`QTYSTU`,`CUMALLQTY`,`DISPONIVEL`,`STOCOU`,`LOT`,`SLO`,`STA`,`LOC`,`PICADO`,`Q1`,`Q2`,`CUNLOKFLG`,`entregavel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 15 must follow the column order in the INSERT text; each nullable
      // string goes through bindNull when absent, since a null cannot be bound as a string.
      @Override
      protected void bind(SupportSQLiteStatement stmt, StockPicking value) {
        if (value.getSTOFCY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSTOFCY());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getITMREF());
        }
        if (value.getQTYSTU() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQTYSTU());
        }
        if (value.getCUMALLQTY() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCUMALLQTY());
        }
        if (value.getDISPONIVEL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDISPONIVEL());
        }
        if (value.getSTOCOU() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLOC());
        }
        if (value.getPICADO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPICADO());
        }
        if (value.getQ1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQ1());
        }
        if (value.getQ2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQ2());
        }
        if (value.getCUNLOKFLG() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCUNLOKFLG());
        }
        // The boolean is stored as an integer, so true becomes 1 and false becomes 0 in the
        // entregavel column.
        final int _tmp;
        _tmp = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(15, _tmp);
      }
    };
    this.__updateAdapterOfStockPicking = new EntityDeletionOrUpdateAdapter<StockPicking>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; because updateLinha
        // then skips setTransactionSuccessful, the surrounding transaction rolls back too.
        return "UPDATE OR ABORT `StockPicking` SET `STOFCY` = ?,`ITMREF` = ?,`QTYSTU` = ?,`CUMALLQTY` = ?,`DISPONIVEL` = ?,`STOCOU` = ?,`LOT` = ?,`SLO` = ?,`STA` = ?,`LOC` = ?,`PICADO` = ?,`Q1` = ?,`Q2` = ?,`CUNLOKFLG` = ?,`entregavel` = ? WHERE `STOFCY` = ? AND `ITMREF` = ? AND `STOCOU` = ? AND `LOT` = ? AND `SLO` = ? AND `STA` = ? AND `LOC` = ?";
      }

      // Positions 1 to 15 fill the SET list in column order, and positions 16 to 22 fill the WHERE
      // key from the same object, so the key columns are rewritten with their own values.
      @Override
      protected void bind(SupportSQLiteStatement stmt, StockPicking value) {
        if (value.getSTOFCY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSTOFCY());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getITMREF());
        }
        if (value.getQTYSTU() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQTYSTU());
        }
        if (value.getCUMALLQTY() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCUMALLQTY());
        }
        if (value.getDISPONIVEL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDISPONIVEL());
        }
        if (value.getSTOCOU() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLOC());
        }
        if (value.getPICADO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPICADO());
        }
        if (value.getQ1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQ1());
        }
        if (value.getQ2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQ2());
        }
        if (value.getCUNLOKFLG() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCUNLOKFLG());
        }
        final int _tmp;
        _tmp = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Key mapping: STOFCY 16, ITMREF 17, STOCOU 18, LOT 19, SLO 20, STA 21, LOC 22; a null key
        // field binds NULL, and since `= NULL` is never true in SQL, such an entity updates no
        // row.
        if (value.getSTOFCY() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSTOFCY());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getITMREF());
        }
        if (value.getSTOCOU() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLOC());
        }
      }
    };
    // SQLite table names ignore case, so this lowercase name addresses the same StockPicking table
    // the adapters write.
    this.__preparedStmtOfDeleteAllLinhas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stockpicking";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLinha = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose STOCOU equals the bound value; several rows can share one STOCOU
        // and all of them go.
        final String _query = "DELETE FROM stockpicking where STOCOU = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is inserted in one transaction: if any row throws, endTransaction runs without
   * the success mark and none of the list is kept; an empty list commits nothing.
   */
  @Override
  public void insertLinhas(final List<StockPicking> linhasEncomendasFornecedorList) {
    // Room rejects this blocking call when a suspending Room transaction is active on the thread,
    // throwing before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn; a row with an existing key replaces the stored
      // row, so a list holding the same key twice keeps the later element.
      __insertionAdapterOfStockPicking.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the single update inside a transaction so that an aborted statement leaves the table
   * unchanged.
   */
  @Override
  public void updateLinha(final StockPicking linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped and the method
      // returns nothing, so callers cannot tell a match from a miss.
      __updateAdapterOfStockPicking.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, for example 3 when the table held three rows and 0 when it
   * was already empty.
   */
  @Override
  public int deleteAllLinhas() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction so the outer finally can always return it
    // to the shared slot.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinhas.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the affected row count, which becomes the method's result
        // only after the transaction is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement even when the delete or the
      // transaction throws; skipping it would stop later calls from reusing the shared statement.
      __preparedStmtOfDeleteAllLinhas.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed for the given STOCOU value.
   */
  @Override
  public int deleteLinha(final String stockid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinha.acquire();
    int _argIndex = 1;
    // A null stockid binds NULL, and `STOCOU = NULL` matches nothing in SQL, so the call deletes
    // no rows and returns 0.
    if (stockid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stockid);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLinha.release(_stmt);
    }
  }

  /**
   * Builds a stream of rows for one ITMREF; the query runs on subscription and again each time
   * Room reports a write to StockPicking.
   */
  @Override
  public Flowable<List<StockPicking>> getStock(final String itemid) {
    final String _sql = "SELECT * FROM StockPicking where ITMREF = ? ";
    // Takes a pooled query object sized for one argument; the argument is bound here once and
    // reused for every re-run of the stream.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemid binds NULL, so every emission is an empty list.
    if (itemid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemid);
    }
    // The false flag runs the query outside a transaction, and the table array names StockPicking
    // as the table whose changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"StockPicking"}, new Callable<List<StockPicking>>() {
      @Override
      public List<StockPicking> call() throws Exception {
        // A new cursor is opened on each emission and closed in the finally below, so no cursor
        // outlives a single call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name instead of fixed positions, so a missing column makes
          // getColumnIndexOrThrow throw rather than read the wrong data.
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
          final int _cursorIndexOfCUMALLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "CUMALLQTY");
          final int _cursorIndexOfDISPONIVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPONIVEL");
          final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
          final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
          final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
          final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
          final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
          final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
          final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q1");
          final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q2");
          final int _cursorIndexOfCUNLOKFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "CUNLOKFLG");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          // The list is presized to the cursor's row count, so filling it needs no resizing.
          final List<StockPicking> _result = new ArrayList<StockPicking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockPicking _item;
            final String _tmpSTOFCY;
            if (_cursor.isNull(_cursorIndexOfSTOFCY)) {
              _tmpSTOFCY = null;
            } else {
              _tmpSTOFCY = _cursor.getString(_cursorIndexOfSTOFCY);
            }
            final String _tmpITMREF;
            if (_cursor.isNull(_cursorIndexOfITMREF)) {
              _tmpITMREF = null;
            } else {
              _tmpITMREF = _cursor.getString(_cursorIndexOfITMREF);
            }
            final String _tmpQTYSTU;
            if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
              _tmpQTYSTU = null;
            } else {
              _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
            }
            final String _tmpCUMALLQTY;
            if (_cursor.isNull(_cursorIndexOfCUMALLQTY)) {
              _tmpCUMALLQTY = null;
            } else {
              _tmpCUMALLQTY = _cursor.getString(_cursorIndexOfCUMALLQTY);
            }
            final String _tmpDISPONIVEL;
            if (_cursor.isNull(_cursorIndexOfDISPONIVEL)) {
              _tmpDISPONIVEL = null;
            } else {
              _tmpDISPONIVEL = _cursor.getString(_cursorIndexOfDISPONIVEL);
            }
            final String _tmpSTOCOU;
            if (_cursor.isNull(_cursorIndexOfSTOCOU)) {
              _tmpSTOCOU = null;
            } else {
              _tmpSTOCOU = _cursor.getString(_cursorIndexOfSTOCOU);
            }
            final String _tmpLOT;
            if (_cursor.isNull(_cursorIndexOfLOT)) {
              _tmpLOT = null;
            } else {
              _tmpLOT = _cursor.getString(_cursorIndexOfLOT);
            }
            final String _tmpSLO;
            if (_cursor.isNull(_cursorIndexOfSLO)) {
              _tmpSLO = null;
            } else {
              _tmpSLO = _cursor.getString(_cursorIndexOfSLO);
            }
            final String _tmpSTA;
            if (_cursor.isNull(_cursorIndexOfSTA)) {
              _tmpSTA = null;
            } else {
              _tmpSTA = _cursor.getString(_cursorIndexOfSTA);
            }
            final String _tmpLOC;
            if (_cursor.isNull(_cursorIndexOfLOC)) {
              _tmpLOC = null;
            } else {
              _tmpLOC = _cursor.getString(_cursorIndexOfLOC);
            }
            final String _tmpPICADO;
            if (_cursor.isNull(_cursorIndexOfPICADO)) {
              _tmpPICADO = null;
            } else {
              _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
            }
            final String _tmpQ1;
            if (_cursor.isNull(_cursorIndexOfQ1)) {
              _tmpQ1 = null;
            } else {
              _tmpQ1 = _cursor.getString(_cursorIndexOfQ1);
            }
            final String _tmpQ2;
            if (_cursor.isNull(_cursorIndexOfQ2)) {
              _tmpQ2 = null;
            } else {
              _tmpQ2 = _cursor.getString(_cursorIndexOfQ2);
            }
            final String _tmpCUNLOKFLG;
            if (_cursor.isNull(_cursorIndexOfCUNLOKFLG)) {
              _tmpCUNLOKFLG = null;
            } else {
              _tmpCUNLOKFLG = _cursor.getString(_cursorIndexOfCUNLOKFLG);
            }
            // Any nonzero integer reads back as true: a stored 1 gives true, and a stored 0 gives
            // false.
            final boolean _tmpEntregavel;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp != 0;
            // Arguments are passed by position, so their order must match the StockPicking
            // constructor's parameter order exactly.
            _item = new StockPicking(_tmpSTOFCY,_tmpITMREF,_tmpQTYSTU,_tmpCUMALLQTY,_tmpDISPONIVEL,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpPICADO,_tmpQ1,_tmpQ2,_tmpCUNLOKFLG,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object cannot be released after one run because the stream re-runs it on every
      // change, so it goes back to the pool only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of rows matching ITMREF, LOT and SLO together; it returns an empty list when
   * nothing matches and never returns null.
   */
  @Override
  public List<StockPicking> getBarcodeRead(final String itemid, final String lote,
      final String slote) {
    final String _sql = "SELECT * FROM StockPicking where ITMREF =  ?  and LOT =  ?  and SLO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Any null argument binds NULL, and an equality test against NULL never matches, so that call
    // returns an empty list.
    if (itemid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemid);
    }
    _argIndex = 2;
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    _argIndex = 3;
    if (slote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slote);
    }
    // The check comes after binding but before the query, so a call inside a suspending
    // transaction fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread and is not observed for later changes, unlike
    // getStock.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
      final int _cursorIndexOfCUMALLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "CUMALLQTY");
      final int _cursorIndexOfDISPONIVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPONIVEL");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q1");
      final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q2");
      final int _cursorIndexOfCUNLOKFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "CUNLOKFLG");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      final List<StockPicking> _result = new ArrayList<StockPicking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockPicking _item;
        final String _tmpSTOFCY;
        if (_cursor.isNull(_cursorIndexOfSTOFCY)) {
          _tmpSTOFCY = null;
        } else {
          _tmpSTOFCY = _cursor.getString(_cursorIndexOfSTOFCY);
        }
        final String _tmpITMREF;
        if (_cursor.isNull(_cursorIndexOfITMREF)) {
          _tmpITMREF = null;
        } else {
          _tmpITMREF = _cursor.getString(_cursorIndexOfITMREF);
        }
        final String _tmpQTYSTU;
        if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
          _tmpQTYSTU = null;
        } else {
          _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
        }
        final String _tmpCUMALLQTY;
        if (_cursor.isNull(_cursorIndexOfCUMALLQTY)) {
          _tmpCUMALLQTY = null;
        } else {
          _tmpCUMALLQTY = _cursor.getString(_cursorIndexOfCUMALLQTY);
        }
        final String _tmpDISPONIVEL;
        if (_cursor.isNull(_cursorIndexOfDISPONIVEL)) {
          _tmpDISPONIVEL = null;
        } else {
          _tmpDISPONIVEL = _cursor.getString(_cursorIndexOfDISPONIVEL);
        }
        final String _tmpSTOCOU;
        if (_cursor.isNull(_cursorIndexOfSTOCOU)) {
          _tmpSTOCOU = null;
        } else {
          _tmpSTOCOU = _cursor.getString(_cursorIndexOfSTOCOU);
        }
        final String _tmpLOT;
        if (_cursor.isNull(_cursorIndexOfLOT)) {
          _tmpLOT = null;
        } else {
          _tmpLOT = _cursor.getString(_cursorIndexOfLOT);
        }
        final String _tmpSLO;
        if (_cursor.isNull(_cursorIndexOfSLO)) {
          _tmpSLO = null;
        } else {
          _tmpSLO = _cursor.getString(_cursorIndexOfSLO);
        }
        final String _tmpSTA;
        if (_cursor.isNull(_cursorIndexOfSTA)) {
          _tmpSTA = null;
        } else {
          _tmpSTA = _cursor.getString(_cursorIndexOfSTA);
        }
        final String _tmpLOC;
        if (_cursor.isNull(_cursorIndexOfLOC)) {
          _tmpLOC = null;
        } else {
          _tmpLOC = _cursor.getString(_cursorIndexOfLOC);
        }
        final String _tmpPICADO;
        if (_cursor.isNull(_cursorIndexOfPICADO)) {
          _tmpPICADO = null;
        } else {
          _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
        }
        final String _tmpQ1;
        if (_cursor.isNull(_cursorIndexOfQ1)) {
          _tmpQ1 = null;
        } else {
          _tmpQ1 = _cursor.getString(_cursorIndexOfQ1);
        }
        final String _tmpQ2;
        if (_cursor.isNull(_cursorIndexOfQ2)) {
          _tmpQ2 = null;
        } else {
          _tmpQ2 = _cursor.getString(_cursorIndexOfQ2);
        }
        final String _tmpCUNLOKFLG;
        if (_cursor.isNull(_cursorIndexOfCUNLOKFLG)) {
          _tmpCUNLOKFLG = null;
        } else {
          _tmpCUNLOKFLG = _cursor.getString(_cursorIndexOfCUNLOKFLG);
        }
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        _item = new StockPicking(_tmpSTOFCY,_tmpITMREF,_tmpQTYSTU,_tmpCUMALLQTY,_tmpDISPONIVEL,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpPICADO,_tmpQ1,_tmpQ2,_tmpCUNLOKFLG,_tmpEntregavel);
        _result.add(_item);
      }
      // The list is fully built before the finally runs, so closing the cursor does not affect the
      // returned rows.
      return _result;
    } finally {
      // Closing the cursor before releasing the query matters, since the released query object can
      // be handed to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to a string or to an integer-backed boolean, so this DAO declares no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
