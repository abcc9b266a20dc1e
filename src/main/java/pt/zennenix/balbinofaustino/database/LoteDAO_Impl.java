/*
 * Saves, updates, deletes and reads LoteRececao rows in a SQLite table through the RoomDatabase
 * passed to the constructor. The constructor builds four reusable statement holders: an insert
 * adapter, an update adapter and two shared delete statements. Each write method runs its holder
 * inside its own transaction. Both reads bind three filter values into a pooled query and build
 * one LoteRececao per cursor row, looking columns up by name; one read returns the list once, the
 * other wraps the same query in an RxJava Flowable that runs it again when the table changes.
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

import pt.zennenix.balbinofaustino.entity.LoteRececao;

public final class LoteDAO_Impl implements LoteDAO {
    /**
     * Every holder built here is tied to the same __db, so writes through them use its connection
     * and its transaction state. Each holder's bind positions must follow the column order written
     * in its own SQL text.
     */
    public LoteDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoteRececao = new EntityInsertionAdapter<LoteRececao>(__db) {
            @Override
            protected String createQuery() {
                // An id of 0 is bound as NULL through nullif, so SQLite assigns the key itself
                // instead of storing a literal 0. Any other id is inserted as given, and replaces
                // the row that already holds it.
                return "INSERT OR REPLACE INTO `LoteRececao` (`id`,`stampLinha`,`documento`,`referencia`,`lote`,`validade`,`unidade`,`quantidade`,`qualidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LoteRececao value) {
                // Positions follow the column list in createQuery: 1 is id, 8 is the double
                // quantidade, and the rest are strings. A null string field is bound as SQL NULL,
                // because Android's bindString does not accept null.
                stmt.bindLong(1, value.getId());
                if (value.getStampLinha() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStampLinha());
                }
                if (value.getDocumento() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDocumento());
                }
                if (value.getReferencia() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReferencia());
                }
                if (value.getLote() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLote());
                }
                if (value.getValidade() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValidade());
                }
                if (value.getUnidade() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnidade());
                }
                // quantidade is a primitive double, so it needs no null check, and this path never
                // writes NULL into that column.
                stmt.bindDouble(8, value.getQuantidade());
                if (value.getQualidade() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getQualidade());
                }
            }
        };
        // OR ABORT makes a constraint violation stop the statement and throw, rather than
        // replacing a row as the insert does. The row to change is found by id, and all nine
        // columns are rewritten, id included. If no row has that id, nothing changes and no row is
        // added.
        this.__updateAdapterOfLoteRececao = new EntityDeletionOrUpdateAdapter<LoteRececao>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `LoteRececao` SET `id` = ?,`stampLinha` = ?,`documento` = ?,`referencia` = ?,`lote` = ?,`validade` = ?,`unidade` = ?,`quantidade` = ?,`qualidade` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, LoteRececao value) {
                stmt.bindLong(1, value.getId());
                if (value.getStampLinha() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStampLinha());
                }
                if (value.getDocumento() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDocumento());
                }
                if (value.getReferencia() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReferencia());
                }
                if (value.getLote() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLote());
                }
                if (value.getValidade() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValidade());
                }
                if (value.getUnidade() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnidade());
                }
                stmt.bindDouble(8, value.getQuantidade());
                if (value.getQualidade() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getQualidade());
                }
                // Position 10 fills the WHERE clause. For an object with id 7 the statement
                // becomes SET `id` = 7, … WHERE `id` = 7, so the key keeps its value while the
                // other columns take the object's fields.
                stmt.bindLong(10, value.getId());
            }
        };
        // One compiled statement is kept and reused by deleteLotesAll. It takes no arguments and
        // empties the whole table.
        this.__preparedStmtOfDeleteLotesAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LoteRececao";
                return _query;
            }
        };
        // One compiled statement is reused by deleteLote. deleteLote fills its single placeholder
        // with a string or with NULL.
        this.__preparedStmtOfDeleteLote = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LoteRececao where id = ?";
                return _query;
            }
        };
    }

    /**
     * assertNotSuspendingTransaction is Room's guard against running this blocking call inside a
     * suspending transaction. The insert commits only if setTransactionSuccessful runs first. If
     * insert throws, that step is skipped, and endTransaction in the finally block rolls the
     * insert back.
     */
    @Override
    public void InsertLote(final LoteRececao lote) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLoteRececao.insert(lote);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The row count returned by handle is discarded, so a caller cannot tell whether any row
     * matched the id. The transaction wraps the update the same way InsertLote wraps its insert.
     */
    @Override
    public void updateLote(final LoteRececao linhaEncomendaFornecedor) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLoteRececao.handle(linhaEncomendaFornecedor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows removed, which is 0 on an empty table. The outer finally returns
     * the statement to its holder even when the delete or the transaction fails, so the holder can
     * give the same compiled statement to the next call.
     */
    @Override
    public int deleteLotesAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLotesAll.acquire();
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
            __preparedStmtOfDeleteLotesAll.release(_stmt);
        }
    }

    /**
     * The id is bound before the transaction starts. A null id binds NULL, and `id = NULL` is
     * never true in SQL, so a null argument deletes nothing and returns 0. The release in the
     * outer finally works as it does in deleteLotesAll.
     */
    @Override
    public int deleteLote(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLote.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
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
            __preparedStmtOfDeleteLote.release(_stmt);
        }
    }

    /**
     * Null filters are bound as NULL, and comparing with `= NULL` matches no row, so any null
     * argument gives an empty list. The bound statement is kept for the whole life of the Flowable
     * and reused on each run, so it is not released after a query.
     */
    @Override
    public Flowable<List<LoteRececao>> getLotesLinha(String linha, String ref, String doc) {
        final String _sql = "SELECT * FROM loterececao where stampLinha = ? and referencia = ? and documento = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (linha == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, linha);
        }
        _argIndex = 2;
        if (ref == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ref);
        }
        _argIndex = 3;
        if (doc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, doc);
        }
        // The Flowable watches the loterececao table. It runs the callable on subscription and
        // again after each change Room reports for that table. The false argument means the query
        // is not run inside a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"loterececao"}, new Callable<List<LoteRececao>>() {
            @Override
            public List<LoteRececao> call() throws Exception {
                // Each run opens a new cursor on the same bound statement. The finally block
                // closes that cursor, so no cursor outlives a run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once per run, not once per row.
                    // getColumnIndexOrThrow throws if a column is missing from the result, which
                    // stops the run before any row is built.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStampLinha = CursorUtil.getColumnIndexOrThrow(_cursor, "stampLinha");
                    final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
                    final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
                    final int _cursorIndexOfLote = CursorUtil.getColumnIndexOrThrow(_cursor, "lote");
                    final int _cursorIndexOfValidade = CursorUtil.getColumnIndexOrThrow(_cursor, "validade");
                    final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
                    final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
                    final int _cursorIndexOfQualidade = CursorUtil.getColumnIndexOrThrow(_cursor, "qualidade");
                    // The list is sized from the cursor's row count, so filling it needs no
                    // regrowth.
                    final List<LoteRececao> _result = new ArrayList<LoteRececao>(_cursor.getCount());
                    // moveToNext starts before the first row, so a cursor with no rows gives an
                    // empty list, not null.
                    while(_cursor.moveToNext()) {
                        final LoteRececao _item;
                        final int _tmpId;
                        // id is read as an int, although the insert adapter binds it with
                        // bindLong.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpStampLinha;
                        if (_cursor.isNull(_cursorIndexOfStampLinha)) {
                            _tmpStampLinha = null;
                        } else {
                            _tmpStampLinha = _cursor.getString(_cursorIndexOfStampLinha);
                        }
                        final String _tmpDocumento;
                        if (_cursor.isNull(_cursorIndexOfDocumento)) {
                            _tmpDocumento = null;
                        } else {
                            _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
                        }
                        final String _tmpReferencia;
                        if (_cursor.isNull(_cursorIndexOfReferencia)) {
                            _tmpReferencia = null;
                        } else {
                            _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
                        }
                        final String _tmpLote;
                        if (_cursor.isNull(_cursorIndexOfLote)) {
                            _tmpLote = null;
                        } else {
                            _tmpLote = _cursor.getString(_cursorIndexOfLote);
                        }
                        final String _tmpValidade;
                        if (_cursor.isNull(_cursorIndexOfValidade)) {
                            _tmpValidade = null;
                        } else {
                            _tmpValidade = _cursor.getString(_cursorIndexOfValidade);
                        }
                        final String _tmpUnidade;
                        if (_cursor.isNull(_cursorIndexOfUnidade)) {
                            _tmpUnidade = null;
                        } else {
                            _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                        }
                        final double _tmpQuantidade;
                        _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                        final String _tmpQualidade;
                        if (_cursor.isNull(_cursorIndexOfQualidade)) {
                            _tmpQualidade = null;
                        } else {
                            _tmpQualidade = _cursor.getString(_cursorIndexOfQualidade);
                        }
                        // Arguments are passed by position, so this order must match the parameter
                        // order of the LoteRececao constructor.
                        _item = new LoteRececao(_tmpId,_tmpStampLinha,_tmpDocumento,_tmpReferencia,_tmpLote,_tmpValidade,_tmpUnidade,_tmpQuantidade,_tmpQualidade);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement goes back to Room's pool only when the callable is finalized,
            // because every run of the Flowable needs it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the same filtered query as getLotesLinha, but once and on the calling thread, with no
     * observation of later changes. A null filter again matches nothing.
     */
    @Override
    public List<LoteRececao> getLotesLinha1(String linha, String ref, String doc) {
        final String _sql = "SELECT * FROM loterececao where stampLinha = ? and referencia = ? and documento = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (linha == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, linha);
        }
        _argIndex = 2;
        if (ref == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ref);
        }
        _argIndex = 3;
        if (doc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, doc);
        }
        // The guard runs after binding and before the query. A blocking read inside a suspending
        // transaction fails here, before a cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStampLinha = CursorUtil.getColumnIndexOrThrow(_cursor, "stampLinha");
            final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
            final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
            final int _cursorIndexOfLote = CursorUtil.getColumnIndexOrThrow(_cursor, "lote");
            final int _cursorIndexOfValidade = CursorUtil.getColumnIndexOrThrow(_cursor, "validade");
            final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
            final int _cursorIndexOfQuantidade = CursorUtil.getColumnIndexOrThrow(_cursor, "quantidade");
            final int _cursorIndexOfQualidade = CursorUtil.getColumnIndexOrThrow(_cursor, "qualidade");
            // The row mapping below is the same as in getLotesLinha: a NULL string column becomes
            // a null field, and id and quantidade are read as primitives.
            final List<LoteRececao> _result = new ArrayList<LoteRececao>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LoteRececao _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStampLinha;
                if (_cursor.isNull(_cursorIndexOfStampLinha)) {
                    _tmpStampLinha = null;
                } else {
                    _tmpStampLinha = _cursor.getString(_cursorIndexOfStampLinha);
                }
                final String _tmpDocumento;
                if (_cursor.isNull(_cursorIndexOfDocumento)) {
                    _tmpDocumento = null;
                } else {
                    _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
                }
                final String _tmpReferencia;
                if (_cursor.isNull(_cursorIndexOfReferencia)) {
                    _tmpReferencia = null;
                } else {
                    _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
                }
                final String _tmpLote;
                if (_cursor.isNull(_cursorIndexOfLote)) {
                    _tmpLote = null;
                } else {
                    _tmpLote = _cursor.getString(_cursorIndexOfLote);
                }
                final String _tmpValidade;
                if (_cursor.isNull(_cursorIndexOfValidade)) {
                    _tmpValidade = null;
                } else {
                    _tmpValidade = _cursor.getString(_cursorIndexOfValidade);
                }
                final String _tmpUnidade;
                if (_cursor.isNull(_cursorIndexOfUnidade)) {
                    _tmpUnidade = null;
                } else {
                    _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
                }
                final double _tmpQuantidade;
                _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
                final String _tmpQualidade;
                if (_cursor.isNull(_cursorIndexOfQualidade)) {
                    _tmpQualidade = null;
                } else {
                    _tmpQualidade = _cursor.getString(_cursorIndexOfQualidade);
                }
                _item = new LoteRececao(_tmpId,_tmpStampLinha,_tmpDocumento,_tmpReferencia,_tmpLote,_tmpValidade,_tmpUnidade,_tmpQuantidade,_tmpQualidade);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both steps run even
            // if mapping a row throws, because this read uses the statement only once.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list: every column maps to a String, int or double, so no type converters
     * are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The database every adapter, statement and query in this DAO runs against.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement used by InsertLote.
     */
    private final EntityInsertionAdapter<LoteRececao> __insertionAdapterOfLoteRececao;

    /**
     * Holds the UPDATE OR ABORT statement used by updateLote. It matches rows by id.
     */
    private final EntityDeletionOrUpdateAdapter<LoteRececao> __updateAdapterOfLoteRececao;

    /**
     * Used only by deleteLotesAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLotesAll;

    /**
     * Used only by deleteLote, which binds the id before each run.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLote;
}
