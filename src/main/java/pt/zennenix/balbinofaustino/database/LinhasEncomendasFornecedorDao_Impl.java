/*
 * Stores and reads rows of a 24-column SQLite table through Room, turning each row into a
 * LinhaEncomendaFornecedor and back. The constructor builds three reusable write statements on the
 * shared RoomDatabase: a replacing insert, an update matched on five columns, and a delete of
 * every row. Each write method runs its statement inside a transaction that is marked successful
 * only after the statement returns, so a thrown exception rolls the whole call back. The blocking
 * reads bind their arguments into a pooled RoomSQLiteQuery, map cursor columns by name, and give
 * the query back in a finally block. The warehouse read instead returns a Flowable that runs the
 * same mapping again each time the table changes.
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

import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor;

/**
 * Implements the DAO interface against one RoomDatabase, and each instance keeps its write
 * statements for reuse across calls rather than rebuilding them per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LinhasEncomendasFornecedorDao_Impl implements LinhasEncomendasFornecedorDao {
  // Every statement, query, transaction and change notification in this class goes through this
  // database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and knows how to bind all 24 columns of one entity into
  // it, so a list can be inserted by re-binding the same statement for each element.
  private final EntityInsertionAdapter<LinhaEncomendaFornecedor> __insertionAdapterOfLinhaEncomendaFornecedor;

  // Holds the UPDATE statement and binds 29 values per entity: 24 for the SET part and 5 more for
  // the WHERE part.
  private final EntityDeletionOrUpdateAdapter<LinhaEncomendaFornecedor> __updateAdapterOfLinhaEncomendaFornecedor;

  // Shared DELETE statement, which is taken with acquire and must always be given back with
  // release, even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinhasEncomendasFornecedor;

  // Only builds the statement holders, and no SQL runs against the database here.
  public LinhasEncomendasFornecedorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's createQuery and bind must agree: placeholder N in the column list
    // receives the value bound at index N.
    this.__insertionAdapterOfLinhaEncomendaFornecedor = new EntityInsertionAdapter<LinhaEncomendaFornecedor>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, makes a row with a stored row's key replace that row.
        return "INSERT OR REPLACE INTO `LinhaEncomendaFornecedor` (`documento`,`serie`,`ndoc`,`ref`,`codigo`,`design`,`unidade`,`qtt`,`usalote`,`inactivo`,`qttusada`,`nomeFornecedor`,`armazem`,`armazemDoc`,`stampLinha`,`fornecedor`,`saldada`,`desc1`,`desc2`,`desc3`,`comp`,`larg`,`esp`,`eanCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields in the same order as the column list, so documento goes to slot
      // 1 and eanCode to slot 24. String fields become SQL NULL when the getter returns null,
      // while numeric fields are bound directly with no null check.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LinhaEncomendaFornecedor value) {
        if (value.getDocumento() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumento());
        }
        if (value.getSerie() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerie());
        }
        if (value.getNdoc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNdoc());
        }
        if (value.getRef() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodigo());
        }
        if (value.getDesign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesign());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnidade());
        }
        // qtt and qttusada are stored as REAL values, bound as doubles at slots 8 and 11.
        stmt.bindDouble(8, value.getQtt());
        // usalote and inactivo are ints widened to long for binding, so a value of 1 is stored as
        // the integer 1.
        stmt.bindLong(9, value.getUsalote());
        stmt.bindLong(10, value.getInactivo());
        stmt.bindDouble(11, value.getQttusada());
        if (value.getNomeFornecedor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNomeFornecedor());
        }
        if (value.getArmazem() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArmazem());
        }
        if (value.getArmazemDoc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArmazemDoc());
        }
        if (value.getStampLinha() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStampLinha());
        }
        if (value.getFornecedor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFornecedor());
        }
        // saldada sits between two string columns in the list, so its slot is 17, not next to the
        // other integer columns.
        stmt.bindLong(17, value.getSaldada());
        if (value.getDesc1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDesc1());
        }
        if (value.getDesc2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDesc2());
        }
        if (value.getDesc3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDesc3());
        }
        // comp, larg and esp take consecutive slots 21 to 23, matching their order in the column
        // list.
        stmt.bindDouble(21, value.getComp());
        stmt.bindDouble(22, value.getLarg());
        stmt.bindDouble(23, value.getEsp());
        if (value.getEanCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEanCode());
        }
      }
    };
    // Room's update adapter executes the UPDATE once per entity passed to handle and reports how
    // many rows changed.
    this.__updateAdapterOfLinhaEncomendaFornecedor = new EntityDeletionOrUpdateAdapter<LinhaEncomendaFornecedor>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, so the enclosing transaction is never
        // marked successful. The WHERE clause compares with "=", which is never true against NULL,
        // so an entity with a null serie, ndoc, documento, ref or stampLinha matches no row and
        // the update changes nothing.
        return "UPDATE OR ABORT `LinhaEncomendaFornecedor` SET `documento` = ?,`serie` = ?,`ndoc` = ?,`ref` = ?,`codigo` = ?,`design` = ?,`unidade` = ?,`qtt` = ?,`usalote` = ?,`inactivo` = ?,`qttusada` = ?,`nomeFornecedor` = ?,`armazem` = ?,`armazemDoc` = ?,`stampLinha` = ?,`fornecedor` = ?,`saldada` = ?,`desc1` = ?,`desc2` = ?,`desc3` = ?,`comp` = ?,`larg` = ?,`esp` = ?,`eanCode` = ? WHERE `serie` = ? AND `ndoc` = ? AND `documento` = ? AND `ref` = ? AND `stampLinha` = ?";
      }

      // Slots 1 to 24 repeat the insert binding for the SET list, and slots 25 to 29 bind the
      // WHERE values. Some fields are therefore bound twice, for example documento goes to slot 1
      // and again to slot 27.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LinhaEncomendaFornecedor value) {
        if (value.getDocumento() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumento());
        }
        if (value.getSerie() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerie());
        }
        if (value.getNdoc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNdoc());
        }
        if (value.getRef() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef());
        }
        if (value.getCodigo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodigo());
        }
        if (value.getDesign() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesign());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnidade());
        }
        stmt.bindDouble(8, value.getQtt());
        stmt.bindLong(9, value.getUsalote());
        stmt.bindLong(10, value.getInactivo());
        stmt.bindDouble(11, value.getQttusada());
        if (value.getNomeFornecedor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNomeFornecedor());
        }
        if (value.getArmazem() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArmazem());
        }
        if (value.getArmazemDoc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArmazemDoc());
        }
        if (value.getStampLinha() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStampLinha());
        }
        if (value.getFornecedor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFornecedor());
        }
        stmt.bindLong(17, value.getSaldada());
        if (value.getDesc1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDesc1());
        }
        if (value.getDesc2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDesc2());
        }
        if (value.getDesc3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDesc3());
        }
        stmt.bindDouble(21, value.getComp());
        stmt.bindDouble(22, value.getLarg());
        stmt.bindDouble(23, value.getEsp());
        if (value.getEanCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEanCode());
        }
        // The WHERE slots follow the clause's own order (serie, ndoc, documento, ref, stampLinha),
        // not the column order, so reordering either the SQL or these binds alone would match the
        // wrong row.
        if (value.getSerie() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSerie());
        }
        if (value.getNdoc() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNdoc());
        }
        if (value.getDocumento() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDocumento());
        }
        if (value.getRef() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRef());
        }
        if (value.getStampLinha() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStampLinha());
        }
      }
    };
    // This statement has no WHERE clause, so running it clears the whole table.
    this.__preparedStmtOfDeleteLinhasEncomendasFornecedor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names case-insensitively, so this lowercase name refers to the
        // same table as `LinhaEncomendaFornecedor` in the insert and update.
        final String _query = "DELETE FROM linhaencomendafornecedor";
        return _query;
      }
    };
  }

  // Inserts the whole list as one unit: if any row throws, none of the list is kept. An empty list
  // opens and commits a transaction that writes nothing. Because of OR REPLACE, a list element
  // whose key matches a stored row overwrites that row rather than failing.
  @Override
  public void insertLinhasEncomendasFornecedor(
      final List<LinhaEncomendaFornecedor> linhasEncomendasFornecedorList) {
    // Room throws here if this thread is inside a suspending transaction, which blocking DAO calls
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinhaEncomendaFornecedor.insert(linhasEncomendasFornecedorList);
      // Reached only if every insert returned, and it is what lets endTransaction commit instead
      // of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back, and always frees
      // the transaction even when an insert threw.
      __db.endTransaction();
    }
  }

  // Updates the stored row whose five WHERE columns equal the entity's values. The count from
  // handle is discarded, so a caller cannot tell whether zero rows or one row was changed.
  @Override
  public void updateLinhaEncomendaFornecedor(
      final LinhaEncomendaFornecedor linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLinhaEncomendaFornecedor.handle(linhaEncomendaFornecedor);
      // Set only after handle returns, so an OR ABORT failure leaves the transaction unmarked and
      // it is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed, taken from executeUpdateDelete. For example, a table
  // holding 12 rows gives 12, and an empty table gives 0.
  @Override
  public int deleteLinhasEncomendasFornecedor() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally.
    // This returns it to the holder whether the delete succeeds, throws, or the transaction fails
    // to end.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinhasEncomendasFornecedor.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        // Marked successful only once the delete has returned its count, so the rows stay if
        // execution throws.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Always runs last, after endTransaction, so the statement is never handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteLinhasEncomendasFornecedor.release(_stmt);
    }
  }

  // Returns a stream of matching rows instead of a one-time list. The armazem argument is bound
  // once, at call time, and every later emission reuses that value. A null armazem binds SQL NULL,
  // and "armazem = NULL" is never true, so the stream emits only empty lists.
  @Override
  public Flowable<List<LinhaEncomendaFornecedor>> getLinhasEncomendasFornecedor(final String armazem) {
    final String _sql = "SELECT * FROM linhaencomendafornecedor where armazem = ?";
    // The pooled query is sized for exactly one argument to match the single placeholder, and it
    // is not released here because the Flowable keeps using it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (armazem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, armazem);
    }
    // The table-name array tells Room which table's changes make the Flowable run the callable
    // again. Any insert, update or delete on that table, including those done through this DAO,
    // causes a fresh list to be emitted. The false argument means the query runs without its own
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"linhaencomendafornecedor"}, new Callable<List<LinhaEncomendaFornecedor>>() {
      @Override
      public List<LinhaEncomendaFornecedor> call() throws Exception {
        // Each emission opens a new cursor over the same bound query; the false flag asks for no
        // cursor copy and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row. A
          // missing column throws, so a table whose schema lacks one of these 24 columns fails on
          // the first read.
          final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
          final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
          final int _cursorIndexOfNdoc = CursorUtil.getColumnIndexOrThrow(_cursor, "ndoc");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
          final int _cursorIndexOfQtt = CursorUtil.getColumnIndexOrThrow(_cursor, "qtt");
          final int _cursorIndexOfUsalote = CursorUtil.getColumnIndexOrThrow(_cursor, "usalote");
          final int _cursorIndexOfInactivo = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivo");
          final int _cursorIndexOfQttusada = CursorUtil.getColumnIndexOrThrow(_cursor, "qttusada");
          final int _cursorIndexOfNomeFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFornecedor");
          final int _cursorIndexOfArmazem = CursorUtil.getColumnIndexOrThrow(_cursor, "armazem");
          final int _cursorIndexOfArmazemDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "armazemDoc");
          final int _cursorIndexOfStampLinha = CursorUtil.getColumnIndexOrThrow(_cursor, "stampLinha");
          final int _cursorIndexOfFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "fornecedor");
          final int _cursorIndexOfSaldada = CursorUtil.getColumnIndexOrThrow(_cursor, "saldada");
          final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc1");
          final int _cursorIndexOfDesc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc2");
          final int _cursorIndexOfDesc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc3");
          final int _cursorIndexOfComp = CursorUtil.getColumnIndexOrThrow(_cursor, "comp");
          final int _cursorIndexOfLarg = CursorUtil.getColumnIndexOrThrow(_cursor, "larg");
          final int _cursorIndexOfEsp = CursorUtil.getColumnIndexOrThrow(_cursor, "esp");
          final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eanCode");
          // The list is presized to the cursor's row count, which for a query with no matches is
          // an empty list, not null.
          final List<LinhaEncomendaFornecedor> _result = new ArrayList<LinhaEncomendaFornecedor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LinhaEncomendaFornecedor _item;
            final String _tmpDocumento;
            // Each string column is checked for SQL NULL before reading, so a NULL cell becomes a
            // null field rather than a string.
            if (_cursor.isNull(_cursorIndexOfDocumento)) {
              _tmpDocumento = null;
            } else {
              _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
            }
            final String _tmpSerie;
            if (_cursor.isNull(_cursorIndexOfSerie)) {
              _tmpSerie = null;
            } else {
              _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
            }
            final String _tmpNdoc;
            if (_cursor.isNull(_cursorIndexOfNdoc)) {
              _tmpNdoc = null;
            } else {
              _tmpNdoc = _cursor.getString(_cursorIndexOfNdoc);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpCodigo;
            if (_cursor.isNull(_cursorIndexOfCodigo)) {
              _tmpCodigo = null;
            } else {
              _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
            }
            final String _tmpDesign;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmpDesign = null;
            } else {
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
            }
            final String _tmpUnidade;
            if (_cursor.isNull(_cursorIndexOfUnidade)) {
              _tmpUnidade = null;
            } else {
              _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
            }
            final double _tmpQtt;
            // Numeric columns are read with getDouble and getInt without an isNull check, unlike
            // the string columns above.
            _tmpQtt = _cursor.getDouble(_cursorIndexOfQtt);
            final int _tmpUsalote;
            _tmpUsalote = _cursor.getInt(_cursorIndexOfUsalote);
            final int _tmpInactivo;
            _tmpInactivo = _cursor.getInt(_cursorIndexOfInactivo);
            final double _tmpQttusada;
            _tmpQttusada = _cursor.getDouble(_cursorIndexOfQttusada);
            final String _tmpNomeFornecedor;
            if (_cursor.isNull(_cursorIndexOfNomeFornecedor)) {
              _tmpNomeFornecedor = null;
            } else {
              _tmpNomeFornecedor = _cursor.getString(_cursorIndexOfNomeFornecedor);
            }
            final String _tmpArmazem;
            if (_cursor.isNull(_cursorIndexOfArmazem)) {
              _tmpArmazem = null;
            } else {
              _tmpArmazem = _cursor.getString(_cursorIndexOfArmazem);
            }
            final String _tmpArmazemDoc;
            if (_cursor.isNull(_cursorIndexOfArmazemDoc)) {
              _tmpArmazemDoc = null;
            } else {
              _tmpArmazemDoc = _cursor.getString(_cursorIndexOfArmazemDoc);
            }
            final String _tmpStampLinha;
            if (_cursor.isNull(_cursorIndexOfStampLinha)) {
              _tmpStampLinha = null;
            } else {
              _tmpStampLinha = _cursor.getString(_cursorIndexOfStampLinha);
            }
            final String _tmpFornecedor;
            if (_cursor.isNull(_cursorIndexOfFornecedor)) {
              _tmpFornecedor = null;
            } else {
              _tmpFornecedor = _cursor.getString(_cursorIndexOfFornecedor);
            }
            final int _tmpSaldada;
            _tmpSaldada = _cursor.getInt(_cursorIndexOfSaldada);
            final String _tmpDesc1;
            if (_cursor.isNull(_cursorIndexOfDesc1)) {
              _tmpDesc1 = null;
            } else {
              _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
            }
            final String _tmpDesc2;
            if (_cursor.isNull(_cursorIndexOfDesc2)) {
              _tmpDesc2 = null;
            } else {
              _tmpDesc2 = _cursor.getString(_cursorIndexOfDesc2);
            }
            final String _tmpDesc3;
            if (_cursor.isNull(_cursorIndexOfDesc3)) {
              _tmpDesc3 = null;
            } else {
              _tmpDesc3 = _cursor.getString(_cursorIndexOfDesc3);
            }
            final double _tmpComp;
            _tmpComp = _cursor.getDouble(_cursorIndexOfComp);
            final double _tmpLarg;
            _tmpLarg = _cursor.getDouble(_cursorIndexOfLarg);
            final double _tmpEsp;
            _tmpEsp = _cursor.getDouble(_cursorIndexOfEsp);
            final String _tmpEanCode;
            if (_cursor.isNull(_cursorIndexOfEanCode)) {
              _tmpEanCode = null;
            } else {
              _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
            }
            // The 24 values are passed in the entity constructor's parameter order, which here
            // matches the table's column order, so the two must change together.
            _item = new LinhaEncomendaFornecedor(_tmpDocumento,_tmpSerie,_tmpNdoc,_tmpRef,_tmpCodigo,_tmpDesign,_tmpUnidade,_tmpQtt,_tmpUsalote,_tmpInactivo,_tmpQttusada,_tmpNomeFornecedor,_tmpArmazem,_tmpArmazemDoc,_tmpStampLinha,_tmpFornecedor,_tmpSaldada,_tmpDesc1,_tmpDesc2,_tmpDesc3,_tmpComp,_tmpLarg,_tmpEsp,_tmpEanCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, while the bound query stays alive for the
          // next emission.
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is garbage collected. The Flowable may
      // call it any number of times, so no single call can safely give it back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A blocking read of rows whose eanCode equals the argument and whose qtt differs from qttusada.
  // For example, a row with qtt 10 and qttusada 4 is returned, while one with qtt 10 and qttusada
  // 10 is left out. A null or unmatched eanCode gives an empty list.
  @Override
  public List<LinhaEncomendaFornecedor> getLinhasEncomendasFornecedorBarcode(final String eanCode) {
    final String _sql = "SELECT * FROM linhaencomendafornecedor where eanCode = ? and qtt != qttusada ";
    // One argument slot is acquired to match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eanCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eanCode);
    }
    // This check runs after binding but before the query touches the database, so a call from
    // inside a suspending transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
      final int _cursorIndexOfNdoc = CursorUtil.getColumnIndexOrThrow(_cursor, "ndoc");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfQtt = CursorUtil.getColumnIndexOrThrow(_cursor, "qtt");
      final int _cursorIndexOfUsalote = CursorUtil.getColumnIndexOrThrow(_cursor, "usalote");
      final int _cursorIndexOfInactivo = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivo");
      final int _cursorIndexOfQttusada = CursorUtil.getColumnIndexOrThrow(_cursor, "qttusada");
      final int _cursorIndexOfNomeFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFornecedor");
      final int _cursorIndexOfArmazem = CursorUtil.getColumnIndexOrThrow(_cursor, "armazem");
      final int _cursorIndexOfArmazemDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "armazemDoc");
      final int _cursorIndexOfStampLinha = CursorUtil.getColumnIndexOrThrow(_cursor, "stampLinha");
      final int _cursorIndexOfFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "fornecedor");
      final int _cursorIndexOfSaldada = CursorUtil.getColumnIndexOrThrow(_cursor, "saldada");
      final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc1");
      final int _cursorIndexOfDesc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc2");
      final int _cursorIndexOfDesc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc3");
      final int _cursorIndexOfComp = CursorUtil.getColumnIndexOrThrow(_cursor, "comp");
      final int _cursorIndexOfLarg = CursorUtil.getColumnIndexOrThrow(_cursor, "larg");
      final int _cursorIndexOfEsp = CursorUtil.getColumnIndexOrThrow(_cursor, "esp");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eanCode");
      // Every matching row is mapped, in whatever order SQLite returns them, since the query has
      // no ORDER BY.
      final List<LinhaEncomendaFornecedor> _result = new ArrayList<LinhaEncomendaFornecedor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinhaEncomendaFornecedor _item;
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        final String _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
        }
        final String _tmpNdoc;
        if (_cursor.isNull(_cursorIndexOfNdoc)) {
          _tmpNdoc = null;
        } else {
          _tmpNdoc = _cursor.getString(_cursorIndexOfNdoc);
        }
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        final String _tmpDesign;
        if (_cursor.isNull(_cursorIndexOfDesign)) {
          _tmpDesign = null;
        } else {
          _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
        }
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        final double _tmpQtt;
        _tmpQtt = _cursor.getDouble(_cursorIndexOfQtt);
        final int _tmpUsalote;
        _tmpUsalote = _cursor.getInt(_cursorIndexOfUsalote);
        final int _tmpInactivo;
        _tmpInactivo = _cursor.getInt(_cursorIndexOfInactivo);
        final double _tmpQttusada;
        _tmpQttusada = _cursor.getDouble(_cursorIndexOfQttusada);
        final String _tmpNomeFornecedor;
        if (_cursor.isNull(_cursorIndexOfNomeFornecedor)) {
          _tmpNomeFornecedor = null;
        } else {
          _tmpNomeFornecedor = _cursor.getString(_cursorIndexOfNomeFornecedor);
        }
        final String _tmpArmazem;
        if (_cursor.isNull(_cursorIndexOfArmazem)) {
          _tmpArmazem = null;
        } else {
          _tmpArmazem = _cursor.getString(_cursorIndexOfArmazem);
        }
        final String _tmpArmazemDoc;
        if (_cursor.isNull(_cursorIndexOfArmazemDoc)) {
          _tmpArmazemDoc = null;
        } else {
          _tmpArmazemDoc = _cursor.getString(_cursorIndexOfArmazemDoc);
        }
        final String _tmpStampLinha;
        if (_cursor.isNull(_cursorIndexOfStampLinha)) {
          _tmpStampLinha = null;
        } else {
          _tmpStampLinha = _cursor.getString(_cursorIndexOfStampLinha);
        }
        final String _tmpFornecedor;
        if (_cursor.isNull(_cursorIndexOfFornecedor)) {
          _tmpFornecedor = null;
        } else {
          _tmpFornecedor = _cursor.getString(_cursorIndexOfFornecedor);
        }
        final int _tmpSaldada;
        _tmpSaldada = _cursor.getInt(_cursorIndexOfSaldada);
        final String _tmpDesc1;
        if (_cursor.isNull(_cursorIndexOfDesc1)) {
          _tmpDesc1 = null;
        } else {
          _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
        }
        final String _tmpDesc2;
        if (_cursor.isNull(_cursorIndexOfDesc2)) {
          _tmpDesc2 = null;
        } else {
          _tmpDesc2 = _cursor.getString(_cursorIndexOfDesc2);
        }
        final String _tmpDesc3;
        if (_cursor.isNull(_cursorIndexOfDesc3)) {
          _tmpDesc3 = null;
        } else {
          _tmpDesc3 = _cursor.getString(_cursorIndexOfDesc3);
        }
        final double _tmpComp;
        _tmpComp = _cursor.getDouble(_cursorIndexOfComp);
        final double _tmpLarg;
        _tmpLarg = _cursor.getDouble(_cursorIndexOfLarg);
        final double _tmpEsp;
        _tmpEsp = _cursor.getDouble(_cursorIndexOfEsp);
        final String _tmpEanCode;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEanCode = null;
        } else {
          _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
        }
        // Built from the same 24-value constructor call as the other reads, so a change to the
        // entity's constructor has to be mirrored in all four mapping blocks.
        _item = new LinhaEncomendaFornecedor(_tmpDocumento,_tmpSerie,_tmpNdoc,_tmpRef,_tmpCodigo,_tmpDesign,_tmpUnidade,_tmpQtt,_tmpUsalote,_tmpInactivo,_tmpQttusada,_tmpNomeFornecedor,_tmpArmazem,_tmpArmazemDoc,_tmpStampLinha,_tmpFornecedor,_tmpSaldada,_tmpDesc1,_tmpDesc2,_tmpDesc3,_tmpComp,_tmpLarg,_tmpEsp,_tmpEanCode);
        _result.add(_item);
      }
      // The finally block still runs after this return, so the cursor is closed and the query
      // released before the caller gets the list.
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released after it, so the query is not
      // given back while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // A blocking read of every row whose qttusada is greater than zero, for example 0.5 or 3 but not
  // 0 or a negative value. It takes no arguments and returns an empty list when nothing matches.
  @Override
  public List<LinhaEncomendaFornecedor> getLinhasEncomendasFornecedorList() {
    final String _sql = "SELECT * FROM linhaencomendafornecedor where qttusada > 0";
    // Acquired with zero argument slots because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs directly on the calling thread and returns the whole result at once, with no change
    // tracking.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
      final int _cursorIndexOfNdoc = CursorUtil.getColumnIndexOrThrow(_cursor, "ndoc");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfQtt = CursorUtil.getColumnIndexOrThrow(_cursor, "qtt");
      final int _cursorIndexOfUsalote = CursorUtil.getColumnIndexOrThrow(_cursor, "usalote");
      final int _cursorIndexOfInactivo = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivo");
      final int _cursorIndexOfQttusada = CursorUtil.getColumnIndexOrThrow(_cursor, "qttusada");
      final int _cursorIndexOfNomeFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFornecedor");
      final int _cursorIndexOfArmazem = CursorUtil.getColumnIndexOrThrow(_cursor, "armazem");
      final int _cursorIndexOfArmazemDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "armazemDoc");
      final int _cursorIndexOfStampLinha = CursorUtil.getColumnIndexOrThrow(_cursor, "stampLinha");
      final int _cursorIndexOfFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "fornecedor");
      final int _cursorIndexOfSaldada = CursorUtil.getColumnIndexOrThrow(_cursor, "saldada");
      final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc1");
      final int _cursorIndexOfDesc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc2");
      final int _cursorIndexOfDesc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc3");
      final int _cursorIndexOfComp = CursorUtil.getColumnIndexOrThrow(_cursor, "comp");
      final int _cursorIndexOfLarg = CursorUtil.getColumnIndexOrThrow(_cursor, "larg");
      final int _cursorIndexOfEsp = CursorUtil.getColumnIndexOrThrow(_cursor, "esp");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eanCode");
      final List<LinhaEncomendaFornecedor> _result = new ArrayList<LinhaEncomendaFornecedor>(_cursor.getCount());
      // Rows are appended one per cursor step, so the list size equals the number of rows with
      // qttusada above zero.
      while(_cursor.moveToNext()) {
        final LinhaEncomendaFornecedor _item;
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        final String _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
        }
        final String _tmpNdoc;
        if (_cursor.isNull(_cursorIndexOfNdoc)) {
          _tmpNdoc = null;
        } else {
          _tmpNdoc = _cursor.getString(_cursorIndexOfNdoc);
        }
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        final String _tmpDesign;
        if (_cursor.isNull(_cursorIndexOfDesign)) {
          _tmpDesign = null;
        } else {
          _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
        }
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        final double _tmpQtt;
        _tmpQtt = _cursor.getDouble(_cursorIndexOfQtt);
        final int _tmpUsalote;
        _tmpUsalote = _cursor.getInt(_cursorIndexOfUsalote);
        final int _tmpInactivo;
        _tmpInactivo = _cursor.getInt(_cursorIndexOfInactivo);
        final double _tmpQttusada;
        _tmpQttusada = _cursor.getDouble(_cursorIndexOfQttusada);
        final String _tmpNomeFornecedor;
        if (_cursor.isNull(_cursorIndexOfNomeFornecedor)) {
          _tmpNomeFornecedor = null;
        } else {
          _tmpNomeFornecedor = _cursor.getString(_cursorIndexOfNomeFornecedor);
        }
        final String _tmpArmazem;
        if (_cursor.isNull(_cursorIndexOfArmazem)) {
          _tmpArmazem = null;
        } else {
          _tmpArmazem = _cursor.getString(_cursorIndexOfArmazem);
        }
        final String _tmpArmazemDoc;
        if (_cursor.isNull(_cursorIndexOfArmazemDoc)) {
          _tmpArmazemDoc = null;
        } else {
          _tmpArmazemDoc = _cursor.getString(_cursorIndexOfArmazemDoc);
        }
        final String _tmpStampLinha;
        if (_cursor.isNull(_cursorIndexOfStampLinha)) {
          _tmpStampLinha = null;
        } else {
          _tmpStampLinha = _cursor.getString(_cursorIndexOfStampLinha);
        }
        final String _tmpFornecedor;
        if (_cursor.isNull(_cursorIndexOfFornecedor)) {
          _tmpFornecedor = null;
        } else {
          _tmpFornecedor = _cursor.getString(_cursorIndexOfFornecedor);
        }
        final int _tmpSaldada;
        _tmpSaldada = _cursor.getInt(_cursorIndexOfSaldada);
        final String _tmpDesc1;
        if (_cursor.isNull(_cursorIndexOfDesc1)) {
          _tmpDesc1 = null;
        } else {
          _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
        }
        final String _tmpDesc2;
        if (_cursor.isNull(_cursorIndexOfDesc2)) {
          _tmpDesc2 = null;
        } else {
          _tmpDesc2 = _cursor.getString(_cursorIndexOfDesc2);
        }
        final String _tmpDesc3;
        if (_cursor.isNull(_cursorIndexOfDesc3)) {
          _tmpDesc3 = null;
        } else {
          _tmpDesc3 = _cursor.getString(_cursorIndexOfDesc3);
        }
        final double _tmpComp;
        _tmpComp = _cursor.getDouble(_cursorIndexOfComp);
        final double _tmpLarg;
        _tmpLarg = _cursor.getDouble(_cursorIndexOfLarg);
        final double _tmpEsp;
        _tmpEsp = _cursor.getDouble(_cursorIndexOfEsp);
        final String _tmpEanCode;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEanCode = null;
        } else {
          _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
        }
        _item = new LinhaEncomendaFornecedor(_tmpDocumento,_tmpSerie,_tmpNdoc,_tmpRef,_tmpCodigo,_tmpDesign,_tmpUnidade,_tmpQtt,_tmpUsalote,_tmpInactivo,_tmpQttusada,_tmpNomeFornecedor,_tmpArmazem,_tmpArmazemDoc,_tmpStampLinha,_tmpFornecedor,_tmpSaldada,_tmpDesc1,_tmpDesc2,_tmpDesc3,_tmpComp,_tmpLarg,_tmpEsp,_tmpEanCode);
        _result.add(_item);
      }
      // As with the other blocking reads, the list is fully built before the cursor closes, so it
      // stays usable afterwards.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument order differs from the SQL's placeholder order: doc fills documento (slot 1),
  // linha fills stampLinha (slot 2), and ref fills ref (slot 3). For example, a call with ("L1",
  // "D1", "R1") looks for documento D1, stampLinha L1 and ref R1.
  @Override
  public LinhaEncomendaFornecedor getLinhaEncomendasFornecedor(final String linha,
      final String doc, final String ref) {
    final String _sql = "SELECT * FROM linhaencomendafornecedor where documento = ? and stampLinha = ? and ref = ?";
    // Acquired with three slots, one per placeholder; each index is set explicitly before its
    // bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null value binds SQL NULL, which makes its "=" comparison false, so a null argument always
    // yields a null result.
    if (doc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doc);
    }
    _argIndex = 2;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    _argIndex = 3;
    if (ref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ref);
    }
    // The blocking-call check runs only after all three arguments are bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
      final int _cursorIndexOfNdoc = CursorUtil.getColumnIndexOrThrow(_cursor, "ndoc");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
      final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
      final int _cursorIndexOfUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade");
      final int _cursorIndexOfQtt = CursorUtil.getColumnIndexOrThrow(_cursor, "qtt");
      final int _cursorIndexOfUsalote = CursorUtil.getColumnIndexOrThrow(_cursor, "usalote");
      final int _cursorIndexOfInactivo = CursorUtil.getColumnIndexOrThrow(_cursor, "inactivo");
      final int _cursorIndexOfQttusada = CursorUtil.getColumnIndexOrThrow(_cursor, "qttusada");
      final int _cursorIndexOfNomeFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "nomeFornecedor");
      final int _cursorIndexOfArmazem = CursorUtil.getColumnIndexOrThrow(_cursor, "armazem");
      final int _cursorIndexOfArmazemDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "armazemDoc");
      final int _cursorIndexOfStampLinha = CursorUtil.getColumnIndexOrThrow(_cursor, "stampLinha");
      final int _cursorIndexOfFornecedor = CursorUtil.getColumnIndexOrThrow(_cursor, "fornecedor");
      final int _cursorIndexOfSaldada = CursorUtil.getColumnIndexOrThrow(_cursor, "saldada");
      final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc1");
      final int _cursorIndexOfDesc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc2");
      final int _cursorIndexOfDesc3 = CursorUtil.getColumnIndexOrThrow(_cursor, "desc3");
      final int _cursorIndexOfComp = CursorUtil.getColumnIndexOrThrow(_cursor, "comp");
      final int _cursorIndexOfLarg = CursorUtil.getColumnIndexOrThrow(_cursor, "larg");
      final int _cursorIndexOfEsp = CursorUtil.getColumnIndexOrThrow(_cursor, "esp");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eanCode");
      final LinhaEncomendaFornecedor _result;
      // Only the first matching row is read; if several rows share these three values, the rest
      // are ignored and which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        final String _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
        }
        final String _tmpNdoc;
        if (_cursor.isNull(_cursorIndexOfNdoc)) {
          _tmpNdoc = null;
        } else {
          _tmpNdoc = _cursor.getString(_cursorIndexOfNdoc);
        }
        final String _tmpRef;
        if (_cursor.isNull(_cursorIndexOfRef)) {
          _tmpRef = null;
        } else {
          _tmpRef = _cursor.getString(_cursorIndexOfRef);
        }
        final String _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        }
        final String _tmpDesign;
        if (_cursor.isNull(_cursorIndexOfDesign)) {
          _tmpDesign = null;
        } else {
          _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
        }
        final String _tmpUnidade;
        if (_cursor.isNull(_cursorIndexOfUnidade)) {
          _tmpUnidade = null;
        } else {
          _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        }
        final double _tmpQtt;
        _tmpQtt = _cursor.getDouble(_cursorIndexOfQtt);
        final int _tmpUsalote;
        _tmpUsalote = _cursor.getInt(_cursorIndexOfUsalote);
        final int _tmpInactivo;
        _tmpInactivo = _cursor.getInt(_cursorIndexOfInactivo);
        final double _tmpQttusada;
        _tmpQttusada = _cursor.getDouble(_cursorIndexOfQttusada);
        final String _tmpNomeFornecedor;
        if (_cursor.isNull(_cursorIndexOfNomeFornecedor)) {
          _tmpNomeFornecedor = null;
        } else {
          _tmpNomeFornecedor = _cursor.getString(_cursorIndexOfNomeFornecedor);
        }
        final String _tmpArmazem;
        if (_cursor.isNull(_cursorIndexOfArmazem)) {
          _tmpArmazem = null;
        } else {
          _tmpArmazem = _cursor.getString(_cursorIndexOfArmazem);
        }
        final String _tmpArmazemDoc;
        if (_cursor.isNull(_cursorIndexOfArmazemDoc)) {
          _tmpArmazemDoc = null;
        } else {
          _tmpArmazemDoc = _cursor.getString(_cursorIndexOfArmazemDoc);
        }
        final String _tmpStampLinha;
        if (_cursor.isNull(_cursorIndexOfStampLinha)) {
          _tmpStampLinha = null;
        } else {
          _tmpStampLinha = _cursor.getString(_cursorIndexOfStampLinha);
        }
        final String _tmpFornecedor;
        if (_cursor.isNull(_cursorIndexOfFornecedor)) {
          _tmpFornecedor = null;
        } else {
          _tmpFornecedor = _cursor.getString(_cursorIndexOfFornecedor);
        }
        final int _tmpSaldada;
        _tmpSaldada = _cursor.getInt(_cursorIndexOfSaldada);
        final String _tmpDesc1;
        if (_cursor.isNull(_cursorIndexOfDesc1)) {
          _tmpDesc1 = null;
        } else {
          _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
        }
        final String _tmpDesc2;
        if (_cursor.isNull(_cursorIndexOfDesc2)) {
          _tmpDesc2 = null;
        } else {
          _tmpDesc2 = _cursor.getString(_cursorIndexOfDesc2);
        }
        final String _tmpDesc3;
        if (_cursor.isNull(_cursorIndexOfDesc3)) {
          _tmpDesc3 = null;
        } else {
          _tmpDesc3 = _cursor.getString(_cursorIndexOfDesc3);
        }
        final double _tmpComp;
        _tmpComp = _cursor.getDouble(_cursorIndexOfComp);
        final double _tmpLarg;
        _tmpLarg = _cursor.getDouble(_cursorIndexOfLarg);
        final double _tmpEsp;
        _tmpEsp = _cursor.getDouble(_cursorIndexOfEsp);
        final String _tmpEanCode;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEanCode = null;
        } else {
          _tmpEanCode = _cursor.getString(_cursorIndexOfEanCode);
        }
        _result = new LinhaEncomendaFornecedor(_tmpDocumento,_tmpSerie,_tmpNdoc,_tmpRef,_tmpCodigo,_tmpDesign,_tmpUnidade,_tmpQtt,_tmpUsalote,_tmpInactivo,_tmpQttusada,_tmpNomeFornecedor,_tmpArmazem,_tmpArmazemDoc,_tmpStampLinha,_tmpFornecedor,_tmpSaldada,_tmpDesc1,_tmpDesc2,_tmpDesc3,_tmpComp,_tmpLarg,_tmpEsp,_tmpEanCode);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including the null result and
      // any read exception.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a String, double or int, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
