/*
 * Implements FornecedorDao on a Room database for a table with two text columns, nome and no. The
 * insert and the full delete each run inside a transaction that commits only if no exception is
 * thrown, using an insert adapter and a shared delete statement that the constructor builds once.
 * The read returns an RxJava Flowable that reruns the SELECT whenever Room reports a change to the
 * fornecedor table, mapping each row to a new Fornecedor.
 */
package pt.zennenix.balbinofaustino.database;

import android.database.Cursor;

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

import pt.zennenix.balbinofaustino.entity.Fornecedor;

@SuppressWarnings("unchecked")
public final class FornecedorDao_Impl implements FornecedorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Fornecedor> __insertionAdapterOfFornecedor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFornecedores;

  public FornecedorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFornecedor = new EntityInsertionAdapter<Fornecedor>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a conflicting row throw. Because insertFornecedores wraps the whole list
        // in one transaction, the rows already inserted by that call are rolled back.
        return "INSERT OR ABORT INTO `Fornecedor` (`nome`,`no`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Fornecedor value) {
        // Null values are bound as SQL NULL, and non-null ones as text.
        if (value.getNome() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNome());
        }
        if (value.getNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNo());
        }
      }
    };
    this.__preparedStmtOfDeleteFornecedores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fornecedor";
        return _query;
      }
    };
  }

  @Override
  public void insertFornecedores(final List<Fornecedor> linhasEncomendasFornecedorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFornecedor.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFornecedores() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFornecedores.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded, since this method returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFornecedores.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Fornecedor>> getFornecedores() {
    final String _sql = "SELECT * FROM fornecedor";
    // The query object is created once per getFornecedores call and reused by every rerun of the
    // callable, so it is released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations trigger a new query. The false argument
    // means the query is not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"fornecedor"}, new Callable<List<Fornecedor>>() {
      @Override
      public List<Fornecedor> call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally block but keeps the statement
        // for later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final List<Fornecedor> _result = new ArrayList<Fornecedor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Fornecedor _item;
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpNo;
            if (_cursor.isNull(_cursorIndexOfNo)) {
              _tmpNo = null;
            } else {
              _tmpNo = _cursor.getString(_cursorIndexOfNo);
            }
            // Constructor arguments run in the order nome, no.
            _item = new Fornecedor(_tmpNome,_tmpNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object only when the callable is garbage-collected, because a
      // new emission may still need it before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Both columns map straight to String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
