/*
 * Stores and reads StockAlocationPic rows in one SQLite table through Room, mapping each row to
 * the 24 fields of the entity and back. Every write runs in its own transaction on the shared
 * RoomDatabase. Writes cover a bulk insert that replaces rows, an update keyed on nine columns,
 * three deletes and a flag update. Reusable compiled statements are acquired at the start of each
 * call and released in a finally block. Reads resolve column indexes by name and build one entity
 * per cursor row. getStockAlocado returns a Flowable that runs its query again whenever the table
 * changes, while the other two queries block the caller and return a plain list. Column order must
 * agree across the SQL text, the bind positions and the constructor arguments, because each one is
 * matched by position.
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

import pt.zennenix.balbinofaustino.entity.StockAlocationPic;

/**
 * Implements StockAlocPicDAO against a single RoomDatabase. All adapters and shared statements are
 * built once in the constructor and reused for the life of the instance, so every call shares the
 * same compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StockAlocPicDAO_Impl implements StockAlocPicDAO {
  // The database that owns the connection and the transactions. Every method runs against it, and
  // RxRoom registers with its invalidation tracker so the Flowable query knows when to run again.
  private final RoomDatabase __db;

  // Writes entities with the INSERT OR REPLACE statement below and binds the 24 columns by
  // position. The statement is compiled on first use and reused for every element of a list.
  private final EntityInsertionAdapter<StockAlocationPic> __insertionAdapterOfStockAlocationPic;

  // Runs the UPDATE OR ABORT statement for one entity. Positions 1 to 24 carry the new values and
  // positions 25 to 33 carry the key that finds the row.
  private final EntityDeletionOrUpdateAdapter<StockAlocationPic> __updateAdapterOfStockAlocationPic;

  // SharedSQLiteStatement hands out one cached compiled statement while it is free and builds a
  // fresh one while it is in use. Every acquire must therefore be paired with a release, as each
  // method here does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinhas;

  // Backs the one-argument deleteLinha, which matches on STOCOU only.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinha;

  // Backs the two-argument deleteLinha overload. The _1 suffix only tells it apart from the
  // single-argument statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinha_1;

  // Backs updateEntregavel, which sets the flag on every row of one PRHNUM.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntregavel;

  // Only builds objects that hold SQL text. A query is compiled the first time its statement is
  // acquired or its adapter runs, so constructing this class does not touch the database.
  public StockAlocPicDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE, as the DAO declares, makes a row with a stored row's primary key replace it.
    this.__insertionAdapterOfStockAlocationPic = new EntityInsertionAdapter<StockAlocationPic>(__db) {
      @Override
      protected String createQuery() {
        // The order of this column list defines placeholders 1 to 24, and bind below must fill
        // them in exactly this order. If a column is added here without a matching bind, the
        // statement runs with that placeholder unbound.
        return "INSERT OR REPLACE INTO `StockAlocationPic` (`STOFCY`,`PRHNUM`,`PRELIN`,`DLVFLG`,`ORINUM`,`ORILIN`,`ITMREF`,`QTYSTUP`,`QTYSTUA`,`QTYSTUS`,`CUMALLQTY`,`DISPONIVEL`,`STOCOU`,`LOT`,`SLO`,`STA`,`LOC`,`FLGVT`,`PRLNUM`,`SHIDAT`,`PICADO`,`Q1`,`Q2`,`entregavel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StockAlocationPic value) {
        // Each String getter is checked first because the framework's bindString rejects null. A
        // null field is stored as SQL NULL, and the read paths turn it back into null.
        if (value.getSTOFCY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSTOFCY());
        }
        if (value.getPRHNUM() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPRHNUM());
        }
        if (value.getPRELIN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPRELIN());
        }
        if (value.getDLVFLG() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDLVFLG());
        }
        if (value.getORINUM() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getORINUM());
        }
        if (value.getORILIN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getORILIN());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getITMREF());
        }
        // The three QTYSTU columns, CUMALLQTY and DISPONIVEL are bound as text like every other
        // field, so SQLite receives the getter's string and no numeric conversion happens here.
        if (value.getQTYSTUP() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQTYSTUP());
        }
        if (value.getQTYSTUA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQTYSTUA());
        }
        if (value.getQTYSTUS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQTYSTUS());
        }
        if (value.getCUMALLQTY() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCUMALLQTY());
        }
        if (value.getDISPONIVEL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDISPONIVEL());
        }
        if (value.getSTOCOU() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLOC());
        }
        if (value.getFLGVT() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFLGVT());
        }
        if (value.getPRLNUM() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPRLNUM());
        }
        if (value.getSHIDAT() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSHIDAT());
        }
        if (value.getPICADO() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPICADO());
        }
        if (value.getQ1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQ1());
        }
        if (value.getQ2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQ2());
        }
        // The boolean is stored as an integer, true as 1 and false as 0. The read paths treat any
        // non-zero value as true.
        final int _tmp;
        _tmp = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(24, _tmp);
      }
    };
    this.__updateAdapterOfStockAlocationPic = new EntityDeletionOrUpdateAdapter<StockAlocationPic>(__db) {
      @Override
      protected String createQuery() {
        // SET rewrites all 24 columns, and WHERE matches the row on nine of them in the order
        // STOFCY, PRHNUM, ITMREF, PRELIN, STOCOU, LOT, SLO, STA, LOC. The key columns are set to
        // the same values they are matched on, so the row keeps its key. OR ABORT makes a
        // constraint violation undo this statement and throw.
        return "UPDATE OR ABORT `StockAlocationPic` SET `STOFCY` = ?,`PRHNUM` = ?,`PRELIN` = ?,`DLVFLG` = ?,`ORINUM` = ?,`ORILIN` = ?,`ITMREF` = ?,`QTYSTUP` = ?,`QTYSTUA` = ?,`QTYSTUS` = ?,`CUMALLQTY` = ?,`DISPONIVEL` = ?,`STOCOU` = ?,`LOT` = ?,`SLO` = ?,`STA` = ?,`LOC` = ?,`FLGVT` = ?,`PRLNUM` = ?,`SHIDAT` = ?,`PICADO` = ?,`Q1` = ?,`Q2` = ?,`entregavel` = ? WHERE `STOFCY` = ? AND `PRHNUM` = ? AND `ITMREF` = ? AND `PRELIN` = ? AND `STOCOU` = ? AND `LOT` = ? AND `SLO` = ? AND `STA` = ? AND `LOC` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StockAlocationPic value) {
        // Positions 1 to 24 repeat the insert binding exactly, so a new column must be added to
        // both adapters at the same position.
        if (value.getSTOFCY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSTOFCY());
        }
        if (value.getPRHNUM() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPRHNUM());
        }
        if (value.getPRELIN() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPRELIN());
        }
        if (value.getDLVFLG() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDLVFLG());
        }
        if (value.getORINUM() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getORINUM());
        }
        if (value.getORILIN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getORILIN());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getITMREF());
        }
        if (value.getQTYSTUP() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQTYSTUP());
        }
        if (value.getQTYSTUA() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQTYSTUA());
        }
        if (value.getQTYSTUS() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQTYSTUS());
        }
        if (value.getCUMALLQTY() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCUMALLQTY());
        }
        if (value.getDISPONIVEL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDISPONIVEL());
        }
        if (value.getSTOCOU() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLOC());
        }
        if (value.getFLGVT() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFLGVT());
        }
        if (value.getPRLNUM() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPRLNUM());
        }
        if (value.getSHIDAT() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSHIDAT());
        }
        if (value.getPICADO() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPICADO());
        }
        if (value.getQ1() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQ1());
        }
        if (value.getQ2() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQ2());
        }
        // Same boolean-to-integer rule as the insert: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        // From position 25 the key columns are bound again, in WHERE order rather than SET order.
        // If a key field is null, NULL is bound, and since NULL = NULL is never true in SQL, no
        // row is updated and no error is raised.
        if (value.getSTOFCY() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSTOFCY());
        }
        if (value.getPRHNUM() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPRHNUM());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getITMREF());
        }
        if (value.getPRELIN() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPRELIN());
        }
        // STOCOU, LOT, SLO, STA and LOC finish the nine-part key, with LOC last at position 33 to
        // match the final placeholder.
        if (value.getSTOCOU() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSTOCOU());
        }
        if (value.getLOT() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLOT());
        }
        if (value.getSLO() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSLO());
        }
        if (value.getSTA() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSTA());
        }
        if (value.getLOC() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getLOC());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLinhas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table. Table names are not case-sensitive in SQLite, so the
        // lowercase name hits the same table as the entity's.
        final String _query = "DELETE FROM stockalocationpic";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLinha = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows that share a STOCOU value, whatever their PRELIN.
        final String _query = "DELETE FROM stockalocationpic where STOCOU = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLinha_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the delete to one PRELIN within a STOCOU. The placeholder order (PRELIN first)
        // decides the bind order in the two-argument deleteLinha.
        final String _query = "DELETE FROM stockalocationpic where PRELIN = ? and STOCOU = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntregavel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row with the given PRHNUM, so one call can change several lines at once.
        final String _query = "Update stockalocationpic set entregavel = ? where PRHNUM = ?";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction. If any row throws, nothing from the list is
  // kept, and an empty list commits a transaction with no changes.
  @Override
  public void insertLinhas(final List<StockAlocationPic> linhasEncomendasFornecedorList) {
    // Room's check that this blocking call is not made from inside a coroutine-based transaction.
    // It runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Iterates the list, binding and executing the one compiled statement per entity. Because of
      // OR REPLACE, two list entries with the same primary key leave only the later one stored.
      __insertionAdapterOfStockAlocationPic.insert(linhasEncomendasFornecedorList);
      // Marks the transaction for commit. Without it, endTransaction in the finally block would
      // roll back every inserted row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the keyed update inside a transaction. handle returns the number of rows changed, which
  // is discarded here, so an entity whose key matches no row changes nothing and reports nothing.
  @Override
  public void updateLinha(final StockAlocationPic linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStockAlocationPic.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted, for example 5 when the table held 5 rows and 0 when it was
  // already empty.
  @Override
  public int deleteAllLinhas() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally
    // block. It is therefore returned even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinhas.acquire();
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
      __preparedStmtOfDeleteAllLinhas.release(_stmt);
    }
  }

  // Returns the number of rows removed for stockid. A null stockid binds NULL, which matches
  // nothing, so the result is 0.
  @Override
  public int deleteLinha(final String stockid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinha.acquire();
    int _argIndex = 1;
    if (stockid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Arguments are bound to the statement before the transaction opens. The statement stays
      // checked out to this call until the release below.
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

  // The arguments follow the placeholder order: nlinha goes to PRELIN at position 1 and stockid to
  // STOCOU at position 2. It returns the count of rows removed, which is 0 if either value is null
  // or no row matches both.
  @Override
  public int deleteLinha(final String nlinha, final String stockid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinha_1.acquire();
    int _argIndex = 1;
    if (nlinha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nlinha);
    }
    _argIndex = 2;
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
      __preparedStmtOfDeleteLinha_1.release(_stmt);
    }
  }

  // The changed-row count from executeUpdateDelete is ignored, so a PRHNUM with no rows succeeds
  // silently.
  @Override
  public void updateEntregavel(final boolean entregavel, final String documento) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntregavel.acquire();
    int _argIndex = 1;
    // Stored with the same encoding as the adapters, true as 1 and false as 0, so rows written
    // either way read back alike.
    final int _tmp = entregavel ? 1 : 0;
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

  // Returns a Flowable instead of running the query now. Its arguments are bound once, here, and
  // the same bound statement is reused each time the query runs again.
  @Override
  public Flowable<List<StockAlocationPic>> getStockAlocado(final String documento, final String itemid,
      final String linha) {
    final String _sql = "SELECT * FROM StockAlocationPic where PRHNUM = ?  and ITMREF = ? and PRELIN = ?";
    // Takes a pooled query object sized for three arguments. The object is returned to the pool
    // only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    _argIndex = 2;
    if (itemid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemid);
    }
    // linha is bound last because PRELIN is the third placeholder, after PRHNUM and ITMREF.
    _argIndex = 3;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    // Runs the Callable on subscription and again each time the StockAlocationPic table is
    // invalidated, which happens after any write to it through this database, including the
    // inserts, updates and deletes above. The false argument means the query does not run inside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"StockAlocationPic"}, new Callable<List<StockAlocationPic>>() {
      @Override
      public List<StockAlocationPic> call() throws Exception {
        // Runs the bound query with no cancellation signal. The final false argument leaves the
        // cursor unwrapped for window copying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. If any column is missing from the
          // result, this throws instead of reading the wrong field, so SELECT * must keep
          // returning all 24 names.
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
          final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
          final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
          final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
          final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTUP = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUP");
          final int _cursorIndexOfQTYSTUA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUA");
          final int _cursorIndexOfQTYSTUS = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUS");
          final int _cursorIndexOfCUMALLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "CUMALLQTY");
          final int _cursorIndexOfDISPONIVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPONIVEL");
          final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
          final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
          final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
          final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
          final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
          final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
          final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
          final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
          final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
          final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q1");
          final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q2");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          // Sizes the list to the row count up front. An empty result gives an empty list, never
          // null.
          final List<StockAlocationPic> _result = new ArrayList<StockAlocationPic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StockAlocationPic _item;
            final String _tmpSTOFCY;
            // SQL NULL is kept as a Java null for each text column rather than being read as a
            // string.
            if (_cursor.isNull(_cursorIndexOfSTOFCY)) {
              _tmpSTOFCY = null;
            } else {
              _tmpSTOFCY = _cursor.getString(_cursorIndexOfSTOFCY);
            }
            final String _tmpPRHNUM;
            if (_cursor.isNull(_cursorIndexOfPRHNUM)) {
              _tmpPRHNUM = null;
            } else {
              _tmpPRHNUM = _cursor.getString(_cursorIndexOfPRHNUM);
            }
            final String _tmpPRELIN;
            if (_cursor.isNull(_cursorIndexOfPRELIN)) {
              _tmpPRELIN = null;
            } else {
              _tmpPRELIN = _cursor.getString(_cursorIndexOfPRELIN);
            }
            final String _tmpDLVFLG;
            if (_cursor.isNull(_cursorIndexOfDLVFLG)) {
              _tmpDLVFLG = null;
            } else {
              _tmpDLVFLG = _cursor.getString(_cursorIndexOfDLVFLG);
            }
            final String _tmpORINUM;
            if (_cursor.isNull(_cursorIndexOfORINUM)) {
              _tmpORINUM = null;
            } else {
              _tmpORINUM = _cursor.getString(_cursorIndexOfORINUM);
            }
            final String _tmpORILIN;
            if (_cursor.isNull(_cursorIndexOfORILIN)) {
              _tmpORILIN = null;
            } else {
              _tmpORILIN = _cursor.getString(_cursorIndexOfORILIN);
            }
            final String _tmpITMREF;
            if (_cursor.isNull(_cursorIndexOfITMREF)) {
              _tmpITMREF = null;
            } else {
              _tmpITMREF = _cursor.getString(_cursorIndexOfITMREF);
            }
            final String _tmpQTYSTUP;
            if (_cursor.isNull(_cursorIndexOfQTYSTUP)) {
              _tmpQTYSTUP = null;
            } else {
              _tmpQTYSTUP = _cursor.getString(_cursorIndexOfQTYSTUP);
            }
            final String _tmpQTYSTUA;
            if (_cursor.isNull(_cursorIndexOfQTYSTUA)) {
              _tmpQTYSTUA = null;
            } else {
              _tmpQTYSTUA = _cursor.getString(_cursorIndexOfQTYSTUA);
            }
            final String _tmpQTYSTUS;
            if (_cursor.isNull(_cursorIndexOfQTYSTUS)) {
              _tmpQTYSTUS = null;
            } else {
              _tmpQTYSTUS = _cursor.getString(_cursorIndexOfQTYSTUS);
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
            final String _tmpFLGVT;
            if (_cursor.isNull(_cursorIndexOfFLGVT)) {
              _tmpFLGVT = null;
            } else {
              _tmpFLGVT = _cursor.getString(_cursorIndexOfFLGVT);
            }
            final String _tmpPRLNUM;
            if (_cursor.isNull(_cursorIndexOfPRLNUM)) {
              _tmpPRLNUM = null;
            } else {
              _tmpPRLNUM = _cursor.getString(_cursorIndexOfPRLNUM);
            }
            final String _tmpSHIDAT;
            if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
              _tmpSHIDAT = null;
            } else {
              _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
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
            // The flag is read as an integer, and any non-zero value becomes true: 1 gives true
            // and 0 gives false.
            final boolean _tmpEntregavel;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp != 0;
            // Arguments go in the entity constructor's positional order. Since 23 of them are
            // String, swapping two would still compile and would silently put values in the wrong
            // fields.
            _item = new StockAlocationPic(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTUP,_tmpQTYSTUA,_tmpQTYSTUS,_tmpCUMALLQTY,_tmpDISPONIVEL,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpFLGVT,_tmpPRLNUM,_tmpSHIDAT,_tmpPICADO,_tmpQ1,_tmpQ2,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The statement is not released here because later
          // runs reuse it.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, so the
      // statement stays out of the pool for as long as the Flowable can still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking query that runs on the caller's thread and returns the rows of one PRHNUM whose
  // PICADO compares equal to 0. No changes are observed after it returns.
  @Override
  public List<StockAlocationPic> getStockAlocadoFinal(final String documento) {
    final String _sql = "SELECT * FROM StockAlocationPic where PRHNUM = ? and PICADO = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    // The assertion comes after binding and before the cursor opens, the same order the other
    // blocking query follows.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
      final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
      final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
      final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
      final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTUP = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUP");
      final int _cursorIndexOfQTYSTUA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUA");
      final int _cursorIndexOfQTYSTUS = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUS");
      final int _cursorIndexOfCUMALLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "CUMALLQTY");
      final int _cursorIndexOfDISPONIVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPONIVEL");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
      final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
      final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q1");
      final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q2");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      // Same mapping as in getStockAlocado: indexes by name, and a null check on each text column
      // before it is read.
      final List<StockAlocationPic> _result = new ArrayList<StockAlocationPic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockAlocationPic _item;
        final String _tmpSTOFCY;
        if (_cursor.isNull(_cursorIndexOfSTOFCY)) {
          _tmpSTOFCY = null;
        } else {
          _tmpSTOFCY = _cursor.getString(_cursorIndexOfSTOFCY);
        }
        final String _tmpPRHNUM;
        if (_cursor.isNull(_cursorIndexOfPRHNUM)) {
          _tmpPRHNUM = null;
        } else {
          _tmpPRHNUM = _cursor.getString(_cursorIndexOfPRHNUM);
        }
        final String _tmpPRELIN;
        if (_cursor.isNull(_cursorIndexOfPRELIN)) {
          _tmpPRELIN = null;
        } else {
          _tmpPRELIN = _cursor.getString(_cursorIndexOfPRELIN);
        }
        final String _tmpDLVFLG;
        if (_cursor.isNull(_cursorIndexOfDLVFLG)) {
          _tmpDLVFLG = null;
        } else {
          _tmpDLVFLG = _cursor.getString(_cursorIndexOfDLVFLG);
        }
        final String _tmpORINUM;
        if (_cursor.isNull(_cursorIndexOfORINUM)) {
          _tmpORINUM = null;
        } else {
          _tmpORINUM = _cursor.getString(_cursorIndexOfORINUM);
        }
        final String _tmpORILIN;
        if (_cursor.isNull(_cursorIndexOfORILIN)) {
          _tmpORILIN = null;
        } else {
          _tmpORILIN = _cursor.getString(_cursorIndexOfORILIN);
        }
        final String _tmpITMREF;
        if (_cursor.isNull(_cursorIndexOfITMREF)) {
          _tmpITMREF = null;
        } else {
          _tmpITMREF = _cursor.getString(_cursorIndexOfITMREF);
        }
        final String _tmpQTYSTUP;
        if (_cursor.isNull(_cursorIndexOfQTYSTUP)) {
          _tmpQTYSTUP = null;
        } else {
          _tmpQTYSTUP = _cursor.getString(_cursorIndexOfQTYSTUP);
        }
        final String _tmpQTYSTUA;
        if (_cursor.isNull(_cursorIndexOfQTYSTUA)) {
          _tmpQTYSTUA = null;
        } else {
          _tmpQTYSTUA = _cursor.getString(_cursorIndexOfQTYSTUA);
        }
        final String _tmpQTYSTUS;
        if (_cursor.isNull(_cursorIndexOfQTYSTUS)) {
          _tmpQTYSTUS = null;
        } else {
          _tmpQTYSTUS = _cursor.getString(_cursorIndexOfQTYSTUS);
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
        final String _tmpFLGVT;
        if (_cursor.isNull(_cursorIndexOfFLGVT)) {
          _tmpFLGVT = null;
        } else {
          _tmpFLGVT = _cursor.getString(_cursorIndexOfFLGVT);
        }
        final String _tmpPRLNUM;
        if (_cursor.isNull(_cursorIndexOfPRLNUM)) {
          _tmpPRLNUM = null;
        } else {
          _tmpPRLNUM = _cursor.getString(_cursorIndexOfPRLNUM);
        }
        final String _tmpSHIDAT;
        if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
          _tmpSHIDAT = null;
        } else {
          _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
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
        // Non-zero becomes true here too, so all three reads decode the flag the same way the
        // writes encode it.
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        _item = new StockAlocationPic(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTUP,_tmpQTYSTUA,_tmpQTYSTUS,_tmpCUMALLQTY,_tmpDISPONIVEL,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpFLGVT,_tmpPRLNUM,_tmpSHIDAT,_tmpPICADO,_tmpQ1,_tmpQ2,_tmpEntregavel);
        _result.add(_item);
      }
      // Returns an empty list when no row matches, so callers can iterate without a null check.
      return _result;
    } finally {
      // The cursor is closed first and then the query is returned to the pool. Unlike the
      // Flowable, this query runs only once, so both can be freed immediately.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup that matches on five columns at once. A null argument binds NULL and so
  // matches no row, which gives an empty list.
  @Override
  public List<StockAlocationPic> getBarcodeRead(final String documento, final String itemid,
      final String linha, final String lote, final String slote) {
    // The placeholder order is PRHNUM, ITMREF, LOT, SLO, PRELIN, which differs from the parameter
    // order: linha comes third among the parameters but fills the last placeholder.
    final String _sql = "SELECT * FROM StockAlocationPic where PRHNUM = ? and ITMREF =  ?  and LOT =  ?  and SLO = ? and PRELIN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (documento == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documento);
    }
    _argIndex = 2;
    if (itemid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemid);
    }
    // lote and slote fill positions 3 and 4. Passing them in parameter order instead would bind
    // linha to LOT.
    _argIndex = 3;
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    _argIndex = 4;
    if (slote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slote);
    }
    // linha is bound last, to PRELIN at position 5.
    _argIndex = 5;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    // The cursor is opened on the caller's thread once all five arguments are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
      final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
      final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
      final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
      final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTUP = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUP");
      final int _cursorIndexOfQTYSTUA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUA");
      final int _cursorIndexOfQTYSTUS = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUS");
      final int _cursorIndexOfCUMALLQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "CUMALLQTY");
      final int _cursorIndexOfDISPONIVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPONIVEL");
      final int _cursorIndexOfSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "STOCOU");
      final int _cursorIndexOfLOT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOT");
      final int _cursorIndexOfSLO = CursorUtil.getColumnIndexOrThrow(_cursor, "SLO");
      final int _cursorIndexOfSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "STA");
      final int _cursorIndexOfLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "LOC");
      final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
      final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
      final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
      final int _cursorIndexOfPICADO = CursorUtil.getColumnIndexOrThrow(_cursor, "PICADO");
      final int _cursorIndexOfQ1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q1");
      final int _cursorIndexOfQ2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Q2");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      final List<StockAlocationPic> _result = new ArrayList<StockAlocationPic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockAlocationPic _item;
        final String _tmpSTOFCY;
        if (_cursor.isNull(_cursorIndexOfSTOFCY)) {
          _tmpSTOFCY = null;
        } else {
          _tmpSTOFCY = _cursor.getString(_cursorIndexOfSTOFCY);
        }
        final String _tmpPRHNUM;
        if (_cursor.isNull(_cursorIndexOfPRHNUM)) {
          _tmpPRHNUM = null;
        } else {
          _tmpPRHNUM = _cursor.getString(_cursorIndexOfPRHNUM);
        }
        final String _tmpPRELIN;
        if (_cursor.isNull(_cursorIndexOfPRELIN)) {
          _tmpPRELIN = null;
        } else {
          _tmpPRELIN = _cursor.getString(_cursorIndexOfPRELIN);
        }
        final String _tmpDLVFLG;
        if (_cursor.isNull(_cursorIndexOfDLVFLG)) {
          _tmpDLVFLG = null;
        } else {
          _tmpDLVFLG = _cursor.getString(_cursorIndexOfDLVFLG);
        }
        final String _tmpORINUM;
        if (_cursor.isNull(_cursorIndexOfORINUM)) {
          _tmpORINUM = null;
        } else {
          _tmpORINUM = _cursor.getString(_cursorIndexOfORINUM);
        }
        final String _tmpORILIN;
        if (_cursor.isNull(_cursorIndexOfORILIN)) {
          _tmpORILIN = null;
        } else {
          _tmpORILIN = _cursor.getString(_cursorIndexOfORILIN);
        }
        final String _tmpITMREF;
        if (_cursor.isNull(_cursorIndexOfITMREF)) {
          _tmpITMREF = null;
        } else {
          _tmpITMREF = _cursor.getString(_cursorIndexOfITMREF);
        }
        final String _tmpQTYSTUP;
        if (_cursor.isNull(_cursorIndexOfQTYSTUP)) {
          _tmpQTYSTUP = null;
        } else {
          _tmpQTYSTUP = _cursor.getString(_cursorIndexOfQTYSTUP);
        }
        final String _tmpQTYSTUA;
        if (_cursor.isNull(_cursorIndexOfQTYSTUA)) {
          _tmpQTYSTUA = null;
        } else {
          _tmpQTYSTUA = _cursor.getString(_cursorIndexOfQTYSTUA);
        }
        final String _tmpQTYSTUS;
        if (_cursor.isNull(_cursorIndexOfQTYSTUS)) {
          _tmpQTYSTUS = null;
        } else {
          _tmpQTYSTUS = _cursor.getString(_cursorIndexOfQTYSTUS);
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
        final String _tmpFLGVT;
        if (_cursor.isNull(_cursorIndexOfFLGVT)) {
          _tmpFLGVT = null;
        } else {
          _tmpFLGVT = _cursor.getString(_cursorIndexOfFLGVT);
        }
        final String _tmpPRLNUM;
        if (_cursor.isNull(_cursorIndexOfPRLNUM)) {
          _tmpPRLNUM = null;
        } else {
          _tmpPRLNUM = _cursor.getString(_cursorIndexOfPRLNUM);
        }
        final String _tmpSHIDAT;
        if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
          _tmpSHIDAT = null;
        } else {
          _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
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
        final boolean _tmpEntregavel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp != 0;
        // Uses the same positional constructor call as the other two queries, so a change to the
        // entity's constructor must be repeated in all three places.
        _item = new StockAlocationPic(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTUP,_tmpQTYSTUA,_tmpQTYSTUS,_tmpCUMALLQTY,_tmpDISPONIVEL,_tmpSTOCOU,_tmpLOT,_tmpSLO,_tmpSTA,_tmpLOC,_tmpFLGVT,_tmpPRLNUM,_tmpSHIDAT,_tmpPICADO,_tmpQ1,_tmpQ2,_tmpEntregavel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed in the finally block, so an exception while mapping a row still
      // returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String or a boolean, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
