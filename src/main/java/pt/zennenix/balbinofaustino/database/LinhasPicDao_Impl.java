/*
 * Implements LinhasPicDao on Room for the LinhaPicking table, whose five columns are all strings.
 * The constructor builds one insert adapter, one update adapter and three reusable delete
 * statements, all bound to the same RoomDatabase. Each write method runs inside its own
 * transaction, so a thrown exception rolls that write back. getLinhasPic is the only reader: it
 * returns a Flowable that selects the rows for one PRELIN value and runs the query again whenever
 * the linhapicking table changes. Nulls pass through unchanged in both directions: null fields are
 * bound as SQL NULL, and NULL columns come back as null strings.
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

import pt.zennenix.balbinofaustino.entity.LinhaPicking;

public final class LinhasPicDao_Impl implements LinhasPicDao {
    /**
     * Database shared by every adapter and statement below; all transactions in this class begin
     * and end on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LinhaPicking> __insertionAdapterOfLinhaPicking;

    private final EntityDeletionOrUpdateAdapter<LinhaPicking> __updateAdapterOfLinhaPicking;

    /**
     * Compiled delete statements that are reused across calls. acquire() hands one out and
     * release() returns it, so every delete method releases in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinhas;

    private final SharedSQLiteStatement __preparedStmtOfDeleteLinha;

    private final SharedSQLiteStatement __preparedStmtOfDeleteLinhaStockid;

    public LinhasPicDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLinhaPicking = new EntityInsertionAdapter<LinhaPicking>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row with the same key is removed and replaced by this one.
                return "INSERT OR REPLACE INTO `LinhaPicking` (`PRHNUM`,`PRELIN`,`PSTOCOU`,`PQTYSTU`,`PQTYSTA2`) VALUES (?,?,?,?,?)";
            }

            // Binds the fields to placeholders 1 to 5 in the column order of the INSERT; a null
            // getter result becomes SQL NULL rather than a string.
            @Override
            protected void bind(SupportSQLiteStatement stmt, LinhaPicking value) {
                if (value.getPRHNUM() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPRHNUM());
                }
                if (value.getPRELIN() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPRELIN());
                }
                if (value.getPSTOCOU() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPSTOCOU());
                }
                if (value.getPQTYSTU() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPQTYSTU());
                }
                if (value.getPQTYSTA2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPQTYSTA2());
                }
            }
        };
        this.__updateAdapterOfLinhaPicking = new EntityDeletionOrUpdateAdapter<LinhaPicking>(__db) {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 5 set every column, and 6 to 8 pick the row by PRHNUM, PRELIN
                // and PSTOCOU. Both sets come from the same object, so those three columns are
                // written back with the values that matched, and only PQTYSTU and PQTYSTA2 can
                // change. OR ABORT stops the statement on a constraint violation.
                return "UPDATE OR ABORT `LinhaPicking` SET `PRHNUM` = ?,`PRELIN` = ?,`PSTOCOU` = ?,`PQTYSTU` = ?,`PQTYSTA2` = ? WHERE `PRHNUM` = ? AND `PRELIN` = ? AND `PSTOCOU` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LinhaPicking value) {
                if (value.getPRHNUM() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPRHNUM());
                }
                if (value.getPRELIN() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPRELIN());
                }
                if (value.getPSTOCOU() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPSTOCOU());
                }
                if (value.getPQTYSTU() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPQTYSTU());
                }
                if (value.getPQTYSTA2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPQTYSTA2());
                }
                // These are the WHERE values. A null key field binds NULL, and NULL = NULL is not
                // true in SQL, so such an entity updates no row.
                if (value.getPRHNUM() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPRHNUM());
                }
                if (value.getPRELIN() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPRELIN());
                }
                if (value.getPSTOCOU() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPSTOCOU());
                }
            }
        };
        this.__preparedStmtOfDeleteAllLinhas = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM linhapicking";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteLinha = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // PRELIN is the only filter, so every row with that line value is removed,
                // whatever its PSTOCOU.
                final String _query = "DELETE FROM linhapicking where PRELIN = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteLinhaStockid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM linhapicking where PRELIN = ? and PSTOCOU = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertLinha(LinhaPicking linhasEncomendasFornecedorList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            __insertionAdapterOfLinhaPicking.insert(linhasEncomendasFornecedorList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateLinha(LinhaPicking linhaEncomendaFornecedor) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() runs the UPDATE for this object; a key that matches no row leaves the table
            // unchanged and raises no error.
            __updateAdapterOfLinhaPicking.handle(linhaEncomendaFornecedor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAllLinhas() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the shared pool before the transaction and returned in the
        // outer finally, so it is released even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinhas.acquire();
        try {
            __db.beginTransaction();
            try {
                // Number of rows removed; 0 when the table was already empty.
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

    @Override
    public int deleteLinha(String nlinha) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinha.acquire();
        int _argIndex = 1;
        // A null nlinha binds NULL, and PRELIN = NULL matches nothing, so the call deletes no rows
        // and returns 0.
        if (nlinha == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nlinha);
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

    @Override
    public int deleteLinha(String nlinha, String stockid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinhaStockid.acquire();
        int _argIndex = 1;
        if (nlinha == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nlinha);
        }
        // The second placeholder is stockid for PSTOCOU. Only rows matching both values are
        // deleted; a null in either argument deletes nothing.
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
            __preparedStmtOfDeleteLinhaStockid.release(_stmt);
        }
    }

    @Override
    public Flowable<List<LinhaPicking>> getLinhasPic(String linha) {
        final String _sql = "SELECT * FROM linhapicking where PRELIN = ?";
        // Acquired with one argument slot and bound once here. Every re-run of the callable below
        // reuses this same bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (linha == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, linha);
        }
        // The false means the query is not wrapped in a transaction. The table array is what Room
        // observes, so any write to linhapicking triggers a new query and the emission of a fresh
        // list.
        return RxRoom.createFlowable(__db, false, new String[]{"linhapicking"}, new Callable<List<LinhaPicking>>() {
            @Override
            public List<LinhaPicking> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run; getColumnIndexOrThrow
                    // fails the query if SELECT * lacks any of the five columns.
                    final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
                    final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
                    final int _cursorIndexOfPSTOCOU = CursorUtil.getColumnIndexOrThrow(_cursor, "PSTOCOU");
                    final int _cursorIndexOfPQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "PQTYSTU");
                    final int _cursorIndexOfPQTYSTA2 = CursorUtil.getColumnIndexOrThrow(_cursor, "PQTYSTA2");
                    // Sized to the row count so the list does not grow while rows are added; no
                    // matches gives an empty list.
                    final List<LinhaPicking> _result = new ArrayList<LinhaPicking>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LinhaPicking _item;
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
                        final String _tmpPSTOCOU;
                        if (_cursor.isNull(_cursorIndexOfPSTOCOU)) {
                            _tmpPSTOCOU = null;
                        } else {
                            _tmpPSTOCOU = _cursor.getString(_cursorIndexOfPSTOCOU);
                        }
                        final String _tmpPQTYSTU;
                        if (_cursor.isNull(_cursorIndexOfPQTYSTU)) {
                            _tmpPQTYSTU = null;
                        } else {
                            _tmpPQTYSTU = _cursor.getString(_cursorIndexOfPQTYSTU);
                        }
                        final String _tmpPQTYSTA2;
                        if (_cursor.isNull(_cursorIndexOfPQTYSTA2)) {
                            _tmpPQTYSTA2 = null;
                        } else {
                            _tmpPQTYSTA2 = _cursor.getString(_cursorIndexOfPQTYSTA2);
                        }
                        // Values go to the constructor in table order: PRHNUM, PRELIN, PSTOCOU,
                        // PQTYSTU, PQTYSTA2.
                        _item = new LinhaPicking(_tmpPRHNUM,_tmpPRELIN,_tmpPSTOCOU,_tmpPQTYSTU,_tmpPQTYSTA2);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the statement is kept for the next
                    // one.
                    _cursor.close();
                }
            }

            // The statement is released only when the callable is garbage-collected, not after
            // each run, because later emissions still need it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Every column is a string, so no type converters are needed and the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
