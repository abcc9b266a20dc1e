/*
 * Stores, updates, clears and reads rows of the Armazem table through Room, each row holding three
 * nullable text columns: ZDES, ZFCY and ZLOC. The constructor builds an insert adapter, an update
 * adapter and a reusable delete statement once, all tied to the same database. Each write method
 * wraps its work in a transaction that commits only if no exception escapes. The two read methods
 * run a query on the calling thread, copy each cursor row into a new Armazem and return a list
 * that is empty when nothing matches. Each of the five interface methods first asserts that it is
 * not inside a suspending transaction.
 */
package pt.zennenix.balbinofaustino.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pt.zennenix.balbinofaustino.entity.Armazem;

@SuppressWarnings("unchecked")
public final class ArmazemDAO_Impl implements ArmazemDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Armazem> __insertionAdapterOfArmazem;

  /**
   * Builds the update statement, which matches rows by all three columns because none of them is
   * singled out as a key.
   */
  private final EntityDeletionOrUpdateAdapter<Armazem> __updateAdapterOfArmazem;

  /**
   * Holds a compiled DELETE that is shared between calls, so each use must acquire it and release
   * it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteArmazemAll;

  public ArmazemDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArmazem = new EntityInsertionAdapter<Armazem>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that breaks a constraint replace the existing row instead of
        // throwing.
        return "INSERT OR REPLACE INTO `Armazem` (`ZDES`,`ZFCY`,`ZLOC`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Armazem value) {
        // A null getter value is bound with bindNull so the column gets SQL NULL, and bindString
        // is called only with non-null text.
        if (value.getZDES() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZDES());
        }
        if (value.getZFCY() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZFCY());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZLOC());
        }
      }
    };
    this.__updateAdapterOfArmazem = new EntityDeletionOrUpdateAdapter<Armazem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, and updateArmazem's transaction then rolls
        // back.
        return "UPDATE OR ABORT `Armazem` SET `ZDES` = ?,`ZFCY` = ?,`ZLOC` = ? WHERE `ZFCY` = ? AND `ZDES` = ? AND `ZLOC` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Armazem value) {
        if (value.getZDES() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZDES());
        }
        if (value.getZFCY() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZFCY());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZLOC());
        }
        // Parameters 4 to 6 follow the WHERE order (ZFCY, ZDES, ZLOC) rather than the SET order
        // and reuse the same getters. A row therefore matches only if it already holds the
        // object's three values. A null value binds NULL, and `= NULL` is never true in SQL, so
        // such an object matches no row.
        if (value.getZFCY() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZFCY());
        }
        if (value.getZDES() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZDES());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZLOC());
        }
      }
    };
    this.__preparedStmtOfDeleteArmazemAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Armazem";
        return _query;
      }
    };
  }

  /**
   * The whole list goes in one transaction, so a failure partway through rolls back the rows this
   * call already inserted. An empty list commits an empty transaction.
   */
  @Override
  public void insertArmazem(final List<Armazem> linhasEncomendasFornecedorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArmazem.insert(linhasEncomendasFornecedorList);
      // Without this mark, endTransaction in the finally block rolls the transaction back instead
      // of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateArmazem(final Armazem linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this void method discards, so a match of
      // zero rows is silent.
      __updateAdapterOfArmazem.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, for example 0 when the table is already empty.
   */
  @Override
  public int deleteArmazemAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared holder even
    // when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArmazemAll.acquire();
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
      __preparedStmtOfDeleteArmazemAll.release(_stmt);
    }
  }

  @Override
  public List<Armazem> getArmazens() {
    final String _sql = "SELECT * FROM Armazem";
    // The pooled query object takes zero arguments here and is returned in the finally block after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the table lacks that column, rather than reading from a wrong index.
      final int _cursorIndexOfZDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDES");
      final int _cursorIndexOfZFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCY");
      final int _cursorIndexOfZLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLOC");
      // Sizing the list with the cursor's row count avoids regrowth while rows are copied.
      final List<Armazem> _result = new ArrayList<Armazem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Armazem _item;
        final String _tmpZDES;
        if (_cursor.isNull(_cursorIndexOfZDES)) {
          _tmpZDES = null;
        } else {
          _tmpZDES = _cursor.getString(_cursorIndexOfZDES);
        }
        final String _tmpZFCY;
        if (_cursor.isNull(_cursorIndexOfZFCY)) {
          _tmpZFCY = null;
        } else {
          _tmpZFCY = _cursor.getString(_cursorIndexOfZFCY);
        }
        final String _tmpZLOC;
        if (_cursor.isNull(_cursorIndexOfZLOC)) {
          _tmpZLOC = null;
        } else {
          _tmpZLOC = _cursor.getString(_cursorIndexOfZLOC);
        }
        // Constructor arguments run in the order ZDES, ZFCY, ZLOC.
        _item = new Armazem(_tmpZDES,_tmpZFCY,_tmpZLOC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose ZFCY equals the first argument and whose ZLOC equals the second,
   * whatever its ZDES. For example, ("A1", "X") returns all rows with ZFCY "A1" and ZLOC "X", or
   * an empty list if there are none. A null argument binds NULL and matches nothing.
   */
  @Override
  public List<Armazem> validaArmazem(final String armazem, final String leitura) {
    final String _sql = "SELECT * FROM Armazem where ZFCY = ? and ZLOC = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (armazem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, armazem);
    }
    _argIndex = 2;
    if (leitura == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, leitura);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDES");
      final int _cursorIndexOfZFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCY");
      final int _cursorIndexOfZLOC = CursorUtil.getColumnIndexOrThrow(_cursor, "ZLOC");
      final List<Armazem> _result = new ArrayList<Armazem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Armazem _item;
        final String _tmpZDES;
        if (_cursor.isNull(_cursorIndexOfZDES)) {
          _tmpZDES = null;
        } else {
          _tmpZDES = _cursor.getString(_cursorIndexOfZDES);
        }
        final String _tmpZFCY;
        if (_cursor.isNull(_cursorIndexOfZFCY)) {
          _tmpZFCY = null;
        } else {
          _tmpZFCY = _cursor.getString(_cursorIndexOfZFCY);
        }
        final String _tmpZLOC;
        if (_cursor.isNull(_cursorIndexOfZLOC)) {
          _tmpZLOC = null;
        } else {
          _tmpZLOC = _cursor.getString(_cursorIndexOfZLOC);
        }
        _item = new Armazem(_tmpZDES,_tmpZFCY,_tmpZLOC);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps straight to String, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
