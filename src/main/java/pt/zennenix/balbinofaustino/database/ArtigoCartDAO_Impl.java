/*
 * Stores and reads rows of the ArtigoCart table through Room on SQLite, for callers of the
 * ArtigoCartDAO interface. The constructor builds reusable statements once over the shared
 * RoomDatabase: an insert adapter, an update adapter and two shared statements for a table-wide
 * delete and a destination update. The write methods wrap these in transactions. Reads come in two
 * forms: blocking methods that run a query, turn each cursor row into a new ArtigoCart and return
 * the list, and Flowable methods whose query reruns whenever Room sees the artigocart table
 * change. Every entity mapping uses the same 22 columns, 21 strings plus an integer id, in one
 * fixed order that must agree with the ArtigoCart constructor.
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

import pt.zennenix.balbinofaustino.entity.ArtigoCart;

/**
 * Implements each ArtigoCartDAO method with fixed SQL and parameters bound by position. An
 * instance belongs to the database it was built with, because every statement, adapter and
 * Flowable captures that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtigoCartDAO_Impl implements ArtigoCartDAO {
  // The database that every statement and adapter here was built against. Its transactions and its
  // invalidation tracker are what make the Flowable reads re-emit after the write methods commit.
  private final RoomDatabase __db;

  // Insert adapter compiled once and reused by both insertArtigoCart and insertArtigo. It binds
  // all 22 columns of one entity per executed row.
  private final EntityInsertionAdapter<ArtigoCart> __insertionAdapterOfArtigoCart;

  // Update adapter used only by updateArtigoCart. It binds 29 parameters: the 22 new column
  // values, followed by seven values that select which stored rows change.
  private final EntityDeletionOrUpdateAdapter<ArtigoCart> __updateAdapterOfArtigoCart;

  // Shared statement for deleteArtigoCart. acquire hands out the compiled statement and release
  // returns it so the next call can reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArtigoCart;

  // Shared statement for updateDestino, with a single placeholder for the new destination value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDestino;

  // The five statement holders are created here, but their SQL is compiled lazily the first time
  // each is acquired. An error in one query therefore only appears when the method using it first
  // runs.
  public ArtigoCartDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds an ArtigoCart to the INSERT below. Placeholders follow the column list exactly: 1 for
    // BUNDLE through 21 for ZUOM, and 22 for id.
    this.__insertionAdapterOfArtigoCart = new EntityInsertionAdapter<ArtigoCart>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO declares, makes a row with a stored row's primary key replace
        // that row instead of throwing.
        return "INSERT OR REPLACE INTO `ArtigoCart` (`BUNDLE`,`LEITURA`,`LOCALIZACO_DESTINO`,`LOTE`,`QUANTIDADE_DESTINO`,`SUB_LOTE`,`ZCOM`,`ZDES`,`ZESP`,`ZFCY`,`ZFCYDES`,`ZITM`,`ZITMDES`,`ZLAR`,`ZLOC`,`ZQTY`,`ZQTYALOC`,`ZQTYUN`,`ZSTA`,`ZSTU`,`ZUOM`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable string is bound either as SQL NULL or as text, so a null field is stored as
      // NULL and not as an empty string. The read methods turn NULL back into null. Example: an
      // entity with only ZITM and id set is stored with 20 NULL text columns.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ArtigoCart value) {
        // BUNDLE is the column getLinhasArtigoCartBundle filters on, and one of the seven values
        // the update adapter matches rows by.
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
        // LOCALIZACO_DESTINO is the only column that updateDestino overwrites in bulk.
        if (value.getLOCALIZACO_DESTINO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLOCALIZACO_DESTINO());
        }
        // LOTE is the filter column for both getLinhasArtigoCartLote and
        // getLinhasArtigoCartLoteSlote.
        if (value.getLOTE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLOTE());
        }
        // QUANTIDADE_DESTINO is written as text, but the read queries and updateDestino compare it
        // with the number 0 in SQL. Rows written with it null are picked by neither the = 0
        // queries nor the > 0 queries.
        if (value.getQUANTIDADE_DESTINO() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQUANTIDADE_DESTINO());
        }
        // A null SUB_LOTE stored here is not the same as an empty one. getLinhasArtigoCartLote
        // only returns rows whose SUB_LOTE is the empty string.
        if (value.getSUB_LOTE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSUB_LOTE());
        }
        if (value.getZCOM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZCOM());
        }
        if (value.getZDES() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZDES());
        }
        if (value.getZESP() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZESP());
        }
        // ZFCY is the column getArmazemLin filters on and the column getArmazemCab groups by.
        if (value.getZFCY() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZFCYDES());
        }
        if (value.getZITM() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZITM());
        }
        if (value.getZITMDES() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZITMDES());
        }
        if (value.getZLAR() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZLAR());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZLOC());
        }
        // ZQTY is stored as text, and getArmazemCab adds these values with SQL sum() for each ZFCY
        // group.
        if (value.getZQTY() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZQTY());
        }
        if (value.getZQTYALOC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZQTYALOC());
        }
        if (value.getZQTYUN() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZQTYUN());
        }
        if (value.getZSTA() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZSTA());
        }
        if (value.getZSTU() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZSTU());
        }
        if (value.getZUOM() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZUOM());
        }
        // id comes from a primitive getter, so every insert binds it as a number and never as
        // NULL.
        stmt.bindLong(22, value.getId());
      }
    };
    // Update adapter whose WHERE clause finds stored rows by seven of the entity's own values
    // rather than by id: ZITM, ZSTA, LOTE, SUB_LOTE, ZLOC, BUNDLE and ZQTY. Both the SET values
    // and the WHERE values come from the same object. If a caller changes any of those seven
    // fields before updating, the statement looks for rows that already hold the new values.
    this.__updateAdapterOfArtigoCart = new EntityDeletionOrUpdateAdapter<ArtigoCart>(__db) {
      @Override
      protected String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with a uniqueness constraint on some
        // other row, SQLite deletes that other row instead of failing. Every row matching all
        // seven WHERE values is rewritten with the same data.
        return "UPDATE OR REPLACE `ArtigoCart` SET `BUNDLE` = ?,`LEITURA` = ?,`LOCALIZACO_DESTINO` = ?,`LOTE` = ?,`QUANTIDADE_DESTINO` = ?,`SUB_LOTE` = ?,`ZCOM` = ?,`ZDES` = ?,`ZESP` = ?,`ZFCY` = ?,`ZFCYDES` = ?,`ZITM` = ?,`ZITMDES` = ?,`ZLAR` = ?,`ZLOC` = ?,`ZQTY` = ?,`ZQTYALOC` = ?,`ZQTYUN` = ?,`ZSTA` = ?,`ZSTU` = ?,`ZUOM` = ?,`id` = ? WHERE `ZITM` = ? AND `ZSTA` = ? AND `LOTE` = ? AND `SUB_LOTE` = ? AND `ZLOC` = ? AND `BUNDLE` = ? AND `ZQTY` = ?";
      }

      // Parameters 1 to 22 fill the SET list in the same column order the insert adapter uses.
      // Parameters 23 to 29 then repeat seven of those getters for the WHERE clause.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ArtigoCart value) {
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
        if (value.getLOCALIZACO_DESTINO() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLOCALIZACO_DESTINO());
        }
        if (value.getLOTE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLOTE());
        }
        if (value.getQUANTIDADE_DESTINO() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQUANTIDADE_DESTINO());
        }
        if (value.getSUB_LOTE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSUB_LOTE());
        }
        if (value.getZCOM() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZCOM());
        }
        if (value.getZDES() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZDES());
        }
        if (value.getZESP() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZESP());
        }
        if (value.getZFCY() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZFCY());
        }
        if (value.getZFCYDES() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZFCYDES());
        }
        // ZITM is bound here for the SET list and again below as the first WHERE condition.
        if (value.getZITM() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZITM());
        }
        if (value.getZITMDES() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getZITMDES());
        }
        if (value.getZLAR() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZLAR());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZLOC());
        }
        // ZQTY is a matching column too, so after a quantity edit the entity no longer finds a
        // stored row that still holds the old quantity.
        if (value.getZQTY() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZQTY());
        }
        if (value.getZQTYALOC() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZQTYALOC());
        }
        if (value.getZQTYUN() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getZQTYUN());
        }
        if (value.getZSTA() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getZSTA());
        }
        if (value.getZSTU() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getZSTU());
        }
        if (value.getZUOM() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getZUOM());
        }
        // The id is overwritten like any other column, so a matched row takes whatever id the
        // entity carries.
        stmt.bindLong(22, value.getId());
        // From here on the same getters feed the WHERE clause. A null binds NULL, and because "=
        // NULL" is never true in SQL, an entity with any of these seven fields null updates no
        // row. Example: ZQTY null with the other six set leaves the table unchanged, and handle
        // counts 0 rows.
        if (value.getZITM() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getZITM());
        }
        if (value.getZSTA() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getZSTA());
        }
        if (value.getLOTE() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLOTE());
        }
        if (value.getSUB_LOTE() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSUB_LOTE());
        }
        if (value.getZLOC() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getZLOC());
        }
        if (value.getBUNDLE() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBUNDLE());
        }
        if (value.getZQTY() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getZQTY());
        }
      }
    };
    // Statement that empties the table. It has no parameters, so the shared compiled statement can
    // be reused across calls without rebinding.
    this.__preparedStmtOfDeleteArtigoCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name reaches the same table as the adapters' `ArtigoCart`, because
        // SQLite table names are not case-sensitive.
        final String _query = "DELETE FROM artigocart";
        return _query;
      }
    };
    // Statement for updateDestino. Only rows whose QUANTIDADE_DESTINO compares greater than 0
    // receive the new destination.
    this.__preparedStmtOfUpdateDestino = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The > 0 test selects exactly the rows that getLinhasArtigoCartbyCart and
        // getLinhasArtigoCartbyCart1 return, while rows equal to 0 are the ones
        // getLinhasArtigoCart returns. A NULL quantity satisfies neither comparison, so such rows
        // are never touched here.
        final String _query = "update artigocart set LOCALIZACO_DESTINO = ? where QUANTIDADE_DESTINO > 0";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none are. An empty list opens and commits a transaction that changes nothing. Once
  // rows do change, the commit is what lets the Flowable reads on this table re-emit.
  @Override
  public void insertArtigoCart(final List<ArtigoCart> linhasEncomendasFornecedorList) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction. It
    // comes before beginTransaction, so nothing is left open when it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each element in turn on one reused statement. If the third
      // of five rows throws, setTransactionSuccessful is never reached and endTransaction rolls
      // back the first two.
      __insertionAdapterOfArtigoCart.insert(linhasEncomendasFornecedorList);
      // Only reached when every row was written, and it marks the transaction for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally means the transaction is always closed. Without the success mark above,
      // closing it rolls the work back.
      __db.endTransaction();
    }
  }

  // Writes one entity through the same adapter and statement as insertArtigoCart. The method
  // returns void, so the row id SQLite assigns is not reported back to the caller.
  @Override
  public void insertArtigo(final ArtigoCart linhasEncomendasFornecedorList) {
    __db.assertNotSuspendingTransaction();
    // A single entity gets the same transaction and OR REPLACE handling as the list variant, so a
    // conflict replaces the row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtigoCart.insert(linhasEncomendasFornecedorList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the stored rows matched by the entity's seven matching fields, as the update adapter
  // describes. handle computes the number of rows changed, but this method discards it, so a
  // caller cannot tell whether anything matched.
  @Override
  public void updateArtigoCart(final ArtigoCart linhaEncomendaFornecedor) {
    // The guard runs first, so a misplaced call fails before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the adapter's statement and any OR REPLACE apply to this single
    // update as a unit.
    __db.beginTransaction();
    try {
      // handle binds the entity to all 29 placeholders and executes the UPDATE once.
      __updateAdapterOfArtigoCart.handle(linhaEncomendaFornecedor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row and returns how many were deleted, which is 0 on an empty table. The
  // Flowable reads watch this table, so after the commit they each emit an empty list.
  @Override
  public int deleteArtigoCart() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the outer try, so the outer finally always has a statement
    // to give back. The inner try manages the transaction and the outer try manages the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArtigoCart.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the DELETE removed, and this value
        // becomes the method's result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the transaction before the outer finally releases the statement keeps the write
        // committed, or rolled back, before the statement is reused.
        __db.endTransaction();
      }
    } finally {
      // Released even when the delete throws, so the shared statement is free for the next caller.
      __preparedStmtOfDeleteArtigoCart.release(_stmt);
    }
  }

  // Sets LOCALIZACO_DESTINO to destino on each row whose QUANTIDADE_DESTINO is above 0 and returns
  // the count of changed rows. Example: three rows with quantities 0, 2 and 5 and destino "B"
  // leave the first row untouched, write "B" on the other two and return 2.
  @Override
  public int updateDestino(final String destino) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDestino.acquire();
    // The single placeholder is index 1, because SQLite numbers bound parameters from 1.
    int _argIndex = 1;
    // A null destino clears the column to NULL on every matched row instead of failing.
    if (destino == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, destino);
    }
    try {
      // Runs inside its own transaction, so the Flowable reads see either all matched rows changed
      // or none.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows whose destination was written.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Giving the statement back lets the next updateDestino call rebind and reuse it.
      __preparedStmtOfUpdateDestino.release(_stmt);
    }
  }

  // Live list of rows whose QUANTIDADE_DESTINO equals 0. The Flowable runs the query on
  // subscription and again each time Room reports a change to artigocart, emitting a fresh list
  // every time. An empty table yields an empty list, not an error.
  @Override
  public Flowable<List<ArtigoCart>> getLinhasArtigoCart() {
    final String _sql = "SELECT * FROM artigocart where QUANTIDADE_DESTINO = 0";
    // Acquired once per Flowable and reused for every re-query. With no arguments there is nothing
    // to rebind between runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction. The table-name array is what
    // Room's invalidation tracker watches, so writes to other tables never trigger a re-query
    // here.
    return RxRoom.createFlowable(__db, false, new String[]{"artigocart"}, new Callable<List<ArtigoCart>>() {
      @Override
      public List<ArtigoCart> call() throws Exception {
        // Each emission opens a new cursor over the shared statement, and the finally below closes
        // it whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws if any of the 22 columns is missing, which fails the
          // whole emission.
          final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
          final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
          final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
          final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
          final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sizing the list from the cursor's row count avoids regrowing it while rows are added.
          final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArtigoCart _item;
            final String _tmpBUNDLE;
            // The null check keeps SQL NULL as Java null. Each string column below repeats this
            // pattern.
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
            final String _tmpLOCALIZACO_DESTINO;
            if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
              _tmpLOCALIZACO_DESTINO = null;
            } else {
              _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
            }
            final String _tmpLOTE;
            if (_cursor.isNull(_cursorIndexOfLOTE)) {
              _tmpLOTE = null;
            } else {
              _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
            }
            final String _tmpQUANTIDADE_DESTINO;
            if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
              _tmpQUANTIDADE_DESTINO = null;
            } else {
              _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
            final int _tmpId;
            // id is read as an int, matching the int parameter the ArtigoCart constructor takes
            // last.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The constructor arguments are positional and all but the last are strings. They must
            // keep the column order above, because swapping two would still compile and would put
            // one column's text into another field.
            _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive for the next re-query of
          // this Flowable.
          _cursor.close();
        }
      }

      // The statement lives as long as this Callable, so it goes back to Room's pool only when the
      // Callable is garbage-collected, not when a subscriber disposes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds one summary line for each distinct ZFCY value: ZFCY, " - ", ZFCYDES, four spaces, the
  // sum of ZQTY, four spaces, then ZSTU. Example: rows with ZFCY "A1", ZFCYDES "Central", ZQTY "2"
  // and "3" and ZSTU "UN" give the single line "A1 - Central    5    UN".
  @Override
  public List<String> getArmazemCab() {
    // The || operator yields NULL if any piece is NULL, so a group with a NULL ZFCYDES or ZSTU
    // becomes a null entry in the list, not a partial line. ZFCYDES and ZSTU are not aggregated,
    // so SQLite takes each from one row of the group. sum() skips NULL quantities and returns NULL
    // only when all of them are NULL.
    final String _sql = "select  (ZFCY || \" - \"  ||  ZFCYDES || \"    \" ||  sum(ZQTY) ||  \"    \" || ZSTU) as Cab from artigocart group by zfcy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the cursor is opened, so a misplaced call fails without touching the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each entry is one group, read by position from column 0, which is the only column the
      // query produces.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Null lines are kept as null entries, so the list still holds one entry for each group.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable reads, the blocking reads release their statement as soon as the
      // cursor is closed, because the statement is never run again.
      _statement.release();
    }
  }

  // Returns every row whose ZFCY equals armazem, in whatever order SQLite yields them, since the
  // query has no ORDER BY. A null armazem binds NULL, which matches nothing, so the result is an
  // empty list.
  @Override
  public List<ArtigoCart> getArmazemLin(final String armazem) {
    final String _sql = "select * from artigocart where ZFCY = ?";
    // The second argument, 1, is the number of placeholders this statement expects to be bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (armazem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, armazem);
    }
    __db.assertNotSuspendingTransaction();
    // Room rejects this blocking query on the main thread unless the database was built to allow
    // main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With select * the cursor's column order follows the table, which is why each index is
      // found by name rather than assumed.
      final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
      final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
      final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
      final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
      final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list can be empty, but it is never null.
      final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtigoCart _item;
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
        final String _tmpLOCALIZACO_DESTINO;
        if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
          _tmpLOCALIZACO_DESTINO = null;
        } else {
          _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
        }
        final String _tmpLOTE;
        if (_cursor.isNull(_cursorIndexOfLOTE)) {
          _tmpLOTE = null;
        } else {
          _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
        }
        final String _tmpQUANTIDADE_DESTINO;
        if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
          _tmpQUANTIDADE_DESTINO = null;
        } else {
          _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
        final int _tmpId;
        // id comes back as the int that was bound as a number on insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Builds a new entity for each row, so changes to the returned objects do not reach the
        // table until they pass through updateArtigoCart or an insert.
        _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement came from Room's pool for this call only and is returned once the cursor is
      // closed.
      _statement.release();
    }
  }

  // Returns rows of the given LOTE whose SUB_LOTE is the empty string. A row with SUB_LOTE NULL is
  // not returned, because NULL = '' is not true in SQL. A null lote matches nothing.
  @Override
  public List<ArtigoCart> getLinhasArtigoCartLote(final String lote) {
    // The empty string is a literal in the SQL rather than a parameter, so only one argument is
    // bound.
    final String _sql = "SELECT * FROM artigocart where LOTE = ? and SUB_LOTE = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
      final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
      final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
      final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
      final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An unmatched lote gives an empty list rather than null.
      final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtigoCart _item;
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
        final String _tmpLOCALIZACO_DESTINO;
        if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
          _tmpLOCALIZACO_DESTINO = null;
        } else {
          _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
        }
        final String _tmpLOTE;
        if (_cursor.isNull(_cursorIndexOfLOTE)) {
          _tmpLOTE = null;
        } else {
          _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
        }
        final String _tmpQUANTIDADE_DESTINO;
        if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
          _tmpQUANTIDADE_DESTINO = null;
        } else {
          _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Mapped in the same column order as every other read, so a change to the ArtigoCart
        // constructor affects each of these blocks alike.
        _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the same finally as the cursor, so a failing row mapping still returns the
      // statement to the pool.
      _statement.release();
    }
  }

  // Returns rows matching both LOTE and SUB_LOTE exactly. Passing "" for sLote returns the same
  // rows as getLinhasArtigoCartLote. A null for either argument returns no rows, because NULL
  // never equals anything.
  @Override
  public List<ArtigoCart> getLinhasArtigoCartLoteSlote(final String lote, final String sLote) {
    final String _sql = "SELECT * FROM artigocart where LOTE = ? and SUB_LOTE = ?";
    // Two placeholders: LOTE is bound first and SUB_LOTE second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lote);
    }
    // The second placeholder takes sLote. Each argument is bound independently, so one null does
    // not affect how the other is bound.
    _argIndex = 2;
    if (sLote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sLote);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
      final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
      final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
      final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
      final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the count of rows matching both values.
      final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtigoCart _item;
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
        final String _tmpLOCALIZACO_DESTINO;
        if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
          _tmpLOCALIZACO_DESTINO = null;
        } else {
          _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
        }
        final String _tmpLOTE;
        if (_cursor.isNull(_cursorIndexOfLOTE)) {
          _tmpLOTE = null;
        } else {
          _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
        }
        final String _tmpQUANTIDADE_DESTINO;
        if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
          _tmpQUANTIDADE_DESTINO = null;
        } else {
          _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
        final int _tmpId;
        // id is read as an int here, as in every other read in this class.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose BUNDLE equals bundle. A null bundle binds NULL and yields an empty list.
  @Override
  public List<ArtigoCart> getLinhasArtigoCartBundle(final String bundle) {
    final String _sql = "SELECT * FROM artigocart where BUNDLE = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bundle == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The value is bound as text, so it matches only stored BUNDLE strings with exactly the same
      // characters.
      _statement.bindString(_argIndex, bundle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
      final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
      final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
      final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
      final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list holds every stored row for that BUNDLE, in the order SQLite returns them.
      final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtigoCart _item;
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
        final String _tmpLOCALIZACO_DESTINO;
        if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
          _tmpLOCALIZACO_DESTINO = null;
        } else {
          _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
        }
        final String _tmpLOTE;
        if (_cursor.isNull(_cursorIndexOfLOTE)) {
          _tmpLOTE = null;
        } else {
          _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
        }
        final String _tmpQUANTIDADE_DESTINO;
        if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
          _tmpQUANTIDADE_DESTINO = null;
        } else {
          _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query, column mapping and re-query behaviour as getLinhasArtigoCart. Each call builds its
  // own independent Flowable and its own pooled statement.
  @Override
  public Flowable<List<ArtigoCart>> getLinhasArtigoCartbyList() {
    final String _sql = "SELECT * FROM artigocart where QUANTIDADE_DESTINO = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same single table, so any insert, update or delete through this class triggers a
    // new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"artigocart"}, new Callable<List<ArtigoCart>>() {
      @Override
      public List<ArtigoCart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
          final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
          final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
          final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
          final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each emission builds a new list, so a list handed to a subscriber is not changed by
          // later emissions.
          final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArtigoCart _item;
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
            final String _tmpLOCALIZACO_DESTINO;
            if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
              _tmpLOCALIZACO_DESTINO = null;
            } else {
              _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
            }
            final String _tmpLOTE;
            if (_cursor.isNull(_cursorIndexOfLOTE)) {
              _tmpLOTE = null;
            } else {
              _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
            }
            final String _tmpQUANTIDADE_DESTINO;
            if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
              _tmpQUANTIDADE_DESTINO = null;
            } else {
              _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The row becomes a fresh ArtigoCart, matched to the constructor by position like
            // every other read.
            _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this Callable is garbage-collected, as in the other Flowable reads.
        _statement.release();
      }
    });
  }

  // Live list of rows whose QUANTIDADE_DESTINO is greater than 0, the same rows updateDestino
  // changes. After updateDestino commits, this Flowable re-emits with the new destinations.
  @Override
  public Flowable<List<ArtigoCart>> getLinhasArtigoCartbyCart() {
    // Rows equal to 0 appear in getLinhasArtigoCart instead, and rows with a NULL quantity appear
    // in neither list.
    final String _sql = "SELECT * FROM artigocart where QUANTIDADE_DESTINO > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"artigocart"}, new Callable<List<ArtigoCart>>() {
      @Override
      public List<ArtigoCart> call() throws Exception {
        // A new cursor is opened for each table change and closed in the finally, while the
        // statement above is shared across these runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
          final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
          final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
          final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
          final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An emission after deleteArtigoCart is an empty list, not a completed stream.
          final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArtigoCart _item;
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
            final String _tmpLOCALIZACO_DESTINO;
            if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
              _tmpLOCALIZACO_DESTINO = null;
            } else {
              _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
            }
            final String _tmpLOTE;
            if (_cursor.isNull(_cursorIndexOfLOTE)) {
              _tmpLOTE = null;
            } else {
              _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
            }
            final String _tmpQUANTIDADE_DESTINO;
            if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
              _tmpQUANTIDADE_DESTINO = null;
            } else {
              _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Each row becomes a new ArtigoCart with its 21 strings in column order and the id
            // last.
            _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable becomes unreachable.
        _statement.release();
      }
    });
  }

  // Blocking, one-time form of getLinhasArtigoCartbyCart: same filter and mapping, but the query
  // runs once on the calling thread and returns a plain list.
  @Override
  public List<ArtigoCart> getLinhasArtigoCartbyCart1() {
    final String _sql = "SELECT * FROM artigocart where QUANTIDADE_DESTINO > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Room guard applies here because, unlike the Flowable form, this query runs directly on
    // the caller's thread.
    __db.assertNotSuspendingTransaction();
    // As with the other blocking reads, Room rejects this call on the main thread unless
    // main-thread queries were allowed when the database was built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBUNDLE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUNDLE");
      final int _cursorIndexOfLEITURA = CursorUtil.getColumnIndexOrThrow(_cursor, "LEITURA");
      final int _cursorIndexOfLOCALIZACODESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALIZACO_DESTINO");
      final int _cursorIndexOfLOTE = CursorUtil.getColumnIndexOrThrow(_cursor, "LOTE");
      final int _cursorIndexOfQUANTIDADEDESTINO = CursorUtil.getColumnIndexOrThrow(_cursor, "QUANTIDADE_DESTINO");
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list reflects the table only at the moment of the call. Later writes are not reflected
      // in it.
      final List<ArtigoCart> _result = new ArrayList<ArtigoCart>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtigoCart _item;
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
        final String _tmpLOCALIZACO_DESTINO;
        if (_cursor.isNull(_cursorIndexOfLOCALIZACODESTINO)) {
          _tmpLOCALIZACO_DESTINO = null;
        } else {
          _tmpLOCALIZACO_DESTINO = _cursor.getString(_cursorIndexOfLOCALIZACODESTINO);
        }
        final String _tmpLOTE;
        if (_cursor.isNull(_cursorIndexOfLOTE)) {
          _tmpLOTE = null;
        } else {
          _tmpLOTE = _cursor.getString(_cursorIndexOfLOTE);
        }
        final String _tmpQUANTIDADE_DESTINO;
        if (_cursor.isNull(_cursorIndexOfQUANTIDADEDESTINO)) {
          _tmpQUANTIDADE_DESTINO = null;
        } else {
          _tmpQUANTIDADE_DESTINO = _cursor.getString(_cursorIndexOfQUANTIDADEDESTINO);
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
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Mapped with the same positional constructor call as every other read in this class.
        _item = new ArtigoCart(_tmpBUNDLE,_tmpLEITURA,_tmpLOCALIZACO_DESTINO,_tmpLOTE,_tmpQUANTIDADE_DESTINO,_tmpSUB_LOTE,_tmpZCOM,_tmpZDES,_tmpZESP,_tmpZFCY,_tmpZFCYDES,_tmpZITM,_tmpZITMDES,_tmpZLAR,_tmpZLOC,_tmpZQTY,_tmpZQTYALOC,_tmpZQTYUN,_tmpZSTA,_tmpZSTU,_tmpZUOM,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, because this statement is never run again.
      _statement.release();
    }
  }

  // Returns no type converters, because every column maps directly to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
