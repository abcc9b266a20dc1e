/*
 * Stores and reads receipt lines (LinhaRececao) in the SQLite table LinhaRececao through Room,
 * mapping each of the entity's 17 string columns to and from SQL values by position. Writes go
 * through two entity adapters, one for insert-or-replace and one for updates keyed on six columns,
 * plus two reusable delete statements; each write runs inside its own database transaction that
 * commits only if the statement finishes without throwing. Reads build a fresh list of entities
 * from a cursor and are exposed as RxJava Flowables that re-run the query whenever Room reports a
 * change to the table. All members share the one RoomDatabase passed to the constructor, and the
 * adapters and statements are built once there and reused for every call.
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

import pt.zennenix.balbinofaustino.entity.LinhaRececao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinhasRececaoDao_Impl implements LinhasRececaoDao {
  // Database every adapter, statement and query in the class runs against; it also owns the
  // transactions and the change tracking that drives the Flowables.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; built once in the constructor and shared by
  // insertLinha and insertLinhas.
  private final EntityInsertionAdapter<LinhaRececao> __insertionAdapterOfLinhaRececao;

  // Writes whole entities with UPDATE OR ABORT, finding the stored row by six key columns; used
  // only by updateLinha.
  private final EntityDeletionOrUpdateAdapter<LinhaRececao> __updateAdapterOfLinhaRececao;

  // Reusable statement that empties the table; handed out by acquire and must be returned with
  // release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinhas;

  // Reusable four-argument delete statement; deleteLinha binds its arguments again on every call,
  // so no binding survives between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLinha;

  // Builds every adapter and shared statement up front so later calls only bind values and
  // execute, without rebuilding SQL text.
  public LinhasRececaoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The SQL text from createQuery is compiled by the adapter and reused across inserts, with
    // bind refilling the placeholders for each entity.
    this.__insertionAdapterOfLinhaRececao = new EntityInsertionAdapter<LinhaRececao>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE, as the DAO declares, replaces a stored row with the same key. The 17
        // placeholders are filled by position in bind, so this column list and the bind order must
        // change together.
        return "INSERT OR REPLACE INTO `LinhaRececao` (`RECECAO`,`VCRLINOUT`,`ITMREFOUT`,`LOTOUT`,`SLOOUT`,`STAOUT`,`LOCOUT`,`PALNUMOUT`,`CTRNUMOUT`,`STUOUT`,`QTYSTUOUT`,`ZITMDES1OUT`,`ZITMDES2OUT`,`ZITMDES3OUT`,`ZMED1OUT`,`ZMED2OUT`,`ZMED3OUT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 placeholders in the same column order as the INSERT list above; a null getter
      // result is stored as SQL NULL, any other value as text, so every column is written as a
      // string.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LinhaRececao value) {
        if (value.getRECECAO() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRECECAO());
        }
        if (value.getVCRLINOUT() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVCRLINOUT());
        }
        if (value.getITMREFOUT() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getITMREFOUT());
        }
        if (value.getLOTOUT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLOTOUT());
        }
        if (value.getSLOOUT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSLOOUT());
        }
        if (value.getSTAOUT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSTAOUT());
        }
        if (value.getLOCOUT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLOCOUT());
        }
        if (value.getPALNUMOUT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPALNUMOUT());
        }
        if (value.getCTRNUMOUT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCTRNUMOUT());
        }
        if (value.getSTUOUT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSTUOUT());
        }
        if (value.getQTYSTUOUT() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQTYSTUOUT());
        }
        if (value.getZITMDES1OUT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZITMDES1OUT());
        }
        if (value.getZITMDES2OUT() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZITMDES2OUT());
        }
        if (value.getZITMDES3OUT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZITMDES3OUT());
        }
        if (value.getZMED1OUT() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZMED1OUT());
        }
        if (value.getZMED2OUT() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZMED2OUT());
        }
        if (value.getZMED3OUT() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZMED3OUT());
        }
      }
    };
    // Updates an existing row rather than adding one; if no stored row matches the six key values,
    // nothing is written and no error is raised.
    this.__updateAdapterOfLinhaRececao = new EntityDeletionOrUpdateAdapter<LinhaRececao>(__db) {
      @Override
      protected String createQuery() {
        // 17 SET placeholders followed by 6 WHERE placeholders gives 23 bind positions in all. OR
        // ABORT makes a constraint conflict undo this statement and raise an error instead of
        // replacing another row.
        return "UPDATE OR ABORT `LinhaRececao` SET `RECECAO` = ?,`VCRLINOUT` = ?,`ITMREFOUT` = ?,`LOTOUT` = ?,`SLOOUT` = ?,`STAOUT` = ?,`LOCOUT` = ?,`PALNUMOUT` = ?,`CTRNUMOUT` = ?,`STUOUT` = ?,`QTYSTUOUT` = ?,`ZITMDES1OUT` = ?,`ZITMDES2OUT` = ?,`ZITMDES3OUT` = ?,`ZMED1OUT` = ?,`ZMED2OUT` = ?,`ZMED3OUT` = ? WHERE `VCRLINOUT` = ? AND `ITMREFOUT` = ? AND `LOTOUT` = ? AND `SLOOUT` = ? AND `STAOUT` = ? AND `LOCOUT` = ?";
      }

      // Positions 1 to 17 set every column from the entity, then positions 18 to 23 repeat six of
      // those values for the WHERE clause, so the bind order must track both parts of the query
      // text.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LinhaRececao value) {
        if (value.getRECECAO() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRECECAO());
        }
        if (value.getVCRLINOUT() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVCRLINOUT());
        }
        if (value.getITMREFOUT() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getITMREFOUT());
        }
        if (value.getLOTOUT() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLOTOUT());
        }
        if (value.getSLOOUT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSLOOUT());
        }
        if (value.getSTAOUT() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSTAOUT());
        }
        if (value.getLOCOUT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLOCOUT());
        }
        if (value.getPALNUMOUT() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPALNUMOUT());
        }
        if (value.getCTRNUMOUT() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCTRNUMOUT());
        }
        if (value.getSTUOUT() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSTUOUT());
        }
        if (value.getQTYSTUOUT() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQTYSTUOUT());
        }
        if (value.getZITMDES1OUT() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZITMDES1OUT());
        }
        if (value.getZITMDES2OUT() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZITMDES2OUT());
        }
        if (value.getZITMDES3OUT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZITMDES3OUT());
        }
        if (value.getZMED1OUT() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZMED1OUT());
        }
        if (value.getZMED2OUT() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZMED2OUT());
        }
        if (value.getZMED3OUT() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZMED3OUT());
        }
        // The WHERE values come from the same entity as the SET values, so an update can change
        // the non-key columns but never move a row to different key values. A null key field binds
        // NULL, and since NULL = NULL is not true in SQL, such an entity matches no row.
        if (value.getVCRLINOUT() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getVCRLINOUT());
        }
        if (value.getITMREFOUT() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getITMREFOUT());
        }
        if (value.getLOTOUT() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLOTOUT());
        }
        if (value.getSLOOUT() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSLOOUT());
        }
        if (value.getSTAOUT() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSTAOUT());
        }
        if (value.getLOCOUT() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLOCOUT());
        }
      }
    };
    // Unquoted lowercase table name still reaches LinhaRececao because SQLite compares identifiers
    // without regard to case.
    this.__preparedStmtOfDeleteAllLinhas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM linharececao";
        return _query;
      }
    };
    // Matches on four columns only, so one call removes every row sharing those four values
    // whatever their STAOUT and LOCOUT, and can remove several rows at once.
    this.__preparedStmtOfDeleteLinha = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM linharececao where vcrlinout = ? and itmrefout = ? and lotout = ? and sloout = ?";
        return _query;
      }
    };
  }

  // Writes one entity in its own transaction; a row already holding the same key is replaced
  // rather than causing a conflict error.
  @Override
  public void insertLinha(final LinhaRececao linhasEncomendasFornecedorList) {
    // Rejects a blocking call made while a coroutine-style suspending transaction is in progress
    // on this database, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinhaRececao.insert(linhasEncomendasFornecedorList);
      // Only reached when insert did not throw; without this mark, endTransaction in the finally
      // block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so a failure part way rolls back the rows already
  // written for this call; an empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertLinhas(final List<LinhaRececao> linhasEncomendasFornecedorList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinhaRececao.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose six key columns equal the entity's; the count of changed rows that
  // handle returns is dropped, so callers cannot tell whether a row matched.
  @Override
  public void updateLinha(final LinhaRececao linhaEncomendaFornecedor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 23 values through the adapter above and executes the UPDATE once for this
      // entity.
      __updateAdapterOfLinhaRececao.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row and returns how many were deleted, 0 on an empty table; observers of the
  // read Flowables are notified after the commit.
  @Override
  public int deleteAllLinhas() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the outer finally returns it even if execution or the
    // transaction throws, so later calls can acquire it again.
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
      // Must run after endTransaction and on every path, otherwise the shared statement stays
      // marked as in use.
      __preparedStmtOfDeleteAllLinhas.release(_stmt);
    }
  }

  // Arguments bind by position to vcrlinout, itmrefout, lotout and sloout in that order. Passing
  // null for any of them binds NULL, which the = comparison never matches, so the call deletes
  // nothing and returns 0.
  @Override
  public int deleteLinha(final String linha, final String item, final String lote,
      final String sublote) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinha.acquire();
    // Each index is set explicitly before its bind, so position 1 is linha, 2 item, 3 lote and 4
    // sublote; swapping arguments here would delete different rows without any error.
    int _argIndex = 1;
    if (linha == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, linha);
    }
    _argIndex = 2;
    if (item == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item);
    }
    _argIndex = 3;
    if (lote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lote);
    }
    _argIndex = 4;
    if (sublote == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sublote);
    }
    // Binding is done before the transaction opens, so only the execute step runs inside it;
    // executeUpdateDelete returns the number of rows removed, for example 2 if two rows share the
    // four values.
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

  // Emits the list of rows matching all four values and emits again after any committed write to
  // the table. A null argument binds NULL, so the query matches nothing and emits an empty list
  // rather than failing.
  @Override
  public Flowable<List<LinhaRececao>> getLinhaRec(final String linha, final String item,
      final String lote, final String sublote) {
    final String _sql = "SELECT * FROM linharececao where vcrlinout = ? and itmrefout = ? and lotout = ? and sloout = ?";
    // The second argument, 4, sizes the query's argument slots to the four placeholders in the SQL
    // text; the four binds below must fill exactly those slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (linha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linha);
    }
    _argIndex = 2;
    if (item == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item);
    }
    _argIndex = 3;
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    _argIndex = 4;
    if (sublote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sublote);
    }
    // The table name array tells Room which table changes trigger a re-run of call, and false
    // means the query is not wrapped in a transaction. Each subscription runs call once and then
    // again after every change to linharececao.
    return RxRoom.createFlowable(__db, false, new String[]{"linharececao"}, new Callable<List<LinhaRececao>>() {
      @Override
      public List<LinhaRececao> call() throws Exception {
        // A fresh cursor is opened on every run of call, so each emission reflects the table at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row;
          // getColumnIndexOrThrow fails the Flowable if a named column is absent from the result.
          final int _cursorIndexOfRECECAO = CursorUtil.getColumnIndexOrThrow(_cursor, "RECECAO");
          final int _cursorIndexOfVCRLINOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "VCRLINOUT");
          final int _cursorIndexOfITMREFOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREFOUT");
          final int _cursorIndexOfLOTOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTOUT");
          final int _cursorIndexOfSLOOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "SLOOUT");
          final int _cursorIndexOfSTAOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "STAOUT");
          final int _cursorIndexOfLOCOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCOUT");
          final int _cursorIndexOfPALNUMOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "PALNUMOUT");
          final int _cursorIndexOfCTRNUMOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "CTRNUMOUT");
          final int _cursorIndexOfSTUOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "STUOUT");
          final int _cursorIndexOfQTYSTUOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUOUT");
          final int _cursorIndexOfZITMDES1OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES1OUT");
          final int _cursorIndexOfZITMDES2OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES2OUT");
          final int _cursorIndexOfZITMDES3OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES3OUT");
          final int _cursorIndexOfZMED1OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMED1OUT");
          final int _cursorIndexOfZMED2OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMED2OUT");
          final int _cursorIndexOfZMED3OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMED3OUT");
          // Capacity comes from the cursor's row count so the list does not grow while filling; an
          // empty result leaves the loop unentered and emits an empty list.
          final List<LinhaRececao> _result = new ArrayList<LinhaRececao>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so every row
          // is visited exactly once.
          while(_cursor.moveToNext()) {
            final LinhaRececao _item;
            final String _tmpRECECAO;
            // Each column is checked for SQL NULL first so that a missing value reaches the entity
            // as Java null rather than being read as text.
            if (_cursor.isNull(_cursorIndexOfRECECAO)) {
              _tmpRECECAO = null;
            } else {
              _tmpRECECAO = _cursor.getString(_cursorIndexOfRECECAO);
            }
            final String _tmpVCRLINOUT;
            if (_cursor.isNull(_cursorIndexOfVCRLINOUT)) {
              _tmpVCRLINOUT = null;
            } else {
              _tmpVCRLINOUT = _cursor.getString(_cursorIndexOfVCRLINOUT);
            }
            final String _tmpITMREFOUT;
            if (_cursor.isNull(_cursorIndexOfITMREFOUT)) {
              _tmpITMREFOUT = null;
            } else {
              _tmpITMREFOUT = _cursor.getString(_cursorIndexOfITMREFOUT);
            }
            final String _tmpLOTOUT;
            if (_cursor.isNull(_cursorIndexOfLOTOUT)) {
              _tmpLOTOUT = null;
            } else {
              _tmpLOTOUT = _cursor.getString(_cursorIndexOfLOTOUT);
            }
            final String _tmpSLOOUT;
            if (_cursor.isNull(_cursorIndexOfSLOOUT)) {
              _tmpSLOOUT = null;
            } else {
              _tmpSLOOUT = _cursor.getString(_cursorIndexOfSLOOUT);
            }
            final String _tmpSTAOUT;
            if (_cursor.isNull(_cursorIndexOfSTAOUT)) {
              _tmpSTAOUT = null;
            } else {
              _tmpSTAOUT = _cursor.getString(_cursorIndexOfSTAOUT);
            }
            final String _tmpLOCOUT;
            if (_cursor.isNull(_cursorIndexOfLOCOUT)) {
              _tmpLOCOUT = null;
            } else {
              _tmpLOCOUT = _cursor.getString(_cursorIndexOfLOCOUT);
            }
            final String _tmpPALNUMOUT;
            if (_cursor.isNull(_cursorIndexOfPALNUMOUT)) {
              _tmpPALNUMOUT = null;
            } else {
              _tmpPALNUMOUT = _cursor.getString(_cursorIndexOfPALNUMOUT);
            }
            final String _tmpCTRNUMOUT;
            if (_cursor.isNull(_cursorIndexOfCTRNUMOUT)) {
              _tmpCTRNUMOUT = null;
            } else {
              _tmpCTRNUMOUT = _cursor.getString(_cursorIndexOfCTRNUMOUT);
            }
            final String _tmpSTUOUT;
            if (_cursor.isNull(_cursorIndexOfSTUOUT)) {
              _tmpSTUOUT = null;
            } else {
              _tmpSTUOUT = _cursor.getString(_cursorIndexOfSTUOUT);
            }
            final String _tmpQTYSTUOUT;
            if (_cursor.isNull(_cursorIndexOfQTYSTUOUT)) {
              _tmpQTYSTUOUT = null;
            } else {
              _tmpQTYSTUOUT = _cursor.getString(_cursorIndexOfQTYSTUOUT);
            }
            final String _tmpZITMDES1OUT;
            if (_cursor.isNull(_cursorIndexOfZITMDES1OUT)) {
              _tmpZITMDES1OUT = null;
            } else {
              _tmpZITMDES1OUT = _cursor.getString(_cursorIndexOfZITMDES1OUT);
            }
            final String _tmpZITMDES2OUT;
            if (_cursor.isNull(_cursorIndexOfZITMDES2OUT)) {
              _tmpZITMDES2OUT = null;
            } else {
              _tmpZITMDES2OUT = _cursor.getString(_cursorIndexOfZITMDES2OUT);
            }
            final String _tmpZITMDES3OUT;
            if (_cursor.isNull(_cursorIndexOfZITMDES3OUT)) {
              _tmpZITMDES3OUT = null;
            } else {
              _tmpZITMDES3OUT = _cursor.getString(_cursorIndexOfZITMDES3OUT);
            }
            final String _tmpZMED1OUT;
            if (_cursor.isNull(_cursorIndexOfZMED1OUT)) {
              _tmpZMED1OUT = null;
            } else {
              _tmpZMED1OUT = _cursor.getString(_cursorIndexOfZMED1OUT);
            }
            final String _tmpZMED2OUT;
            if (_cursor.isNull(_cursorIndexOfZMED2OUT)) {
              _tmpZMED2OUT = null;
            } else {
              _tmpZMED2OUT = _cursor.getString(_cursorIndexOfZMED2OUT);
            }
            final String _tmpZMED3OUT;
            if (_cursor.isNull(_cursorIndexOfZMED3OUT)) {
              _tmpZMED3OUT = null;
            } else {
              _tmpZMED3OUT = _cursor.getString(_cursorIndexOfZMED3OUT);
            }
            // Values are passed by position, so this argument order must follow the LinhaRececao
            // constructor's parameter order; a swap would silently place data in the wrong field.
            _item = new LinhaRececao(_tmpRECECAO,_tmpVCRLINOUT,_tmpITMREFOUT,_tmpLOTOUT,_tmpSLOOUT,_tmpSTAOUT,_tmpLOCOUT,_tmpPALNUMOUT,_tmpCTRNUMOUT,_tmpSTUOUT,_tmpQTYSTUOUT,_tmpZITMDES1OUT,_tmpZITMDES2OUT,_tmpZITMDES3OUT,_tmpZMED1OUT,_tmpZMED2OUT,_tmpZMED3OUT);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws, since call
          // may run many times over one subscription.
          _cursor.close();
        }
      }

      // The same query object is reused by every re-run of call, so it cannot be released after a
      // single run; it is returned to Room's pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row of the table and emits a new full list after each committed write, so a large
  // table is read in full on each change.
  @Override
  public Flowable<List<LinhaRececao>> getAllLinhasRec() {
    final String _sql = "SELECT * FROM linharececao";
    // Zero argument slots, since this SQL text has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same change tracking as getLinhaRec: any insert, update or delete on linharececao triggers a
    // fresh read and a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"linharececao"}, new Callable<List<LinhaRececao>>() {
      @Override
      public List<LinhaRececao> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRECECAO = CursorUtil.getColumnIndexOrThrow(_cursor, "RECECAO");
          final int _cursorIndexOfVCRLINOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "VCRLINOUT");
          final int _cursorIndexOfITMREFOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ITMREFOUT");
          final int _cursorIndexOfLOTOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTOUT");
          final int _cursorIndexOfSLOOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "SLOOUT");
          final int _cursorIndexOfSTAOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "STAOUT");
          final int _cursorIndexOfLOCOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCOUT");
          final int _cursorIndexOfPALNUMOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "PALNUMOUT");
          final int _cursorIndexOfCTRNUMOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "CTRNUMOUT");
          final int _cursorIndexOfSTUOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "STUOUT");
          final int _cursorIndexOfQTYSTUOUT = CursorUtil.getColumnIndexOrThrow(_cursor, "QTYSTUOUT");
          final int _cursorIndexOfZITMDES1OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES1OUT");
          final int _cursorIndexOfZITMDES2OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES2OUT");
          final int _cursorIndexOfZITMDES3OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZITMDES3OUT");
          final int _cursorIndexOfZMED1OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMED1OUT");
          final int _cursorIndexOfZMED2OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMED2OUT");
          final int _cursorIndexOfZMED3OUT = CursorUtil.getColumnIndexOrThrow(_cursor, "ZMED3OUT");
          // Sized from the row count, so an empty table emits an empty list, never null.
          final List<LinhaRececao> _result = new ArrayList<LinhaRececao>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LinhaRececao _item;
            final String _tmpRECECAO;
            if (_cursor.isNull(_cursorIndexOfRECECAO)) {
              _tmpRECECAO = null;
            } else {
              _tmpRECECAO = _cursor.getString(_cursorIndexOfRECECAO);
            }
            final String _tmpVCRLINOUT;
            if (_cursor.isNull(_cursorIndexOfVCRLINOUT)) {
              _tmpVCRLINOUT = null;
            } else {
              _tmpVCRLINOUT = _cursor.getString(_cursorIndexOfVCRLINOUT);
            }
            final String _tmpITMREFOUT;
            if (_cursor.isNull(_cursorIndexOfITMREFOUT)) {
              _tmpITMREFOUT = null;
            } else {
              _tmpITMREFOUT = _cursor.getString(_cursorIndexOfITMREFOUT);
            }
            final String _tmpLOTOUT;
            if (_cursor.isNull(_cursorIndexOfLOTOUT)) {
              _tmpLOTOUT = null;
            } else {
              _tmpLOTOUT = _cursor.getString(_cursorIndexOfLOTOUT);
            }
            final String _tmpSLOOUT;
            if (_cursor.isNull(_cursorIndexOfSLOOUT)) {
              _tmpSLOOUT = null;
            } else {
              _tmpSLOOUT = _cursor.getString(_cursorIndexOfSLOOUT);
            }
            final String _tmpSTAOUT;
            if (_cursor.isNull(_cursorIndexOfSTAOUT)) {
              _tmpSTAOUT = null;
            } else {
              _tmpSTAOUT = _cursor.getString(_cursorIndexOfSTAOUT);
            }
            final String _tmpLOCOUT;
            if (_cursor.isNull(_cursorIndexOfLOCOUT)) {
              _tmpLOCOUT = null;
            } else {
              _tmpLOCOUT = _cursor.getString(_cursorIndexOfLOCOUT);
            }
            final String _tmpPALNUMOUT;
            if (_cursor.isNull(_cursorIndexOfPALNUMOUT)) {
              _tmpPALNUMOUT = null;
            } else {
              _tmpPALNUMOUT = _cursor.getString(_cursorIndexOfPALNUMOUT);
            }
            final String _tmpCTRNUMOUT;
            if (_cursor.isNull(_cursorIndexOfCTRNUMOUT)) {
              _tmpCTRNUMOUT = null;
            } else {
              _tmpCTRNUMOUT = _cursor.getString(_cursorIndexOfCTRNUMOUT);
            }
            final String _tmpSTUOUT;
            if (_cursor.isNull(_cursorIndexOfSTUOUT)) {
              _tmpSTUOUT = null;
            } else {
              _tmpSTUOUT = _cursor.getString(_cursorIndexOfSTUOUT);
            }
            final String _tmpQTYSTUOUT;
            if (_cursor.isNull(_cursorIndexOfQTYSTUOUT)) {
              _tmpQTYSTUOUT = null;
            } else {
              _tmpQTYSTUOUT = _cursor.getString(_cursorIndexOfQTYSTUOUT);
            }
            final String _tmpZITMDES1OUT;
            if (_cursor.isNull(_cursorIndexOfZITMDES1OUT)) {
              _tmpZITMDES1OUT = null;
            } else {
              _tmpZITMDES1OUT = _cursor.getString(_cursorIndexOfZITMDES1OUT);
            }
            final String _tmpZITMDES2OUT;
            if (_cursor.isNull(_cursorIndexOfZITMDES2OUT)) {
              _tmpZITMDES2OUT = null;
            } else {
              _tmpZITMDES2OUT = _cursor.getString(_cursorIndexOfZITMDES2OUT);
            }
            final String _tmpZITMDES3OUT;
            if (_cursor.isNull(_cursorIndexOfZITMDES3OUT)) {
              _tmpZITMDES3OUT = null;
            } else {
              _tmpZITMDES3OUT = _cursor.getString(_cursorIndexOfZITMDES3OUT);
            }
            final String _tmpZMED1OUT;
            if (_cursor.isNull(_cursorIndexOfZMED1OUT)) {
              _tmpZMED1OUT = null;
            } else {
              _tmpZMED1OUT = _cursor.getString(_cursorIndexOfZMED1OUT);
            }
            final String _tmpZMED2OUT;
            if (_cursor.isNull(_cursorIndexOfZMED2OUT)) {
              _tmpZMED2OUT = null;
            } else {
              _tmpZMED2OUT = _cursor.getString(_cursorIndexOfZMED2OUT);
            }
            final String _tmpZMED3OUT;
            if (_cursor.isNull(_cursorIndexOfZMED3OUT)) {
              _tmpZMED3OUT = null;
            } else {
              _tmpZMED3OUT = _cursor.getString(_cursorIndexOfZMED3OUT);
            }
            // Argument order mirrors the column reads above and must follow the LinhaRececao
            // constructor's parameter order.
            _item = new LinhaRececao(_tmpRECECAO,_tmpVCRLINOUT,_tmpITMREFOUT,_tmpLOTOUT,_tmpSLOOUT,_tmpSTAOUT,_tmpLOCOUT,_tmpPALNUMOUT,_tmpCTRNUMOUT,_tmpSTUOUT,_tmpQTYSTUOUT,_tmpZITMDES1OUT,_tmpZITMDES2OUT,_tmpZITMDES3OUT,_tmpZMED1OUT,_tmpZMED2OUT,_tmpZMED3OUT);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is collected, because every re-run of
      // call needs it bound and available.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here maps directly to a String without any type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
