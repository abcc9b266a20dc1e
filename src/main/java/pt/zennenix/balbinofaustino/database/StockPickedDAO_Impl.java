/*
 * Stores and reads StockPicked rows in a Room-managed SQLite table through one RoomDatabase handle
 * that every method shares. Writes go through two entity adapters (insert-or-replace and
 * update-by-key) and three reusable SQL statements. Each write runs in its own transaction, which
 * commits only if execution returns without an exception. Reads bind their arguments into a
 * RoomSQLiteQuery, walk the cursor and rebuild each row with the thirteen-argument StockPicked
 * constructor, mapping SQL NULL to Java null and the integer entregavel column to a boolean.
 * getStock alone returns a Flowable that re-runs its query when the table changes; every other
 * method runs synchronously on the calling thread.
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

import pt.zennenix.balbinofaustino.entity.StockPicked;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockPickedDAO_Impl implements StockPickedDAO {
  // The one database handle that every method and every adapter or statement below works against:
  // methods check transaction state on it, open and close their transactions on it, and run their
  // queries through it.
  private final RoomDatabase __db;

  // Shared by insertLinhas and insertLinha, so both write rows with exactly the same column order
  // and null handling defined in its bind().
  private final EntityInsertionAdapter<StockPicked> __insertionAdapterOfStockPicked;

  // Used only by updateLinha; its handle() binds one entity and runs the UPDATE, which finds the
  // stored row by the nine columns in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<StockPicked> __updateAdapterOfStockPicked;

  // Holds the unconditional DELETE; acquired and released on each deleteAllLinhas call instead of
  // being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinhas;

  // Holds the three-placeholder DELETE used by deleteLinha; the placeholder order is STOCOU,
  // DOCUMENTO, LINHA.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinha;

  // Holds the UPDATE of the entregavel flag keyed only by DOCUMENTO, used by updateEntregavel.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntregavel;

  // Only wires objects to the given database; no SQL runs here, because each statement is built
  // from its createQuery text only when a method first acquires it.
  public StockPickedDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockPicked = new EntityInsertionAdapter<StockPicked>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, makes a repeated key replace the stored row. Bind
        // positions 1 to 13 in bind() must follow this column list in order.
        return "INSERT OR REPLACE INTO `StockPicked` (`STOFCY`,`ITMREF`,`PICADO`,`QTD1`,`QTD2`,`STOCOU`,`LOT`,`SLO`,`STA`,`LOC`,`DOCUMENTO`,`LINHA`,`entregavel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every position from 1 to 13 is bound on each call, NULL included, because the same
      // compiled statement is reused for every row and SQLite keeps earlier bindings until they
      // are overwritten; skipping a null field would leave the previous row's value in that slot.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StockPicked value) {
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
        if (value.getPICADO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPICADO());
        }
        if (value.getQTD1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQTD1());
        }
        if (value.getQTD2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQTD2());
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
        if (value.getDOCUMENTO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDOCUMENTO());
        }
        if (value.getLINHA() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLINHA());
        }
        // The flag is stored as integer 1 for true and 0 for false; the read paths turn it back
        // with a non-zero test, so the two sides must keep this encoding in step.
        final int _tmp;
        _tmp = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    // The WHERE clause matches on STOFCY, ITMREF, STOCOU, LOT, SLO, STA, LOC, DOCUMENTO and LINHA,
    // and it is bound from the same object as the SET list. So only PICADO, QTD1, QTD2 and
    // entregavel can actually change a stored row. Changing a key field in the object makes the
    // UPDATE look for a row with the new values instead of altering the old one.
    this.__updateAdapterOfStockPicked = new EntityDeletionOrUpdateAdapter<StockPicked>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation makes this statement fail with an exception and
        // undoes its own changes; the exception then leaves updateLinha before its transaction is
        // marked successful.
        return "UPDATE OR ABORT `StockPicked` SET `STOFCY` = ?,`ITMREF` = ?,`PICADO` = ?,`QTD1` = ?,`QTD2` = ?,`STOCOU` = ?,`LOT` = ?,`SLO` = ?,`STA` = ?,`LOC` = ?,`DOCUMENTO` = ?,`LINHA` = ?,`entregavel` = ? WHERE `STOFCY` = ? AND `ITMREF` = ? AND `STOCOU` = ? AND `LOT` = ? AND `SLO` = ? AND `STA` = ? AND `LOC` = ? AND `DOCUMENTO` = ? AND `LINHA` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StockPicked value) {
        // Positions 1 to 13 fill the SET list in column order, then positions 14 to 22 repeat nine
        // of the same getters for the WHERE clause. Because both halves read one object, the key
        // columns are rewritten with the very values they were matched on.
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
        if (value.getPICADO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPICADO());
        }
        if (value.getQTD1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQTD1());
        }
        if (value.getQTD2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQTD2());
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
        if (value.getDOCUMENTO() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDOCUMENTO());
        }
        if (value.getLINHA() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLINHA());
        }
        final int _tmp;
        _tmp = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // A null key field binds NULL into an "= ?" test, which is never true in SQL, so an entity
        // with any null key column updates no row at all.
        if (value.getSTOFCY() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSTOFCY());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getITMREF());
        }
        if (value.getSTOCOU() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLOC());
        }
        if (value.getDOCUMENTO() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDOCUMENTO());
        }
        if (value.getLINHA() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLINHA());
        }
      }
    };
    // Removes every row; the count that executeUpdateDelete reports for it is what deleteAllLinhas
    // returns.
    this.__preparedStmtOfDeleteAllLinhas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stockpicked";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLinha = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Row identity here is only STOCOU, DOCUMENTO and LINHA, fewer columns than the update
        // key, so every row sharing those three values is removed together, whatever its LOT, SLO,
        // STA or LOC.
        final String _query = "DELETE FROM stockpicked where STOCOU = ? and DOCUMENTO = ? and LINHA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntregavel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row of one document regardless of LINHA, so all lines of that document get
        // the same flag value.
        final String _query = "Update StockPicked set entregavel = ? where DOCUMENTO = ?";
        return _query;
      }
    };
  }

  // The whole list is written inside one transaction, so the rows commit together, and if any
  // insert throws, endTransaction runs without the success mark and none of them remain. With OR
  // REPLACE, a later entry that conflicts with an earlier one replaces it, so the entry later in
  // the list is the one kept. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insertLinhas(final List<StockPicked> linhasEncomendasFornecedorList) {
    // Room's guard that throws if this blocking call is made while a suspending transaction is
    // active on the database; it runs before beginTransaction so nothing is opened when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockPicked.insert(linhasEncomendasFornecedorList);
      // Reached only when insert returned normally; without this mark, endTransaction in the
      // finally block rolls back every row written since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional pattern as insertLinhas for a single entity; a row that conflicts on the
  // table's key is replaced rather than causing an error.
  @Override
  public void insertLinha(final StockPicked linhasEncomendasFornecedorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockPicked.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLinha(final StockPicked linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() counts the rows it changed, but that count is dropped here, so a caller cannot
      // tell a matching update from one that found no row; neither case throws.
      __updateAdapterOfStockPicked.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted, as executeUpdateDelete reports it; an already empty table
  // gives 0.
  @Override
  public int deleteAllLinhas() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other caller holds it, and the outer
    // finally releases it even when the delete or the transaction throws, so the next call can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinhas.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count is read inside the transaction but returned only after the inner finally has
        // ended it, so the caller sees a committed result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLinhas.release(_stmt);
    }
  }

  // Binds all three arguments before opening the transaction, then runs the delete and returns the
  // number of rows removed. A null argument binds NULL into an "= ?" test, so no row matches and
  // the result is 0.
  @Override
  public int deleteLinha(String stockid, String documento, String linha) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinha.acquire();
    // The parameters are bound in placeholder order, not declaration order: stockid goes to STOCOU
    // at position 1, documento to DOCUMENTO at 2 and linha to LINHA at 3.
    int _argIndex = 1;
    if (stockid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stockid);
    }
    _argIndex = 2;
    if (documento == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documento);
    }
    _argIndex = 3;
    if (linha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linha);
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

  // Sets the entregavel flag for every row of one document inside a transaction; the affected-row
  // count is discarded, so a document with no rows passes silently.
  @Override
  public void updateEntregavel(boolean entregavel, String documento) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntregavel.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Bound with the same 1/0 encoding that the insert and update adapters use, so readers that
    // test for non-zero see the new value consistently.
    _tmp = entregavel ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (documento == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documento);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEntregavel.release(_stmt);
    }
  }

  // Returns a stream of the rows for one line of one document. The two arguments are bound once
  // here, so every emission of the returned Flowable uses the same linha and documento.
  @Override
  public Flowable<List<StockPicked>> getStock(String linha, String documento) {
    final String _sql = "SELECT * FROM StockPicked where LINHA = ? and DOCUMENTO = ?";
    // The 2 is the number of placeholders in the SQL; RoomSQLiteQuery.acquire takes a statement
    // from Room's shared pool sized for that many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    _argIndex = 2;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    // The table-name array tells Room's invalidation tracker that a change to StockPicked should
    // re-run the Callable and emit a fresh list; false means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"StockPicked"}, new Callable<List<StockPicked>>() {
      @Override
      public List<StockPicked> call() throws Exception {
        // Runs on every emission with the same bound statement; the cursor is closed in the
        // finally block after each run, while _statement stays alive for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop; if any expected
          // column is missing, the lookup throws before a single row is built.
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
          final int _cursorIndexOfQTD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD1");
          final int _cursorIndexOfQTD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD2");
          final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
          final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
          final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
          final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
          final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
          final int _cursorIndexOfDOCUMENTO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOCUMENTO");
          final int _cursorIndexOfLINHA = CursorUtil.getColumnIndexOrThrow(_cursor, "LINHA");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          // Sized from the cursor's row count; an empty result still yields an empty list, never
          // null.
          final List<StockPicked> _result = new ArrayList<StockPicked>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockPicked _item;
            final String _tmpSTOFCY;
            // SQL NULL in any text column becomes a Java null in the entity, not an empty string.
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
            final String _tmpPICADO;
            if (_cursor.isNull(_cursorIndexOfPICADO)) {
              _tmpPICADO = null;
            } else {
              _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
            }
            final String _tmpQTD1;
            if (_cursor.isNull(_cursorIndexOfQTD1)) {
              _tmpQTD1 = null;
            } else {
              _tmpQTD1 = _cursor.getString(_cursorIndexOfQTD1);
            }
            final String _tmpQTD2;
            if (_cursor.isNull(_cursorIndexOfQTD2)) {
              _tmpQTD2 = null;
            } else {
              _tmpQTD2 = _cursor.getString(_cursorIndexOfQTD2);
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
            final String _tmpDOCUMENTO;
            if (_cursor.isNull(_cursorIndexOfDOCUMENTO)) {
              _tmpDOCUMENTO = null;
            } else {
              _tmpDOCUMENTO = _cursor.getString(_cursorIndexOfDOCUMENTO);
            }
            final String _tmpLINHA;
            if (_cursor.isNull(_cursorIndexOfLINHA)) {
              _tmpLINHA = null;
            } else {
              _tmpLINHA = _cursor.getString(_cursorIndexOfLINHA);
            }
            final boolean _tmpEntregavel;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
            // Any non-zero stored value reads as true, so values other than 1 also count as set.
            _tmpEntregavel = _tmp != 0;
            _item = new StockPicked(_tmpSTOFCY,_tmpITMREF,_tmpPICADO,_tmpQTD1,_tmpQTD2,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpDOCUMENTO,_tmpLINHA,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, because every table
      // change re-runs call() on the same bound statement; releasing it after the first run would
      // hand it back to the pool while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query and row mapping as getStock, but runs once on the calling thread and returns a
  // single snapshot, so the statement is released together with the cursor when this call ends.
  @Override
  public List<StockPicked> getStockList(String linha, String documento) {
    final String _sql = "SELECT * FROM StockPicked where LINHA = ? and DOCUMENTO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    // Placeholder order is LINHA then DOCUMENTO, which matches the parameter order here; a null
    // for either binds NULL and the query returns an empty list.
    int _argIndex1 = 2;
    if (documento == null) {
      _statement.bindNull(_argIndex1);
    } else {
      _statement.bindString(_argIndex1, documento);
    }
    // Checked after the arguments are bound but before any database access, so a failing check
    // reads nothing.
    __db.assertNotSuspendingTransaction();
    // The false keeps the cursor as returned by the database rather than copying it into memory
    // first, and the null supplies no cancellation signal, so the query cannot be cancelled once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQTD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD1");
      final int _cursorIndexOfQTD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD2");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfDOCUMENTO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOCUMENTO");
      final int _cursorIndexOfLINHA = CursorUtil.getColumnIndexOrThrow(_cursor, "LINHA");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      final List<StockPicked> _result = new ArrayList<StockPicked>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockPicked _item;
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
        final String _tmpPICADO;
        if (_cursor.isNull(_cursorIndexOfPICADO)) {
          _tmpPICADO = null;
        } else {
          _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
        }
        final String _tmpQTD1;
        if (_cursor.isNull(_cursorIndexOfQTD1)) {
          _tmpQTD1 = null;
        } else {
          _tmpQTD1 = _cursor.getString(_cursorIndexOfQTD1);
        }
        final String _tmpQTD2;
        if (_cursor.isNull(_cursorIndexOfQTD2)) {
          _tmpQTD2 = null;
        } else {
          _tmpQTD2 = _cursor.getString(_cursorIndexOfQTD2);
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
        final String _tmpDOCUMENTO;
        if (_cursor.isNull(_cursorIndexOfDOCUMENTO)) {
          _tmpDOCUMENTO = null;
        } else {
          _tmpDOCUMENTO = _cursor.getString(_cursorIndexOfDOCUMENTO);
        }
        final String _tmpLINHA;
        if (_cursor.isNull(_cursorIndexOfLINHA)) {
          _tmpLINHA = null;
        } else {
          _tmpLINHA = _cursor.getString(_cursorIndexOfLINHA);
        }
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        _item = new StockPicked(_tmpSTOFCY,_tmpITMREF,_tmpPICADO,_tmpQTD1,_tmpQTD2,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpDOCUMENTO,_tmpLINHA,_tmpEntregavel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's shared pool; after release,
      // _statement must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entity for each distinct pair of DOCUMENTO and LINHA across the whole table.
  @Override
  public List<StockPicked> getStockListGroupByDoc() {
    // SQLite lets SELECT * sit beside GROUP BY: each group yields one row, and the columns outside
    // the grouping come from one of that group's rows, with no rule in the query about which. Rows
    // whose DOCUMENTO or LINHA is NULL group together with each other.
    final String _sql = "SELECT * FROM StockPicked Group By DOCUMENTO, LINHA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQTD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD1");
      final int _cursorIndexOfQTD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD2");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfDOCUMENTO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOCUMENTO");
      final int _cursorIndexOfLINHA = CursorUtil.getColumnIndexOrThrow(_cursor, "LINHA");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      // The size here is the number of groups, not the number of stored rows; for example, five
      // rows spread over two document and line pairs give a list of two.
      final List<StockPicked> _result = new ArrayList<StockPicked>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockPicked _item;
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
        final String _tmpPICADO;
        if (_cursor.isNull(_cursorIndexOfPICADO)) {
          _tmpPICADO = null;
        } else {
          _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
        }
        final String _tmpQTD1;
        if (_cursor.isNull(_cursorIndexOfQTD1)) {
          _tmpQTD1 = null;
        } else {
          _tmpQTD1 = _cursor.getString(_cursorIndexOfQTD1);
        }
        final String _tmpQTD2;
        if (_cursor.isNull(_cursorIndexOfQTD2)) {
          _tmpQTD2 = null;
        } else {
          _tmpQTD2 = _cursor.getString(_cursorIndexOfQTD2);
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
        final String _tmpDOCUMENTO;
        if (_cursor.isNull(_cursorIndexOfDOCUMENTO)) {
          _tmpDOCUMENTO = null;
        } else {
          _tmpDOCUMENTO = _cursor.getString(_cursorIndexOfDOCUMENTO);
        }
        final String _tmpLINHA;
        if (_cursor.isNull(_cursorIndexOfLINHA)) {
          _tmpLINHA = null;
        } else {
          _tmpLINHA = _cursor.getString(_cursorIndexOfLINHA);
        }
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        _item = new StockPicked(_tmpSTOFCY,_tmpITMREF,_tmpPICADO,_tmpQTD1,_tmpQTD2,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpDOCUMENTO,_tmpLINHA,_tmpEntregavel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one document across all its lines; a null documento matches nothing, so
  // the list is empty.
  @Override
  public List<StockPicked> getStockListByDoc(String documento) {
    final String _sql = "SELECT * FROM StockPicked where DOCUMENTO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQTD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD1");
      final int _cursorIndexOfQTD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD2");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfDOCUMENTO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOCUMENTO");
      final int _cursorIndexOfLINHA = CursorUtil.getColumnIndexOrThrow(_cursor, "LINHA");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      final List<StockPicked> _result = new ArrayList<StockPicked>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockPicked _item;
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
        final String _tmpPICADO;
        if (_cursor.isNull(_cursorIndexOfPICADO)) {
          _tmpPICADO = null;
        } else {
          _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
        }
        final String _tmpQTD1;
        if (_cursor.isNull(_cursorIndexOfQTD1)) {
          _tmpQTD1 = null;
        } else {
          _tmpQTD1 = _cursor.getString(_cursorIndexOfQTD1);
        }
        final String _tmpQTD2;
        if (_cursor.isNull(_cursorIndexOfQTD2)) {
          _tmpQTD2 = null;
        } else {
          _tmpQTD2 = _cursor.getString(_cursorIndexOfQTD2);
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
        final String _tmpDOCUMENTO;
        if (_cursor.isNull(_cursorIndexOfDOCUMENTO)) {
          _tmpDOCUMENTO = null;
        } else {
          _tmpDOCUMENTO = _cursor.getString(_cursorIndexOfDOCUMENTO);
        }
        final String _tmpLINHA;
        if (_cursor.isNull(_cursorIndexOfLINHA)) {
          _tmpLINHA = null;
        } else {
          _tmpLINHA = _cursor.getString(_cursorIndexOfLINHA);
        }
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        _item = new StockPicked(_tmpSTOFCY,_tmpITMREF,_tmpPICADO,_tmpQTD1,_tmpQTD2,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpDOCUMENTO,_tmpLINHA,_tmpEntregavel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by line, document and STOCOU and returns it as an entity, or null when no row
  // matches.
  @Override
  public StockPicked getLinhaStock(String linha, String documento, String stockid) {
    // The bind order below is LINHA, DOCUMENTO, STOCOU, which follows the placeholders even though
    // the Java parameters are named in a different order.
    final String _sql = "SELECT * FROM StockPicked where LINHA = ? and DOCUMENTO = ? and STOCOU = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    _argIndex = 2;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    _argIndex = 3;
    if (stockid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQTD1 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD1");
      final int _cursorIndexOfQTD2 = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD2");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfDOCUMENTO = CursorUtil.getColumnIndexOrThrow(_cursor, "DOCUMENTO");
      final int _cursorIndexOfLINHA = CursorUtil.getColumnIndexOrThrow(_cursor, "LINHA");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      final StockPicked _result;
      // Only the first row is mapped; if several rows share these three values, the rest are
      // ignored, and with no ORDER BY the query does not fix which one comes first.
      if(_cursor.moveToFirst()) {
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
        final String _tmpPICADO;
        if (_cursor.isNull(_cursorIndexOfPICADO)) {
          _tmpPICADO = null;
        } else {
          _tmpPICADO = _cursor.getString(_cursorIndexOfPICADO);
        }
        final String _tmpQTD1;
        if (_cursor.isNull(_cursorIndexOfQTD1)) {
          _tmpQTD1 = null;
        } else {
          _tmpQTD1 = _cursor.getString(_cursorIndexOfQTD1);
        }
        final String _tmpQTD2;
        if (_cursor.isNull(_cursorIndexOfQTD2)) {
          _tmpQTD2 = null;
        } else {
          _tmpQTD2 = _cursor.getString(_cursorIndexOfQTD2);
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
        final String _tmpDOCUMENTO;
        if (_cursor.isNull(_cursorIndexOfDOCUMENTO)) {
          _tmpDOCUMENTO = null;
        } else {
          _tmpDOCUMENTO = _cursor.getString(_cursorIndexOfDOCUMENTO);
        }
        final String _tmpLINHA;
        if (_cursor.isNull(_cursorIndexOfLINHA)) {
          _tmpLINHA = null;
        } else {
          _tmpLINHA = _cursor.getString(_cursorIndexOfLINHA);
        }
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        _result = new StockPicked(_tmpSTOFCY,_tmpITMREF,_tmpPICADO,_tmpQTD1,_tmpQTD2,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpDOCUMENTO,_tmpLINHA,_tmpEntregavel);
      } else {
        // No matching row gives null rather than an exception, so callers have to check before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up PICADO over one line of one document while leaving out the rows of a single STOCOU.
  // For example, rows for that line with STOCOU A, B and C holding PICADO 2, 3 and 5, called with
  // stockid C, sum 2 and 3 to give 5.
  @Override
  public int getPicado(String documento, String linha, String stockid) {
    // PICADO is written with bindString, so the SUM relies on SQLite reading text that looks like
    // a number as a number; other text counts as 0. With one bound value, NOT IN (?) behaves like
    // STOCOU <> ?, so a null stockid makes the test NULL for every row and none are summed.
    final String _sql = "select sum(PICADO) from stockpicked where DOCUMENTO = ? and LINHA = ? and STOCOU not in(?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    _argIndex = 2;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    _argIndex = 3;
    if (stockid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the aggregate selects, so it is read by position rather than
        // by name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows of one document line whose PICADO is not NULL, not all rows of that line. For
  // example, three matching rows with PICADO "1", NULL and "4" give 2.
  @Override
  public int getStockLinhaDoc(String documento, String linha) {
    // The placeholders are DOCUMENTO then LINHA, matching the bind order below; a null argument
    // matches no row and the count is 0.
    final String _sql = "select count(PICADO) from stockpicked where DOCUMENTO = ? and LINHA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    _argIndex = 2;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums PICADO over the whole table, across every document and line, with the same text-to-number
  // reading by SQLite as getPicado.
  @Override
  public int getPicadoPic() {
    final String _sql = "select sum(PICADO) from stockpicked";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is a String or a boolean that is bound and read directly above, so no converter
  // classes are involved and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
