/*
 * Implements LocalPDAO on Room for the two-column LocalP table, whose ZFCY and ZFCYDES columns are
 * both strings. The write methods insert a batch that replaces rows on key conflict, update a
 * single row, and delete the whole table, each inside its own transaction. getArmazens reads every
 * row synchronously and returns a plain list. Unlike an observable query, that list reflects the
 * table only at the moment of the call.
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

import pt.zennenix.balbinofaustino.entity.LocalP;

public final class LocalPDAO_Impl implements LocalPDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalP> __insertionAdapterOfLocalP;

  private final EntityDeletionOrUpdateAdapter<LocalP> __updateAdapterOfLocalP;

  /**
   * The single reused DELETE statement; each acquire() must be paired with a release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteArmazemAll;

  public LocalPDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalP = new EntityInsertionAdapter<LocalP>(__db) {
      @Override
      protected String createQuery() {
        // Two placeholders, bound in the column order ZFCY, ZFCYDES.
        return "INSERT OR REPLACE INTO `LocalP` (`ZFCY`,`ZFCYDES`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalP value) {
        if (value.getZFCY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZFCYDES());
        }
      }
    };
    this.__updateAdapterOfLocalP = new EntityDeletionOrUpdateAdapter<LocalP>(__db) {
      @Override
      protected String createQuery() {
        // The row is matched on both ZFCY and ZFCYDES, using the same values that are written. A
        // row is therefore touched only if both of its columns already equal the object's values,
        // and a null in either field matches no row.
        return "UPDATE OR ABORT `LocalP` SET `ZFCY` = ?,`ZFCYDES` = ? WHERE `ZFCY` = ? AND `ZFCYDES` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalP value) {
        if (value.getZFCY() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZFCYDES());
        }
        if (value.getZFCY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZFCYDES());
        }
      }
    };
    this.__preparedStmtOfDeleteArmazemAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocalP";
        return _query;
      }
    };
  }

  @Override
  public void insertArmazem(List<LocalP> linhasEncomendasFornecedorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(List) writes each element inside this single transaction, so either the whole list
      // is stored or, if any insert throws, none of it is. An empty list commits nothing.
      __insertionAdapterOfLocalP.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateArmazem(LocalP linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalP.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteArmazemAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the pooled statement comes back even if the delete or the
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArmazemAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Rows removed; 0 when the table was already empty.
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
  public List<LocalP> getArmazens() {
    final String _sql = "SELECT * FROM LocalP";
    // The query takes no arguments, so it needs zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the whole result has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCY");
      final int _cursorIndexOfZFCYDES = CursorUtil.getColumnIndexOrThrow(_cursor, "ZFCYDES");
      // An empty table yields an empty list, never null.
      final List<LocalP> _result = new ArrayList<LocalP>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalP _item;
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
        // A NULL column stays null in the built LocalP.
        _item = new LocalP(_tmpZFCY,_tmpZFCYDES);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor, since this query runs only once.
      _statement.release();
    }
  }

  /**
   * Both columns are strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
