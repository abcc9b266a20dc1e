/*
 * Persists ArtStock rows in a Room-managed SQLite table and reads them back as reactive streams.
 * Writes go through three reusable statements built once in the constructor: an insert-or-replace
 * adapter, an update adapter keyed on six columns, and a whole-table delete. Each write runs
 * inside its own database transaction, so a failure leaves no partial change. The three read
 * methods differ only in their WHERE clause. Each wraps its query in an RxJava Flowable that Room
 * re-runs whenever the artstock table changes, mapping every cursor row to a new ArtStock by
 * column name.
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

import pt.zennenix.balbinofaustino.entity.ArtStock;

/**
 * Implements ArtStockDao on top of one RoomDatabase. All SQL text, binding order and cursor
 * mapping for the ArtStock table live here, so a column added to ArtStock must be added to every
 * query, bind method and constructor call below.
 */
@SuppressWarnings("unchecked")
public final class ArtStockDao_Impl implements ArtStockDao {
  /**
   * Database shared by every statement and query in this class. It supplies the transactions the
   * write methods open and the invalidation tracking the Flowables listen to.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused for every insert call, so the INSERT text is compiled once per
   * statement that Room caches, not once per row.
   */
  private final EntityInsertionAdapter<ArtStock> __insertionAdapterOfArtStock;

