/*
 * Implements PickDocDAO over a Room database with one table of picking lines. Each row holds
 * twenty text columns and two flags, checked and entregavel, stored as 1 or 0. Writes go through
 * an insertion adapter, an update adapter that matches rows by STOFCY, PRHNUM, ITMREF and PRELIN,
 * four reusable statements that change many rows by document number, and one delete whose SQL is
 * built per call. Each write runs in its own transaction on the shared RoomDatabase. Reads either
 * run at once on the calling thread, or return an RxJava Flowable that queries again whenever the
 * picking table changes. Call order matters: updateDoc sets checked = 1 on a document's lines, and
 * updateDocQtd only changes lines that are already checked.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pt.zennenix.balbinofaustino.entity.Picking;

/**
 * The "deprecation" entry silences warnings such as those for the finalize overrides on the
 * Flowable callables below, since Object.finalize is deprecated API. The "unchecked" entry covers
 * generic casts. Neither changes behaviour, so the annotation can be removed without any effect at
 * runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PickDocDAO_Impl implements PickDocDAO {
  // The single database every method goes through. The adapters and shared statements below are
  // built on this same instance, so their writes run inside the transactions that the methods open
  // here with beginTransaction and endTransaction.
  private final RoomDatabase __db;

  // Reusable insert statement, compiled on first use. Its insert(list) method binds and executes
  // it once per element.
  private final EntityInsertionAdapter<Picking> __insertionAdapterOfPicking;

  // Reusable update statement. Its handle method binds one Picking and returns the number of rows
  // changed, which updateDocPic drops.
  private final EntityDeletionOrUpdateAdapter<Picking> __updateAdapterOfPicking;

  // A SharedSQLiteStatement compiles its SQL once and returns that same compiled statement from
  // acquire. If the statement is already in use, acquire compiles a fresh one instead. This is why
  // each method pairs acquire with release in a finally block: a missing release keeps the cached
  // statement marked as busy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocs;

  // Its placeholders run quantity, document, line, which is not the parameter order of
  // updateDocQtd (document, line, quantity). Binding must follow the SQL order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDocQtd;

  // Sets checked = 1 on every line of one document. In this class, a row's checked goes back to 0
  // only when a whole Picking with getChecked() false is written through insertDocs or
  // updateDocPic.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoc;

  // Writes the entregavel flag, as 1 or 0, to every row that shares one PRHNUM.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntregavel;

  // Only builds the statement holders: no SQL is compiled or run here. A mismatch between these
  // strings and the real table schema therefore surfaces on the first call that acquires a
  // statement, not when the DAO is constructed.
  public PickDocDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes the bind positions used below: STOFCY is 1, PRHNUM 2,
    // PRELIN 3, and so on up to entregavel at 22. Adding or reordering a column means changing the
    // column list, the placeholder count and bind together.
    this.__insertionAdapterOfPicking = new EntityInsertionAdapter<Picking>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, makes a row with a stored row's key replace that row.
        return "INSERT OR REPLACE INTO `Picking` (`STOFCY`,`PRHNUM`,`PRELIN`,`DLVFLG`,`ORINUM`,`ORILIN`,`ITMREF`,`QTYSTU`,`FLGVT`,`PRLNUM`,`SDHNUM`,`SHIDAT`,`UNIDADE`,`QTD_PICADA`,`ITMDES1`,`ITMDES2`,`ITMDES3`,`ZPDAPCK`,`ROTCOD`,`ROTNAM`,`checked`,`entregavel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Picking to the 22 placeholders by position. Twenty text getters are bound as
      // strings, and the two boolean getters as integers. The adapter calls this again for each
      // element before each execution, so no value from an earlier element carries over.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Picking value) {
        // Every text column follows one rule: a null getter result is bound as SQL NULL, not as
        // text. The read methods below turn a NULL column back into a Java null, so null fields
        // round-trip unchanged.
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
        if (value.getQTYSTU() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQTYSTU());
        }
        if (value.getFLGVT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFLGVT());
        }
        if (value.getPRLNUM() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPRLNUM());
        }
        if (value.getSDHNUM() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSDHNUM());
        }
        if (value.getSHIDAT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSHIDAT());
        }
        if (value.getUNIDADE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUNIDADE());
        }
        if (value.getQTD_PICADA() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQTD_PICADA());
        }
        if (value.getITMDES1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getITMDES1());
        }
        if (value.getITMDES2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getITMDES2());
        }
        if (value.getITMDES3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getITMDES3());
        }
        if (value.getZPDAPCK() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZPDAPCK());
        }
        if (value.getROTCOD() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getROTCOD());
        }
        if (value.getROTNAM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getROTNAM());
        }
        // Booleans are stored as integers. For example, checked = true and entregavel = false bind
        // 1 at position 21 and 0 at position 22. The readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
      }
    };
    // Rewrites all 22 columns of the row whose STOFCY, PRHNUM, ITMREF and PRELIN equal the
    // object's values, including those four columns with their own values. The WHERE uses the
    // object's current values. So after a key field is changed in memory, the update looks for a
    // row under the new key rather than moving the old row. OR ABORT makes a constraint conflict
    // throw, which undoes the statement's change.
    this.__updateAdapterOfPicking = new EntityDeletionOrUpdateAdapter<Picking>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `Picking` SET `STOFCY` = ?,`PRHNUM` = ?,`PRELIN` = ?,`DLVFLG` = ?,`ORINUM` = ?,`ORILIN` = ?,`ITMREF` = ?,`QTYSTU` = ?,`FLGVT` = ?,`PRLNUM` = ?,`SDHNUM` = ?,`SHIDAT` = ?,`UNIDADE` = ?,`QTD_PICADA` = ?,`ITMDES1` = ?,`ITMDES2` = ?,`ITMDES3` = ?,`ZPDAPCK` = ?,`ROTCOD` = ?,`ROTNAM` = ?,`checked` = ?,`entregavel` = ? WHERE `STOFCY` = ? AND `PRHNUM` = ? AND `ITMREF` = ? AND `PRELIN` = ?";
      }

      // Positions 1 to 22 are bound exactly as in the insert adapter, for the SET list. Positions
      // 23 to 26 then repeat four of those values for the WHERE clause. That gives 26 bindings for
      // the 26 placeholders in createQuery.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Picking value) {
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
        if (value.getQTYSTU() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQTYSTU());
        }
        if (value.getFLGVT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFLGVT());
        }
        if (value.getPRLNUM() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPRLNUM());
        }
        if (value.getSDHNUM() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSDHNUM());
        }
        if (value.getSHIDAT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSHIDAT());
        }
        if (value.getUNIDADE() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUNIDADE());
        }
        if (value.getQTD_PICADA() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQTD_PICADA());
        }
        if (value.getITMDES1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getITMDES1());
        }
        if (value.getITMDES2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getITMDES2());
        }
        if (value.getITMDES3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getITMDES3());
        }
        if (value.getZPDAPCK() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZPDAPCK());
        }
        if (value.getROTCOD() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getROTCOD());
        }
        if (value.getROTNAM() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getROTNAM());
        }
        final int _tmp;
        _tmp = value.getChecked() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getEntregavel() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        // The WHERE placeholders follow the SQL order STOFCY, PRHNUM, ITMREF, PRELIN, so ITMREF is
        // bound at 25 and PRELIN at 26. In the SET list PRELIN comes before ITMREF (3 and 7), so
        // the two orders differ and each must match its own part of the query. A null key field
        // binds NULL, and because `= NULL` is never true in SQL, such an update changes no row.
        if (value.getSTOFCY() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSTOFCY());
        }
        if (value.getPRHNUM() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPRHNUM());
        }
        if (value.getITMREF() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getITMREF());
        }
        if (value.getPRELIN() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPRELIN());
        }
      }
    };
    // Removes every row. The lower-case name `picking` refers to the same table as `Picking` in
    // the adapters, because SQLite compares table names without regard to case.
    this.__preparedStmtOfDeleteAllDocs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM picking";
        return _query;
      }
    };
    // Only rows that already have checked = 1 receive the new QTD_PICADA. A line must be marked
    // first, for instance through updateDoc on its document, or the call changes nothing. The
    // WHERE clause has no STOFCY or ITMREF, so every checked row with that document and line
    // number is updated. QTD_PICADA is a text column and is stored as given, with no arithmetic.
    this.__preparedStmtOfUpdateDocQtd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update picking set QTD_PICADA = ? where PRHNUM = ? AND checked = 1 and PRELIN = ?";
        return _query;
      }
    };
    // The single argument is compared against PRHNUM, so every line of that document is marked,
    // whatever its previous flag. Running it twice is harmless: the second run writes 1 over 1.
    this.__preparedStmtOfUpdateDoc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update picking set checked = 1 where PRHNUM = ?";
        return _query;
      }
    };
    // Covers all lines of the document in one statement. Rows whose PRHNUM is NULL are never
    // reached, because the comparison with the bound value cannot be true for them.
    this.__preparedStmtOfUpdateEntregavel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update picking set entregavel = ? where PRHNUM = ?";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written in this call, so the list is
  // stored completely or not at all. Two items that collide on the table's key leave only the
  // later one, because of the replace behaviour. An empty list commits an empty transaction and
  // changes nothing.
  @Override
  public void insertDocs(final List<Picking> linhasEncomendasFornecedorList) {
    // A Room check that throws if a suspending transaction is active in a way these blocking begin
    // and end calls could not take part in. Each blocking method in the class runs it before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared insert statement once per element in list order, reusing one compiled
      // statement for the whole batch. This is far cheaper than compiling per row.
      __insertionAdapterOfPicking.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even after an exception. Without the earlier
      // setTransactionSuccessful, closing it rolls the work back.
      __db.endTransaction();
    }
  }

  // Wraps the single update in a transaction so that an exception from OR ABORT leaves no partial
  // change. If no row has the given four key values, nothing is updated and the method still
  // returns normally, so a missing line goes unreported. The changed-row count from handle is not
  // returned.
  @Override
  public void updateDocPic(final Picking linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPicking.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the picking table and returns how many rows were removed. For example, a table of 12
  // rows returns 12, and an already empty table returns 0.
  @Override
  public int deleteAllDocs() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. It
    // therefore goes back to its holder even if beginTransaction or the delete throws, and a busy
    // cached statement would otherwise force later calls to compile new ones.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocs.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE affected. The value is read
        // inside the transaction and returned only after setTransactionSuccessful, so the count
        // always describes a committed delete.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDocs.release(_stmt);
    }
  }

  // Returns the number of deleted rows. Each document gets its own placeholder in the NOT IN list.
  // Rows whose PRHNUM is NULL are never deleted by this statement.
  @Override
  public int deleteDocsNotNecessarios(final List<String> docsNecessarios) {
    __db.assertNotSuspendingTransaction();
    // Builds the SQL text per call, because the number of placeholders depends on how many
    // document numbers are kept.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM picking where PRHNUM not in (");
    // Adds one comma-separated placeholder per list entry. For three entries the statement becomes
    // `DELETE FROM picking where PRHNUM not in (?,?,?)`. An empty list gives `not in ()`, which
    // SQLite evaluates as true for each row, so the table is emptied. A null entry puts NULL in
    // the list, and NOT IN against a list with a NULL is never true, so no row is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, docsNecessarios.size());
    _stringBuilder.append(")");
    // Compiled directly rather than through a SharedSQLiteStatement, because the placeholder count
    // changes from call to call and a cached compiled form would not fit the next list. A very
    // long list can exceed SQLite's limit on bound parameters, and compiling then throws.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    // Placeholders are 1-based and filled in list order. The first entry goes to position 1 and
    // the last to position size(). Order does not affect the result, since NOT IN is a set test.
    int _argIndex = 1;
    for (String _item : docsNecessarios) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction begins only after all bindings, so a binding error cannot leave a
    // transaction open. The delete's row count is committed and returned.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocQtd(final String doc, final String linha, final String picado) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocQtd.acquire();
    // Binding follows the SQL placeholders, not the parameter list: picado goes to 1, doc to 2 and
    // linha to 3. For example, updateDocQtd(doc, linha, "5") stores "5" in QTD_PICADA of each
    // checked row with that PRHNUM and PRELIN. A null picado stores NULL, and a null doc or linha
    // matches nothing.
    int _argIndex = 1;
    if (picado == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, picado);
    }
    _argIndex = 2;
    if (doc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doc);
    }
    _argIndex = 3;
    if (linha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linha);
    }
    // The statement is released in the outer finally whether or not the transaction commits. That
    // keeps the cached compiled update free for the next call.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is dropped. A caller cannot tell a line that was updated from
        // a line that was unchecked or absent.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDocQtd.release(_stmt);
    }
  }

  @Override
  public void updateDoc(final String linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoc.acquire();
    // One placeholder, the PRHNUM to mark. A null argument binds NULL, which matches no row, so
    // the update does nothing.
    int _argIndex = 1;
    if (linhaEncomendaFornecedor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linhaEncomendaFornecedor);
    }
    try {
      __db.beginTransaction();
      try {
        // Marks all rows of the document in one statement inside its own transaction. Other rows
        // keep their checked value, so a selection can span several documents.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDoc.release(_stmt);
    }
  }

  @Override
  public void updateEntregavel(final boolean entregavel, final String documento) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntregavel.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The Java boolean is turned into the same 1 or 0 encoding the adapters use. The readers can
    // then decode it with a non-zero test.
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
        // Affects every row with that PRHNUM, checked or not. The number of rows changed is not
        // returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEntregavel.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Picking>> getDocumentosPICGroupBy(final String rota) {
    // SQLite lets GROUP BY run without an aggregate and then returns one row per group, with the
    // other columns taken from one row of that group. With a route holding document A (3 lines)
    // and document B (2 lines), the list has 2 Pickings, and each Picking's PRELIN, ITMREF and
    // quantities come from just one line. A null rota binds NULL, and `ROTNAM = NULL` matches
    // nothing, so the list is empty.
    final String _sql = "SELECT * FROM picking WHERE ROTNAM = ? group by PRHNUM";
    // Takes a pooled query object sized for one argument. It stays bound to this rota for the
    // whole life of the Flowable, so another route needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rota == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rota);
    }
    // The Flowable runs the callable once on subscription, then again each time Room reports a
    // change to the picking table, on Room's query executor. Changes made through this DAO,
    // including the bulk updates above, trigger a fresh list. The false argument means the query
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"picking"}, new Callable<List<Picking>>() {
      @Override
      public List<Picking> call() throws Exception {
        // Runs the bound query and returns a cursor over the result. The false argument asks for
        // no copy of the cursor, and null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop, and each lookup throws
          // if the column is missing. So a schema that drops or renames a column fails here rather
          // than silently yielding nulls.
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
          final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
          final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
          final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
          final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
          final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
          final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
          final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
          final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
          final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
          final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
          final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
          final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
          final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
          final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
          final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
          final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          // getCount sizes the list to the number of result rows up front, so adding items never
          // grows the array.
          final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
          // Each pass reads one result row into a new Picking. With no result rows the loop body
          // never runs, and an empty list is returned rather than null.
          while (_cursor.moveToNext()) {
            final Picking _item;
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
            final String _tmpQTYSTU;
            if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
              _tmpQTYSTU = null;
            } else {
              _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
            final String _tmpSDHNUM;
            if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
              _tmpSDHNUM = null;
            } else {
              _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
            }
            final String _tmpSHIDAT;
            if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
              _tmpSHIDAT = null;
            } else {
              _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
            }
            final String _tmpUNIDADE;
            if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
              _tmpUNIDADE = null;
            } else {
              _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
            }
            final String _tmpQTD_PICADA;
            if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
              _tmpQTD_PICADA = null;
            } else {
              _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
            }
            final String _tmpITMDES1;
            if (_cursor.isNull(_cursorIndexOfITMDES1)) {
              _tmpITMDES1 = null;
            } else {
              _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
            }
            final String _tmpITMDES2;
            if (_cursor.isNull(_cursorIndexOfITMDES2)) {
              _tmpITMDES2 = null;
            } else {
              _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
            }
            final String _tmpITMDES3;
            if (_cursor.isNull(_cursorIndexOfITMDES3)) {
              _tmpITMDES3 = null;
            } else {
              _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
            }
            final String _tmpZPDAPCK;
            if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
              _tmpZPDAPCK = null;
            } else {
              _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
            }
            final String _tmpROTCOD;
            if (_cursor.isNull(_cursorIndexOfROTCOD)) {
              _tmpROTCOD = null;
            } else {
              _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
            }
            final String _tmpROTNAM;
            if (_cursor.isNull(_cursorIndexOfROTNAM)) {
              _tmpROTNAM = null;
            } else {
              _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
            }
            // A stored 0 reads as false and any other integer as true, which matches the 1 or 0
            // written by the adapters and by updateEntregavel.
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final boolean _tmpEntregavel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp_1 != 0;
            // The arguments must follow the Picking constructor's parameter order, which here
            // matches the table's column order. Swapping two text values would compile but put
            // data in the wrong fields.
            _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws. The query statement
          // itself stays acquired, so the Flowable can run it again.
          _cursor.close();
        }
      }

      // The query object can only be released once nothing can run the callable again, so this is
      // done when the callable is finalized. Releasing it in call would return it to the pool
      // while later table changes still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Picking>> getDocumentosPICGroupByOld() {
    // The route-free form of getDocumentosPICGroupBy: one row per PRHNUM across the whole table.
    // All lines whose PRHNUM is NULL collapse into a single group and appear as one Picking.
    final String _sql = "SELECT * FROM picking group by PRHNUM";
    // No arguments, so the pooled query object needs no bind slots. The same SQL is reused on
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the picking table like the other Flowables. An insert, update or delete anywhere in
    // the table re-runs this whole grouping query and emits a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"picking"}, new Callable<List<Picking>>() {
      @Override
      public List<Picking> call() throws Exception {
        // Each re-run opens a fresh cursor over the current contents, so an emitted list always
        // reflects the table at the moment that run started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
          final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
          final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
          final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
          final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
          final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
          final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
          final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
          final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
          final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
          final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
          final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
          final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
          final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
          final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
          final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
          final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picking _item;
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
            final String _tmpQTYSTU;
            if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
              _tmpQTYSTU = null;
            } else {
              _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
            final String _tmpSDHNUM;
            if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
              _tmpSDHNUM = null;
            } else {
              _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
            }
            final String _tmpSHIDAT;
            if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
              _tmpSHIDAT = null;
            } else {
              _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
            }
            final String _tmpUNIDADE;
            if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
              _tmpUNIDADE = null;
            } else {
              _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
            }
            final String _tmpQTD_PICADA;
            if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
              _tmpQTD_PICADA = null;
            } else {
              _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
            }
            final String _tmpITMDES1;
            if (_cursor.isNull(_cursorIndexOfITMDES1)) {
              _tmpITMDES1 = null;
            } else {
              _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
            }
            final String _tmpITMDES2;
            if (_cursor.isNull(_cursorIndexOfITMDES2)) {
              _tmpITMDES2 = null;
            } else {
              _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
            }
            final String _tmpITMDES3;
            if (_cursor.isNull(_cursorIndexOfITMDES3)) {
              _tmpITMDES3 = null;
            } else {
              _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
            }
            final String _tmpZPDAPCK;
            if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
              _tmpZPDAPCK = null;
            } else {
              _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
            }
            final String _tmpROTCOD;
            if (_cursor.isNull(_cursorIndexOfROTCOD)) {
              _tmpROTCOD = null;
            } else {
              _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
            }
            final String _tmpROTNAM;
            if (_cursor.isNull(_cursorIndexOfROTNAM)) {
              _tmpROTNAM = null;
            } else {
              _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final boolean _tmpEntregavel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp_1 != 0;
            // Each group becomes one Picking whose non-grouped fields come from one line of that
            // document. Callers that need every line should use a query without GROUP BY.
            _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every pass, including when a column lookup or constructor throws. The
          // exception then reaches the Flowable's subscriber.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same rule as in the other Flowable methods: the pooled query object goes back to the
        // pool only once the callable can no longer be called.
        _statement.release();
      }
    });
  }

  @Override
  public List<Picking> getROTAS() {
    // Returns one Picking per distinct ROTCOD, with its other columns taken from one row of that
    // route. For three routes spread over 40 lines, the list has 3 items. All rows with a NULL
    // ROTCOD form one extra group.
    final String _sql = "SELECT * FROM picking GROUP BY ROTCOD";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read is blocking and runs on the caller's thread, unlike the Flowable methods, and is
    // checked for a conflicting suspending transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    // No transaction is opened: a single SELECT already sees a consistent view of the table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
      final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
      final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
      final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
      final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
      final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
      final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
      final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
      final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
      final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
      final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
      final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
      final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
      final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
      final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
      final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
      final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      // An empty table gives a zero-capacity list and an empty result, never null.
      final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Picking _item;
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
        final String _tmpQTYSTU;
        if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
          _tmpQTYSTU = null;
        } else {
          _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
        final String _tmpSDHNUM;
        if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
          _tmpSDHNUM = null;
        } else {
          _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
        }
        final String _tmpSHIDAT;
        if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
          _tmpSHIDAT = null;
        } else {
          _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
        }
        final String _tmpUNIDADE;
        if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
          _tmpUNIDADE = null;
        } else {
          _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
        }
        final String _tmpQTD_PICADA;
        if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
          _tmpQTD_PICADA = null;
        } else {
          _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
        }
        final String _tmpITMDES1;
        if (_cursor.isNull(_cursorIndexOfITMDES1)) {
          _tmpITMDES1 = null;
        } else {
          _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
        }
        final String _tmpITMDES2;
        if (_cursor.isNull(_cursorIndexOfITMDES2)) {
          _tmpITMDES2 = null;
        } else {
          _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
        }
        final String _tmpITMDES3;
        if (_cursor.isNull(_cursorIndexOfITMDES3)) {
          _tmpITMDES3 = null;
        } else {
          _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
        }
        final String _tmpZPDAPCK;
        if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
          _tmpZPDAPCK = null;
        } else {
          _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
        }
        final String _tmpROTCOD;
        if (_cursor.isNull(_cursorIndexOfROTCOD)) {
          _tmpROTCOD = null;
        } else {
          _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
        }
        final String _tmpROTNAM;
        if (_cursor.isNull(_cursorIndexOfROTNAM)) {
          _tmpROTNAM = null;
        } else {
          _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final boolean _tmpEntregavel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp_1 != 0;
        _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
        _result.add(_item);
      }
      // The list is complete before the finally block, so closing the cursor and releasing the
      // query cannot affect what is returned.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, because the query object goes
      // back to a shared pool and may be reused by another call.
      _cursor.close();
      // Unlike the Flowable methods, the query object is released right away, since this method
      // never runs the query again.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Picking>> getDocumentosPICGroupByREF() {
    // Only checked lines take part, grouped by item reference. For two checked documents that both
    // contain item X, the list holds one Picking for X, and its QTD_PICADA and PRHNUM belong to
    // only one of those lines, with nothing summed. The SQL is the same as in
    // getLinhasDocsSelectedGroupByRef.
    final String _sql = "SELECT * FROM picking where checked = 1 group by ITMREF";
    // A no-argument query, so no binding step follows. The SQL text fully defines the filter and
    // grouping.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits after every table change, including the checked flags set by updateDoc, so the
    // grouped list grows as documents are marked.
    return RxRoom.createFlowable(__db, false, new String[]{"picking"}, new Callable<List<Picking>>() {
      @Override
      public List<Picking> call() throws Exception {
        // Each run queries the table as it is at that moment. Rows unchecked through updateDocPic
        // vanish from the next emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
          final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
          final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
          final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
          final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
          final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
          final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
          final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
          final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
          final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
          final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
          final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
          final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
          final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
          final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
          final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
          final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picking _item;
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
            final String _tmpQTYSTU;
            if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
              _tmpQTYSTU = null;
            } else {
              _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
            final String _tmpSDHNUM;
            if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
              _tmpSDHNUM = null;
            } else {
              _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
            }
            final String _tmpSHIDAT;
            if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
              _tmpSHIDAT = null;
            } else {
              _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
            }
            final String _tmpUNIDADE;
            if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
              _tmpUNIDADE = null;
            } else {
              _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
            }
            final String _tmpQTD_PICADA;
            if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
              _tmpQTD_PICADA = null;
            } else {
              _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
            }
            final String _tmpITMDES1;
            if (_cursor.isNull(_cursorIndexOfITMDES1)) {
              _tmpITMDES1 = null;
            } else {
              _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
            }
            final String _tmpITMDES2;
            if (_cursor.isNull(_cursorIndexOfITMDES2)) {
              _tmpITMDES2 = null;
            } else {
              _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
            }
            final String _tmpITMDES3;
            if (_cursor.isNull(_cursorIndexOfITMDES3)) {
              _tmpITMDES3 = null;
            } else {
              _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
            }
            final String _tmpZPDAPCK;
            if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
              _tmpZPDAPCK = null;
            } else {
              _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
            }
            final String _tmpROTCOD;
            if (_cursor.isNull(_cursorIndexOfROTCOD)) {
              _tmpROTCOD = null;
            } else {
              _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
            }
            final String _tmpROTNAM;
            if (_cursor.isNull(_cursorIndexOfROTNAM)) {
              _tmpROTNAM = null;
            } else {
              _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final boolean _tmpEntregavel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp_1 != 0;
            // Built in the same field order as every other reader. The boolean flags come from the
            // one row that SQLite picked for the group.
            _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here keeps one open cursor at most per run, even if a later emission follows
          // at once.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query object only when the callable is collected, as the other
        // Flowable methods do.
        _statement.release();
      }
    });
  }

  @Override
  public List<Picking> getDocumentosPICGroupByDOC() {
    // The blocking counterpart of a per-document view limited to checked lines: one Picking per
    // PRHNUM that has at least one checked row. A document whose lines are all unchecked does not
    // appear.
    final String _sql = "SELECT * FROM picking where checked = 1 group by PRHNUM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread, so it reflects only writes that have already completed, such as
    // an updateDoc call made just before it.
    __db.assertNotSuspendingTransaction();
    // A single SELECT, run without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
      final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
      final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
      final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
      final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
      final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
      final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
      final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
      final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
      final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
      final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
      final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
      final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
      final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
      final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
      final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
      final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      // The result is a plain list that is not updated afterwards. The caller must query again to
      // see later changes.
      final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Picking _item;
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
        final String _tmpQTYSTU;
        if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
          _tmpQTYSTU = null;
        } else {
          _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
        final String _tmpSDHNUM;
        if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
          _tmpSDHNUM = null;
        } else {
          _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
        }
        final String _tmpSHIDAT;
        if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
          _tmpSHIDAT = null;
        } else {
          _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
        }
        final String _tmpUNIDADE;
        if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
          _tmpUNIDADE = null;
        } else {
          _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
        }
        final String _tmpQTD_PICADA;
        if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
          _tmpQTD_PICADA = null;
        } else {
          _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
        }
        final String _tmpITMDES1;
        if (_cursor.isNull(_cursorIndexOfITMDES1)) {
          _tmpITMDES1 = null;
        } else {
          _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
        }
        final String _tmpITMDES2;
        if (_cursor.isNull(_cursorIndexOfITMDES2)) {
          _tmpITMDES2 = null;
        } else {
          _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
        }
        final String _tmpITMDES3;
        if (_cursor.isNull(_cursorIndexOfITMDES3)) {
          _tmpITMDES3 = null;
        } else {
          _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
        }
        final String _tmpZPDAPCK;
        if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
          _tmpZPDAPCK = null;
        } else {
          _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
        }
        final String _tmpROTCOD;
        if (_cursor.isNull(_cursorIndexOfROTCOD)) {
          _tmpROTCOD = null;
        } else {
          _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
        }
        final String _tmpROTNAM;
        if (_cursor.isNull(_cursorIndexOfROTNAM)) {
          _tmpROTNAM = null;
        } else {
          _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final boolean _tmpEntregavel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp_1 != 0;
        _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
        _result.add(_item);
      }
      // Returns whatever groups were read. With no checked rows, the list is empty.
      return _result;
    } finally {
      _cursor.close();
      // The query object is released as soon as the cursor is closed, since a blocking call never
      // reuses it.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Picking>> getLinhasDocsSelected() {
    // Every checked line, ungrouped, in SQLite's row order, since no ORDER BY is given. The same
    // SQL is used by getLinhasDocsSelectedList, which returns a snapshot instead of a stream.
    final String _sql = "SELECT * FROM picking where checked = 1";
    // A query with no arguments, kept acquired for the life of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The emitted list changes whenever checked flags or any other columns change, because the
    // Flowable watches the whole picking table and not only the checked rows.
    return RxRoom.createFlowable(__db, false, new String[]{"picking"}, new Callable<List<Picking>>() {
      @Override
      public List<Picking> call() throws Exception {
        // Each emission re-reads all checked lines, so quantities written by updateDocQtd appear
        // in the next list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
          final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
          final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
          final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
          final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
          final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
          final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
          final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
          final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
          final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
          final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
          final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
          final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
          final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
          final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
          final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
          final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picking _item;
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
            final String _tmpQTYSTU;
            if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
              _tmpQTYSTU = null;
            } else {
              _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
            final String _tmpSDHNUM;
            if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
              _tmpSDHNUM = null;
            } else {
              _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
            }
            final String _tmpSHIDAT;
            if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
              _tmpSHIDAT = null;
            } else {
              _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
            }
            final String _tmpUNIDADE;
            if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
              _tmpUNIDADE = null;
            } else {
              _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
            }
            final String _tmpQTD_PICADA;
            if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
              _tmpQTD_PICADA = null;
            } else {
              _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
            }
            final String _tmpITMDES1;
            if (_cursor.isNull(_cursorIndexOfITMDES1)) {
              _tmpITMDES1 = null;
            } else {
              _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
            }
            final String _tmpITMDES2;
            if (_cursor.isNull(_cursorIndexOfITMDES2)) {
              _tmpITMDES2 = null;
            } else {
              _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
            }
            final String _tmpITMDES3;
            if (_cursor.isNull(_cursorIndexOfITMDES3)) {
              _tmpITMDES3 = null;
            } else {
              _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
            }
            final String _tmpZPDAPCK;
            if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
              _tmpZPDAPCK = null;
            } else {
              _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
            }
            final String _tmpROTCOD;
            if (_cursor.isNull(_cursorIndexOfROTCOD)) {
              _tmpROTCOD = null;
            } else {
              _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
            }
            final String _tmpROTNAM;
            if (_cursor.isNull(_cursorIndexOfROTNAM)) {
              _tmpROTNAM = null;
            } else {
              _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final boolean _tmpEntregavel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp_1 != 0;
            // One Picking per stored line, with checked always true here because of the WHERE
            // clause, and entregavel as stored.
            _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run; the statement outlives it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalization, since any later change to the table re-runs this query.
        _statement.release();
      }
    });
  }

  @Override
  public List<Picking> getLinhasDocsSelectedList() {
    // Same filter as getLinhasDocsSelected, but read once on the calling thread. Suited to code
    // that needs the current selection without subscribing.
    final String _sql = "SELECT * FROM picking where checked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, checked against a conflicting suspending transaction first.
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, like the other single SELECTs here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
      final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
      final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
      final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
      final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
      final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
      final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
      final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
      final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
      final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
      final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
      final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
      final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
      final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
      final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
      final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
      final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      // Presized to the number of checked rows. An empty selection returns an empty list.
      final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Picking _item;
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
        final String _tmpQTYSTU;
        if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
          _tmpQTYSTU = null;
        } else {
          _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
        final String _tmpSDHNUM;
        if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
          _tmpSDHNUM = null;
        } else {
          _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
        }
        final String _tmpSHIDAT;
        if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
          _tmpSHIDAT = null;
        } else {
          _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
        }
        final String _tmpUNIDADE;
        if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
          _tmpUNIDADE = null;
        } else {
          _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
        }
        final String _tmpQTD_PICADA;
        if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
          _tmpQTD_PICADA = null;
        } else {
          _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
        }
        final String _tmpITMDES1;
        if (_cursor.isNull(_cursorIndexOfITMDES1)) {
          _tmpITMDES1 = null;
        } else {
          _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
        }
        final String _tmpITMDES2;
        if (_cursor.isNull(_cursorIndexOfITMDES2)) {
          _tmpITMDES2 = null;
        } else {
          _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
        }
        final String _tmpITMDES3;
        if (_cursor.isNull(_cursorIndexOfITMDES3)) {
          _tmpITMDES3 = null;
        } else {
          _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
        }
        final String _tmpZPDAPCK;
        if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
          _tmpZPDAPCK = null;
        } else {
          _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
        }
        final String _tmpROTCOD;
        if (_cursor.isNull(_cursorIndexOfROTCOD)) {
          _tmpROTCOD = null;
        } else {
          _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
        }
        final String _tmpROTNAM;
        if (_cursor.isNull(_cursorIndexOfROTNAM)) {
          _tmpROTNAM = null;
        } else {
          _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final boolean _tmpEntregavel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp_1 != 0;
        _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
        _result.add(_item);
      }
      // Returns a list the caller owns. Later database changes do not alter it.
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping fails partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Picking getLinhaPic(final String documento, final String linha, final String itemref) {
    // Matches on document, line and item reference, but not STOFCY. If rows for several STOFCY
    // values share those three, only the first row the cursor returns is used. A null argument
    // binds NULL and matches no row.
    final String _sql = "SELECT * FROM picking where PRHNUM = ? and PRELIN = ? and ITMREF = ?";
    // Three bind slots, filled below in the SQL order PRHNUM, PRELIN, ITMREF, which here matches
    // the parameter order documento, linha, itemref.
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
    if (itemref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemref);
    }
    // A blocking single-row lookup on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // No transaction is needed for this one SELECT.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
      final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
      final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
      final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
      final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
      final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
      final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
      final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
      final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
      final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
      final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
      final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
      final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
      final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
      final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
      final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
      final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
      final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
      final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
      final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
      final Picking _result;
      // Only the first result row is read, and any further matches are ignored. The cursor's row
      // order is not fixed by the SQL.
      if(_cursor.moveToFirst()) {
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
        final String _tmpQTYSTU;
        if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
          _tmpQTYSTU = null;
        } else {
          _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
        final String _tmpSDHNUM;
        if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
          _tmpSDHNUM = null;
        } else {
          _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
        }
        final String _tmpSHIDAT;
        if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
          _tmpSHIDAT = null;
        } else {
          _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
        }
        final String _tmpUNIDADE;
        if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
          _tmpUNIDADE = null;
        } else {
          _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
        }
        final String _tmpQTD_PICADA;
        if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
          _tmpQTD_PICADA = null;
        } else {
          _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
        }
        final String _tmpITMDES1;
        if (_cursor.isNull(_cursorIndexOfITMDES1)) {
          _tmpITMDES1 = null;
        } else {
          _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
        }
        final String _tmpITMDES2;
        if (_cursor.isNull(_cursorIndexOfITMDES2)) {
          _tmpITMDES2 = null;
        } else {
          _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
        }
        final String _tmpITMDES3;
        if (_cursor.isNull(_cursorIndexOfITMDES3)) {
          _tmpITMDES3 = null;
        } else {
          _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
        }
        final String _tmpZPDAPCK;
        if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
          _tmpZPDAPCK = null;
        } else {
          _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
        }
        final String _tmpROTCOD;
        if (_cursor.isNull(_cursorIndexOfROTCOD)) {
          _tmpROTCOD = null;
        } else {
          _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
        }
        final String _tmpROTNAM;
        if (_cursor.isNull(_cursorIndexOfROTNAM)) {
          _tmpROTNAM = null;
        } else {
          _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
        }
        final boolean _tmpChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp != 0;
        final boolean _tmpEntregavel;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
        _tmpEntregavel = _tmp_1 != 0;
        // Built from the first matching row with the same field order as the list readers.
        _result = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
      } else {
        // No matching row gives null, not an exception, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool after the cursor is closed, whether a row was found
      // or not.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<Picking>> getLinhasDocsSelectedGroupByRef() {
    // One checked line per ITMREF, with the other fields taken from one row of each group. This is
    // the same SQL and the same streaming behaviour as getDocumentosPICGroupByREF.
    final String _sql = "SELECT * FROM picking where checked = 1 group by ITMREF";
    // Without arguments, this pooled query object is reused unchanged on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the picking table and emits a fresh grouped list after each change to it.
    return RxRoom.createFlowable(__db, false, new String[]{"picking"}, new Callable<List<Picking>>() {
      @Override
      public List<Picking> call() throws Exception {
        // Reads the table as it is when this run starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSTOFCY = CursorUtil.getColumnIndexOrThrow(_cursor, "STOFCY");
          final int _cursorIndexOfPRHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRHNUM");
          final int _cursorIndexOfPRELIN = CursorUtil.getColumnIndexOrThrow(_cursor, "PRELIN");
          final int _cursorIndexOfDLVFLG = CursorUtil.getColumnIndexOrThrow(_cursor, "DLVFLG");
          final int _cursorIndexOfORINUM = CursorUtil.getColumnIndexOrThrow(_cursor, "ORINUM");
          final int _cursorIndexOfORILIN = CursorUtil.getColumnIndexOrThrow(_cursor, "ORILIN");
          final int _cursorIndexOfITMREF = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREF");
          final int _cursorIndexOfQTYSTU = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTU");
          final int _cursorIndexOfFLGVT = CursorUtil.getColumnIndexOrThrow(_cursor, "FLGVT");
          final int _cursorIndexOfPRLNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "PRLNUM");
          final int _cursorIndexOfSDHNUM = CursorUtil.getColumnIndexOrThrow(_cursor, "SDHNUM");
          final int _cursorIndexOfSHIDAT = CursorUtil.getColumnIndexOrThrow(_cursor, "SHIDAT");
          final int _cursorIndexOfUNIDADE = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIDADE");
          final int _cursorIndexOfQTDPICADA = CursorUtil.getColumnIndexOrThrow(_cursor, "QTD_PICADA");
          final int _cursorIndexOfITMDES1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES1");
          final int _cursorIndexOfITMDES2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES2");
          final int _cursorIndexOfITMDES3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMDES3");
          final int _cursorIndexOfZPDAPCK = CursorUtil.getColumnIndexOrThrow(_cursor, "ZPDAPCK");
          final int _cursorIndexOfROTCOD = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTCOD");
          final int _cursorIndexOfROTNAM = CursorUtil.getColumnIndexOrThrow(_cursor, "ROTNAM");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfEntregavel = CursorUtil.getColumnIndexOrThrow(_cursor, "entregavel");
          final List<Picking> _result = new ArrayList<Picking>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picking _item;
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
            final String _tmpQTYSTU;
            if (_cursor.isNull(_cursorIndexOfQTYSTU)) {
              _tmpQTYSTU = null;
            } else {
              _tmpQTYSTU = _cursor.getString(_cursorIndexOfQTYSTU);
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
            final String _tmpSDHNUM;
            if (_cursor.isNull(_cursorIndexOfSDHNUM)) {
              _tmpSDHNUM = null;
            } else {
              _tmpSDHNUM = _cursor.getString(_cursorIndexOfSDHNUM);
            }
            final String _tmpSHIDAT;
            if (_cursor.isNull(_cursorIndexOfSHIDAT)) {
              _tmpSHIDAT = null;
            } else {
              _tmpSHIDAT = _cursor.getString(_cursorIndexOfSHIDAT);
            }
            final String _tmpUNIDADE;
            if (_cursor.isNull(_cursorIndexOfUNIDADE)) {
              _tmpUNIDADE = null;
            } else {
              _tmpUNIDADE = _cursor.getString(_cursorIndexOfUNIDADE);
            }
            final String _tmpQTD_PICADA;
            if (_cursor.isNull(_cursorIndexOfQTDPICADA)) {
              _tmpQTD_PICADA = null;
            } else {
              _tmpQTD_PICADA = _cursor.getString(_cursorIndexOfQTDPICADA);
            }
            final String _tmpITMDES1;
            if (_cursor.isNull(_cursorIndexOfITMDES1)) {
              _tmpITMDES1 = null;
            } else {
              _tmpITMDES1 = _cursor.getString(_cursorIndexOfITMDES1);
            }
            final String _tmpITMDES2;
            if (_cursor.isNull(_cursorIndexOfITMDES2)) {
              _tmpITMDES2 = null;
            } else {
              _tmpITMDES2 = _cursor.getString(_cursorIndexOfITMDES2);
            }
            final String _tmpITMDES3;
            if (_cursor.isNull(_cursorIndexOfITMDES3)) {
              _tmpITMDES3 = null;
            } else {
              _tmpITMDES3 = _cursor.getString(_cursorIndexOfITMDES3);
            }
            final String _tmpZPDAPCK;
            if (_cursor.isNull(_cursorIndexOfZPDAPCK)) {
              _tmpZPDAPCK = null;
            } else {
              _tmpZPDAPCK = _cursor.getString(_cursorIndexOfZPDAPCK);
            }
            final String _tmpROTCOD;
            if (_cursor.isNull(_cursorIndexOfROTCOD)) {
              _tmpROTCOD = null;
            } else {
              _tmpROTCOD = _cursor.getString(_cursorIndexOfROTCOD);
            }
            final String _tmpROTNAM;
            if (_cursor.isNull(_cursorIndexOfROTNAM)) {
              _tmpROTNAM = null;
            } else {
              _tmpROTNAM = _cursor.getString(_cursorIndexOfROTNAM);
            }
            final boolean _tmpChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChecked);
            _tmpChecked = _tmp != 0;
            final boolean _tmpEntregavel;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEntregavel);
            _tmpEntregavel = _tmp_1 != 0;
            // The Picking for each group carries one line's document, line and quantity values,
            // not totals for the item.
            _item = new Picking(_tmpSTOFCY,_tmpPRHNUM,_tmpPRELIN,_tmpDLVFLG,_tmpORINUM,_tmpORILIN,_tmpITMREF,_tmpQTYSTU,_tmpFLGVT,_tmpPRLNUM,_tmpSDHNUM,_tmpSHIDAT,_tmpUNIDADE,_tmpQTD_PICADA,_tmpITMDES1,_tmpITMDES2,_tmpITMDES3,_tmpZPDAPCK,_tmpROTCOD,_tmpROTNAM,_tmpChecked,_tmpEntregavel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, even when the run fails.
          _cursor.close();
        }
      }

      // Returns the query object to the pool once the callable can no longer be run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every column maps directly to a String or a boolean, so no type
  // converter is needed to build or bind a Picking.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