  /**
   * Applies an UPDATE to the single row whose six key columns equal the entity's own values, as
   * set out in its WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ArtStock> __updateAdapterOfArtStock;

  /**
   * Holds the parameterless whole-table DELETE. acquire and release in deleteArtigoCart borrow and
   * return its compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteArtigoCart;

  /**
   * Only stores the database and builds the adapters. No SQL runs here, because each adapter asks
   * for its query text only when it first compiles a statement.
   */
  public ArtStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement has 19 placeholders, and bind fills them in the same column order as
    // the column list in createQuery.
    this.__insertionAdapterOfArtStock = new EntityInsertionAdapter<ArtStock>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, makes a row with a stored row's key replace that row.
        return "INSERT OR REPLACE INTO `ArtStock` (`BUNDLE`,`LEITURA`,`LOTE`,`SUB_LOTE`,`ZCOM`,`ZDES`,`ZESP`,`ZFCY`,`ZFCYDES`,`ZITM`,`ZITMDES`,`ZLAR`,`ZLOC`,`ZQTY`,`ZQTYALOC`,`ZQTYUN`,`ZSTA`,`ZSTU`,`ZUOM`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each of the 19 fields by position. Position n must match the n-th column named in
      // the INSERT, or values land in the wrong columns without any error, since every column is
      // bound as text.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ArtStock value) {
        // Each field is null-checked first because SupportSQLiteStatement needs an explicit
        // bindNull for SQL NULL. A null getter result therefore stores NULL in that column.
        if (value.getBUNDLE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBUNDLE());
        }
        if (value.getLEITURA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLEITURA());
        }
        if (value.getLOTE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLOTE());
        }
        if (value.getSUB_LOTE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSUB_LOTE());
        }
        if (value.getZCOM() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZCOM());
        }
        if (value.getZDES() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZDES());
        }
        if (value.getZESP() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZESP());
        }
        if (value.getZFCY() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZFCYDES());
        }
        if (value.getZITM() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZITM());
        }
        if (value.getZITMDES() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZITMDES());
        }
        if (value.getZLAR() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZLAR());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZLOC());
        }
        // ZQTY is bound as a string like every other field. For example, an entity with ZQTY "5"
        // and ZUOM null binds "5" at position 14 and NULL at position 19.
        if (value.getZQTY() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZQTY());
        }
        if (value.getZQTYALOC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZQTYALOC());
        }
        if (value.getZQTYUN() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZQTYUN());
        }
        if (value.getZSTA() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZSTA());
        }
        if (value.getZSTU() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZSTU());
        }
        // Position 19 is the last placeholder. The INSERT's VALUES list has exactly 19 question
        // marks, so binding a twentieth would fail.
        if (value.getZUOM() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZUOM());
        }
      }
    };
    // OR ABORT means a constraint violation during the update aborts the statement and raises an
    // error, and the surrounding transaction in updateArtigoCart then rolls back.
    this.__updateAdapterOfArtStock = new EntityDeletionOrUpdateAdapter<ArtStock>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 19 set every column, and 20 to 25 locate the row by ZITM, ZSTA, LOTE,
        // SUB_LOTE, ZLOC and ZFCY. Because the SET values for those six columns come from the same
        // entity, an update rewrites the key columns to their current values and cannot move a row
        // to a new key.
        return "UPDATE OR ABORT `ArtStock` SET `BUNDLE` = ?,`LEITURA` = ?,`LOTE` = ?,`SUB_LOTE` = ?,`ZCOM` = ?,`ZDES` = ?,`ZESP` = ?,`ZFCY` = ?,`ZFCYDES` = ?,`ZITM` = ?,`ZITMDES` = ?,`ZLAR` = ?,`ZLOC` = ?,`ZQTY` = ?,`ZQTYALOC` = ?,`ZQTYUN` = ?,`ZSTA` = ?,`ZSTU` = ?,`ZUOM` = ? WHERE `ZITM` = ? AND `ZSTA` = ? AND `LOTE` = ? AND `SUB_LOTE` = ? AND `ZLOC` = ? AND `ZFCY` = ?";
      }

      // The first 19 binds repeat the insert's order. The last six bind the entity's key fields
      // again, this time for the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, ArtStock value) {
        if (value.getBUNDLE() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBUNDLE());
        }
        if (value.getLEITURA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLEITURA());
        }
        if (value.getLOTE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLOTE());
        }
        if (value.getSUB_LOTE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSUB_LOTE());
        }
        if (value.getZCOM() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZCOM());
        }
        if (value.getZDES() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZDES());
        }
        if (value.getZESP() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZESP());
        }
        if (value.getZFCY() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZFCYDES());
        }
        // ZITM at position 10 is the SET value. The same getter is bound again at position 20 for
        // the row match.
        if (value.getZITM() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZITM());
        }
        if (value.getZITMDES() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZITMDES());
        }
        if (value.getZLAR() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZLAR());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZLOC());
        }
        if (value.getZQTY() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZQTY());
        }
        if (value.getZQTYALOC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZQTYALOC());
        }
        if (value.getZQTYUN() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZQTYUN());
        }
        if (value.getZSTA() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZSTA());
        }
        if (value.getZSTU() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZSTU());
        }
        if (value.getZUOM() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZUOM());
        }
        // From here the binds feed the WHERE clause. If any of these six fields is null, bindNull
        // makes that comparison `= NULL`, which is never true in SQL, so no row is updated.
        if (value.getZITM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZITM());
        }
        if (value.getZSTA() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZSTA());
        }
        if (value.getLOTE() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLOTE());
        }
        if (value.getSUB_LOTE() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSUB_LOTE());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getZLOC());
        }
        // Position 25 is the final placeholder. For example, an entity with ZITM "X" and ZFCY "F"
        // has "X" bound at positions 10 and 20, and "F" at positions 8 and 25.
        if (value.getZFCY() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getZFCY());
        }
      }
    };
    // Unlike the adapters, this statement takes no arguments. Reusing it only saves recompiling
    // the DELETE text.
    this.__preparedStmtOfDeleteArtigoCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table. SQLite matches table names
        // without regard to case, so artstock refers to the same table as `ArtStock`.
        final String _query = "DELETE FROM artstock";
        return _query;
      }
    };
  }

  /**
   * Inserts every element of the list in a single transaction. If any row fails, the earlier rows
   * of the same call are rolled back as well. An empty list opens and commits a transaction
   * without writing anything.
   */
  @Override
  public void insertArtigoCart(final List<ArtStock> linhasEncomendasFornecedorList) {
    // Room check that stops this blocking call from running inside a coroutine-based transaction,
    // where it could block that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the cached INSERT OR REPLACE once per element, in list order. A later element with
      // the same key as an earlier one therefore replaces it within this call.
      __insertionAdapterOfArtStock.insert(linhasEncomendasFornecedorList);
      // Marks the transaction for commit. This is reached only if every insert returned normally,
      // so an exception skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure. Leaving it open
      // would keep the database locked for other callers.
      __db.endTransaction();
    }
  }

  /**
   * Updates at most the row matching the entity's six key fields. The changed-row count that
   * handle returns is not passed on, so a call that matches nothing returns normally.
   */
  @Override
  public void updateArtigoCart(final ArtStock linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the 25 placeholders from this one entity and executes the UPDATE once.
      __updateAdapterOfArtStock.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction and returns how many rows were deleted. For example, a
   * table holding 3 rows returns 3, and an empty table returns 0.
   */
  @Override
  public int deleteArtigoCart() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. The outer finally returns it even if the transaction
    // fails, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArtigoCart.acquire();
    try {
      // The transaction is opened after the statement is acquired, so the inner finally ends the
      // transaction before the outer one releases the statement.
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports the number of rows removed, and that number becomes the
        // return value once the commit is marked.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder. Skipping this would force every later delete
      // to compile a fresh statement.
      __preparedStmtOfDeleteArtigoCart.release(_stmt);
    }
  }

  /**
   * Emits the full contents of the table as a list, and emits again after each change to artstock,
   * including changes made by this class's insert, update and delete. An empty table emits an
   * empty list, not an error.
   */
  @Override
  public Flowable<List<ArtStock>> getLinhasArtigoCart() {
    final String _sql = "SELECT * FROM artstock";
    // Takes a pooled query object sized for zero arguments. It is acquired once here and reused
    // for every re-run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table to observe, and false means the query is not
    // wrapped in a transaction. Room calls the Callable for the first emission and again whenever
    // artstock is invalidated.
    return RxRoom.createFlowable(__db, false, new String[]{"artstock"}, new Callable<List<ArtStock>>() {
      @Override
      public List<ArtStock> call() throws Exception {
        // Executes the query on each emission, so every list reflects the table at that moment and
        // not a copy from an earlier run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns in SELECT * does not
          // matter. If a named column is absent, the lookup throws, and Room delivers that error
          // through the Flowable.
          final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
          final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
          final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
          final int _cursorIndexOfSUBLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_LOTE");
          final int _cursorIndexOfZCOM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOM");
          final int _cursorIndexOfZDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDES");
          final int _cursorIndexOfZESP = CursorUtil.getColumnIndexOrThrow(_cursor, "ZESP");
          final int _cursorIndexOfZFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCY");
          final int _cursorIndexOfZFCYDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCYDES");
          final int _cursorIndexOfZITM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITM");
          final int _cursorIndexOfZITMDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES");
          final int _cursorIndexOfZLAR = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLAR");
          final int _cursorIndexOfZLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLOC");
          final int _cursorIndexOfZQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTY");
          final int _cursorIndexOfZQTYALOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTYALOC");
          final int _cursorIndexOfZQTYUN = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTYUN");
          final int _cursorIndexOfZSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTA");
          final int _cursorIndexOfZSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTU");
          final int _cursorIndexOfZUOM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUOM");
          // Pre-sizes the list to the row count so it does not grow while rows are added.
          final List<ArtStock> _result = new ArrayList<ArtStock>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row exactly once and
          // returns false right away for an empty result.
          while(_cursor.moveToNext()) {
            final ArtStock _item;
            final String _tmpBUNDLE;
            // Checking isNull first keeps an SQL NULL as a Java null in the new ArtStock instead
            // of reading it as text.
            if (_cursor.isNull(_cursorIndexOfBUNDLE)) {
              _tmpBUNDLE = null;
            } else {
              _tmpBUNDLE = _cursor.getString(_cursorIndexOfBUNDLE);
            }
            final String _tmpLEITURA;
            if (_cursor.isNull(_cursorIndexOfLEITURA)) {
              _tmpLEITURA = null;
            } else {
              _tmpLEITURA = _cursor.getString(_cursorIndexOfLEITURA);
            }
            final String _tmpLOTE;
            if (_cursor.isNull(_cursorIndexOfLOTE)) {
              _tmpLOTE = null;
            } else {
              _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
            }
            final String _tmpSUB_LOTE;
            if (_cursor.isNull(_cursorIndexOfSUBLOTE)) {
              _tmpSUB_LOTE = null;
            } else {
              _tmpSUB_LOTE = _cursor.getString(_cursorIndexOfSUBLOTE);
            }
            final String _tmpZCOM;
            if (_cursor.isNull(_cursorIndexOfZCOM)) {
              _tmpZCOM = null;
            } else {
              _tmpZCOM = _cursor.getString(_cursorIndexOfZCOM);
            }
            final String _tmpZDES;
            if (_cursor.isNull(_cursorIndexOfZDES)) {
              _tmpZDES = null;
            } else {
              _tmpZDES = _cursor.getString(_cursorIndexOfZDES);
            }
            final String _tmpZESP;
            if (_cursor.isNull(_cursorIndexOfZESP)) {
              _tmpZESP = null;
            } else {
              _tmpZESP = _cursor.getString(_cursorIndexOfZESP);
            }
            final String _tmpZFCY;
            if (_cursor.isNull(_cursorIndexOfZFCY)) {
              _tmpZFCY = null;
            } else {
              _tmpZFCY = _cursor.getString(_cursorIndexOfZFCY);
            }
            final String _tmpZFCYDES;
            if (_cursor.isNull(_cursorIndexOfZFCYDES)) {
              _tmpZFCYDES = null;
            } else {
              _tmpZFCYDES = _cursor.getString(_cursorIndexOfZFCYDES);
            }
            final String _tmpZITM;
            if (_cursor.isNull(_cursorIndexOfZITM)) {
              _tmpZITM = null;
            } else {
              _tmpZITM = _cursor.getString(_cursorIndexOfZITM);
            }
            final String _tmpZITMDES;
            if (_cursor.isNull(_cursorIndexOfZITMDES)) {
              _tmpZITMDES = null;
            } else {
              _tmpZITMDES = _cursor.getString(_cursorIndexOfZITMDES);
            }
            final String _tmpZLAR;
            if (_cursor.isNull(_cursorIndexOfZLAR)) {
              _tmpZLAR = null;
            } else {
              _tmpZLAR = _cursor.getString(_cursorIndexOfZLAR);
            }
            final String _tmpZLOC;
            if (_cursor.isNull(_cursorIndexOfZLOC)) {
              _tmpZLOC = null;
            } else {
              _tmpZLOC = _cursor.getString(_cursorIndexOfZLOC);
            }
            final String _tmpZQTY;
            if (_cursor.isNull(_cursorIndexOfZQTY)) {
              _tmpZQTY = null;
            } else {
              _tmpZQTY = _cursor.getString(_cursorIndexOfZQTY);
            }
            final String _tmpZQTYALOC;
            if (_cursor.isNull(_cursorIndexOfZQTYALOC)) {
              _tmpZQTYALOC = null;
            } else {
              _tmpZQTYALOC = _cursor.getString(_cursorIndexOfZQTYALOC);
            }
            final String _tmpZQTYUN;
            if (_cursor.isNull(_cursorIndexOfZQTYUN)) {
              _tmpZQTYUN = null;
            } else {
              _tmpZQTYUN = _cursor.getString(_cursorIndexOfZQTYUN);
            }
            final String _tmpZSTA;
            if (_cursor.isNull(_cursorIndexOfZSTA)) {
              _tmpZSTA = null;
            } else {
              _tmpZSTA = _cursor.getString(_cursorIndexOfZSTA);
            }
            final String _tmpZSTU;
            if (_cursor.isNull(_cursorIndexOfZSTU)) {
              _tmpZSTU = null;
            } else {
              _tmpZSTU = _cursor.getString(_cursorIndexOfZSTU);
            }
            final String _tmpZUOM;
            if (_cursor.isNull(_cursorIndexOfZUOM)) {
              _tmpZUOM = null;
            } else {
              _tmpZUOM = _cursor.getString(_cursorIndexOfZUOM);
            }
            // Arguments are positional and follow the ArtStock constructor's parameter order,
            // which is the same column order used by the insert. Swapping two of them would
            // silently exchange those fields.
            _item = new ArtStock(_tmpBUNDLE,_tmpLEITURA,_tmpLOTE,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor's memory is freed even when a column lookup or the
          // constructor throws partway through the rows.
          _cursor.close();
        }
      }

      // The pooled query is held for as long as the Callable lives, meaning as long as the
      // Flowable is referenced. It is handed back only when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same stream as getLinhasArtigoCart, limited to rows whose LOTE equals the argument. A change
   * to any artstock row re-runs the query, even one with a different LOTE.
   */
  @Override
  public Flowable<List<ArtStock>> getLinhasArtigoCartLote(final String lote) {
    final String _sql = "SELECT * FROM artstock where LOTE = ?";
    // Sized for one argument. The argument is bound once here, before the Flowable exists, so
    // every re-run filters on the same lote.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lote binds NULL, and `LOTE = NULL` matches nothing in SQL, so the stream emits only
    // empty lists. It does not select the rows whose LOTE is NULL.
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    // Observes the whole artstock table rather than only the matching rows, so Room cannot skip a
    // re-run when an unrelated row changes.
    return RxRoom.createFlowable(__db, false, new String[]{"artstock"}, new Callable<List<ArtStock>>() {
      @Override
      public List<ArtStock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
          final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
          final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
          final int _cursorIndexOfSUBLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_LOTE");
          final int _cursorIndexOfZCOM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOM");
          final int _cursorIndexOfZDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDES");
          final int _cursorIndexOfZESP = CursorUtil.getColumnIndexOrThrow(_cursor, "ZESP");
          final int _cursorIndexOfZFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCY");
          final int _cursorIndexOfZFCYDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCYDES");
          final int _cursorIndexOfZITM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITM");
          final int _cursorIndexOfZITMDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES");
          final int _cursorIndexOfZLAR = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLAR");
          final int _cursorIndexOfZLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLOC");
          final int _cursorIndexOfZQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTY");
          final int _cursorIndexOfZQTYALOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTYALOC");
          final int _cursorIndexOfZQTYUN = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTYUN");
          final int _cursorIndexOfZSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTA");
          final int _cursorIndexOfZSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTU");
          final int _cursorIndexOfZUOM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUOM");
          // Capacity comes from the filtered row count. For example, three rows with LOTE "A" out
          // of ten give a list sized for 3.
          final List<ArtStock> _result = new ArrayList<ArtStock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArtStock _item;
            final String _tmpBUNDLE;
            if (_cursor.isNull(_cursorIndexOfBUNDLE)) {
              _tmpBUNDLE = null;
            } else {
              _tmpBUNDLE = _cursor.getString(_cursorIndexOfBUNDLE);
            }
            final String _tmpLEITURA;
            if (_cursor.isNull(_cursorIndexOfLEITURA)) {
              _tmpLEITURA = null;
            } else {
              _tmpLEITURA = _cursor.getString(_cursorIndexOfLEITURA);
            }
            final String _tmpLOTE;
            if (_cursor.isNull(_cursorIndexOfLOTE)) {
              _tmpLOTE = null;
            } else {
              _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
            }
            final String _tmpSUB_LOTE;
            if (_cursor.isNull(_cursorIndexOfSUBLOTE)) {
              _tmpSUB_LOTE = null;
            } else {
              _tmpSUB_LOTE = _cursor.getString(_cursorIndexOfSUBLOTE);
            }
            final String _tmpZCOM;
            if (_cursor.isNull(_cursorIndexOfZCOM)) {
              _tmpZCOM = null;
            } else {
              _tmpZCOM = _cursor.getString(_cursorIndexOfZCOM);
            }
            final String _tmpZDES;
            if (_cursor.isNull(_cursorIndexOfZDES)) {
              _tmpZDES = null;
            } else {
              _tmpZDES = _cursor.getString(_cursorIndexOfZDES);
            }
            final String _tmpZESP;
            if (_cursor.isNull(_cursorIndexOfZESP)) {
              _tmpZESP = null;
            } else {
              _tmpZESP = _cursor.getString(_cursorIndexOfZESP);
            }
            final String _tmpZFCY;
            if (_cursor.isNull(_cursorIndexOfZFCY)) {
              _tmpZFCY = null;
            } else {
              _tmpZFCY = _cursor.getString(_cursorIndexOfZFCY);
            }
            final String _tmpZFCYDES;
            if (_cursor.isNull(_cursorIndexOfZFCYDES)) {
              _tmpZFCYDES = null;
            } else {
              _tmpZFCYDES = _cursor.getString(_cursorIndexOfZFCYDES);
            }
            final String _tmpZITM;
            if (_cursor.isNull(_cursorIndexOfZITM)) {
              _tmpZITM = null;
            } else {
              _tmpZITM = _cursor.getString(_cursorIndexOfZITM);
            }
            final String _tmpZITMDES;
            if (_cursor.isNull(_cursorIndexOfZITMDES)) {
              _tmpZITMDES = null;
            } else {
              _tmpZITMDES = _cursor.getString(_cursorIndexOfZITMDES);
            }
            final String _tmpZLAR;
            if (_cursor.isNull(_cursorIndexOfZLAR)) {
              _tmpZLAR = null;
            } else {
              _tmpZLAR = _cursor.getString(_cursorIndexOfZLAR);
            }
            final String _tmpZLOC;
            if (_cursor.isNull(_cursorIndexOfZLOC)) {
              _tmpZLOC = null;
            } else {
              _tmpZLOC = _cursor.getString(_cursorIndexOfZLOC);
            }
            final String _tmpZQTY;
            if (_cursor.isNull(_cursorIndexOfZQTY)) {
              _tmpZQTY = null;
            } else {
              _tmpZQTY = _cursor.getString(_cursorIndexOfZQTY);
            }
            final String _tmpZQTYALOC;
            if (_cursor.isNull(_cursorIndexOfZQTYALOC)) {
              _tmpZQTYALOC = null;
            } else {
              _tmpZQTYALOC = _cursor.getString(_cursorIndexOfZQTYALOC);
            }
            final String _tmpZQTYUN;
            if (_cursor.isNull(_cursorIndexOfZQTYUN)) {
              _tmpZQTYUN = null;
            } else {
              _tmpZQTYUN = _cursor.getString(_cursorIndexOfZQTYUN);
            }
            final String _tmpZSTA;
            if (_cursor.isNull(_cursorIndexOfZSTA)) {
              _tmpZSTA = null;
            } else {
              _tmpZSTA = _cursor.getString(_cursorIndexOfZSTA);
            }
            final String _tmpZSTU;
            if (_cursor.isNull(_cursorIndexOfZSTU)) {
              _tmpZSTU = null;
            } else {
              _tmpZSTU = _cursor.getString(_cursorIndexOfZSTU);
            }
            final String _tmpZUOM;
            if (_cursor.isNull(_cursorIndexOfZUOM)) {
              _tmpZUOM = null;
            } else {
              _tmpZUOM = _cursor.getString(_cursorIndexOfZUOM);
            }
            // Builds each entity in the same argument order as the unfiltered query, so all three
            // read methods produce identical objects for the same row.
            _item = new ArtStock(_tmpBUNDLE,_tmpLEITURA,_tmpLOTE,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters on both LOTE and SUB_LOTE, which is two of the six columns the update uses to identify
   * a row, so the result can still hold several rows that differ in the other four.
   */
  @Override
  public Flowable<List<ArtStock>> getLinhasArtigoCartLoteSlote(final String lote,
      final String sLote) {
    // Both conditions must hold. For example, lote "A" with sLote "1" returns only rows where LOTE
    // is "A" and SUB_LOTE is "1".
    final String _sql = "SELECT * FROM artstock where LOTE = ? and SUB_LOTE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    // Parameter positions are 1-based and follow the order of the question marks in the SQL, so
    // lote goes to position 1 and sLote to position 2.
    _argIndex = 2;
    // As with lote, a null sLote turns its condition into `= NULL`. For example, lote "A" with
    // sLote null emits only empty lists, whatever rows exist.
    if (sLote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sLote);
    }
    // Both bound values stay fixed for the life of this Flowable. To filter on different values,
    // call the method again to get a new stream.
    return RxRoom.createFlowable(__db, false, new String[]{"artstock"}, new Callable<List<ArtStock>>() {
      @Override
      public List<ArtStock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
          final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
          final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
          final int _cursorIndexOfSUBLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "SUB_LOTE");
          final int _cursorIndexOfZCOM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZCOM");
          final int _cursorIndexOfZDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDES");
          final int _cursorIndexOfZESP = CursorUtil.getColumnIndexOrThrow(_cursor, "ZESP");
          final int _cursorIndexOfZFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCY");
          final int _cursorIndexOfZFCYDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCYDES");
          final int _cursorIndexOfZITM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITM");
          final int _cursorIndexOfZITMDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES");
          final int _cursorIndexOfZLAR = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLAR");
          final int _cursorIndexOfZLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLOC");
          final int _cursorIndexOfZQTY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTY");
          final int _cursorIndexOfZQTYALOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTYALOC");
          final int _cursorIndexOfZQTYUN = CursorUtil.getColumnIndexOrThrow(_cursor, "ZQTYUN");
          final int _cursorIndexOfZSTA = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTA");
          final int _cursorIndexOfZSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "ZSTU");
          final int _cursorIndexOfZUOM = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUOM");
          final List<ArtStock> _result = new ArrayList<ArtStock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArtStock _item;
            final String _tmpBUNDLE;
            if (_cursor.isNull(_cursorIndexOfBUNDLE)) {
              _tmpBUNDLE = null;
            } else {
              _tmpBUNDLE = _cursor.getString(_cursorIndexOfBUNDLE);
            }
            final String _tmpLEITURA;
            if (_cursor.isNull(_cursorIndexOfLEITURA)) {
              _tmpLEITURA = null;
            } else {
              _tmpLEITURA = _cursor.getString(_cursorIndexOfLEITURA);
            }
            final String _tmpLOTE;
            if (_cursor.isNull(_cursorIndexOfLOTE)) {
              _tmpLOTE = null;
            } else {
              _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
            }
            final String _tmpSUB_LOTE;
            if (_cursor.isNull(_cursorIndexOfSUBLOTE)) {
              _tmpSUB_LOTE = null;
            } else {
              _tmpSUB_LOTE = _cursor.getString(_cursorIndexOfSUBLOTE);
            }
            final String _tmpZCOM;
            if (_cursor.isNull(_cursorIndexOfZCOM)) {
              _tmpZCOM = null;
            } else {
              _tmpZCOM = _cursor.getString(_cursorIndexOfZCOM);
            }
            final String _tmpZDES;
            if (_cursor.isNull(_cursorIndexOfZDES)) {
              _tmpZDES = null;
            } else {
              _tmpZDES = _cursor.getString(_cursorIndexOfZDES);
            }
            final String _tmpZESP;
            if (_cursor.isNull(_cursorIndexOfZESP)) {
              _tmpZESP = null;
            } else {
              _tmpZESP = _cursor.getString(_cursorIndexOfZESP);
            }
            final String _tmpZFCY;
            if (_cursor.isNull(_cursorIndexOfZFCY)) {
              _tmpZFCY = null;
            } else {
              _tmpZFCY = _cursor.getString(_cursorIndexOfZFCY);
            }
            final String _tmpZFCYDES;
            if (_cursor.isNull(_cursorIndexOfZFCYDES)) {
              _tmpZFCYDES = null;
            } else {
              _tmpZFCYDES = _cursor.getString(_cursorIndexOfZFCYDES);
            }
            final String _tmpZITM;
            if (_cursor.isNull(_cursorIndexOfZITM)) {
              _tmpZITM = null;
            } else {
              _tmpZITM = _cursor.getString(_cursorIndexOfZITM);
            }
            final String _tmpZITMDES;
            if (_cursor.isNull(_cursorIndexOfZITMDES)) {
              _tmpZITMDES = null;
            } else {
              _tmpZITMDES = _cursor.getString(_cursorIndexOfZITMDES);
            }
            final String _tmpZLAR;
            if (_cursor.isNull(_cursorIndexOfZLAR)) {
              _tmpZLAR = null;
            } else {
              _tmpZLAR = _cursor.getString(_cursorIndexOfZLAR);
            }
            final String _tmpZLOC;
            if (_cursor.isNull(_cursorIndexOfZLOC)) {
              _tmpZLOC = null;
            } else {
              _tmpZLOC = _cursor.getString(_cursorIndexOfZLOC);
            }
            final String _tmpZQTY;
            if (_cursor.isNull(_cursorIndexOfZQTY)) {
              _tmpZQTY = null;
            } else {
              _tmpZQTY = _cursor.getString(_cursorIndexOfZQTY);
            }
            final String _tmpZQTYALOC;
            if (_cursor.isNull(_cursorIndexOfZQTYALOC)) {
              _tmpZQTYALOC = null;
            } else {
              _tmpZQTYALOC = _cursor.getString(_cursorIndexOfZQTYALOC);
            }
            final String _tmpZQTYUN;
            if (_cursor.isNull(_cursorIndexOfZQTYUN)) {
              _tmpZQTYUN = null;
            } else {
              _tmpZQTYUN = _cursor.getString(_cursorIndexOfZQTYUN);
            }
            final String _tmpZSTA;
            if (_cursor.isNull(_cursorIndexOfZSTA)) {
              _tmpZSTA = null;
            } else {
              _tmpZSTA = _cursor.getString(_cursorIndexOfZSTA);
            }
            final String _tmpZSTU;
            if (_cursor.isNull(_cursorIndexOfZSTU)) {
              _tmpZSTU = null;
            } else {
              _tmpZSTU = _cursor.getString(_cursorIndexOfZSTU);
            }
            final String _tmpZUOM;
            if (_cursor.isNull(_cursorIndexOfZUOM)) {
              _tmpZUOM = null;
            } else {
              _tmpZUOM = _cursor.getString(_cursorIndexOfZUOM);
            }
            // Arguments follow the ArtStock constructor order used by the other two read methods.
            _item = new ArtStock(_tmpBUNDLE,_tmpLEITURA,_tmpLOTE,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled two-argument query once the Callable is collected, as in the other
        // two read methods.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column here is read and written as a plain string, so no
   * type converter classes are needed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
