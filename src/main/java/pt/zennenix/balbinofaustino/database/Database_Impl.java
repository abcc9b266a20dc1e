/*
 * Backs a Room database of thirteen tables by building the SQLite open helper, whose delegate
 * creates, drops and validates each table, and by handing out one lazily built DAO per accessor.
 * When the database opens, RoomOpenHelper compares the hash stored in room_master_table with the
 * one passed to it; when none is stored, and after migrations, it calls onValidateSchema, which
 * compares the expected shape of every table with what SQLite reports. The invalidation tracker
 * watches the same thirteen table names, and clearAllTables empties them in one transaction before
 * checkpointing and vacuuming. The table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so any table change has to be
 * made in all five, together with the schema version and identity hash.
 */
package pt.zennenix.balbinofaustino.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete final subclass of Database; each abstract DAO accessor of Database is implemented below
 * and returns one cached instance per database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Every DAO field below stays null until its accessor first runs, then holds that accessor's
  // single instance. The fields are volatile so that the unlocked first read in an accessor sees a
  // fully built DAO published by another thread. This one is returned by
  // linhaEncomendaFornecedorDao(), whose name differs from the field's type.
  private volatile LinhasEncomendasFornecedorDao _linhasEncomendasFornecedorDao;

  private volatile ArtigoCartDAO _artigoCartDAO;

  // Returned by picDao(), so the accessor name does not follow the type name PickDocDAO.
  private volatile PickDocDAO _pickDocDAO;

  private volatile LinhasPicDao _linhasPicDao;

  private volatile StockAlocPicDAO _stockAlocPicDAO;

  // Returned by stockPic(); StockPicDao and StockPickedDAO below are distinct types with distinct
  // accessors.
  private volatile StockPicDao _stockPicDao;

  private volatile StockPickedDAO _stockPickedDAO;

  // Filled by the accessor LocalPDAO(), which shares its name with its return type, as do
  // ArmazemDAO(), FornecedorDao() and LoteDAO().
  private volatile LocalPDAO _localPDAO;

  private volatile ArmazemDAO _armazemDAO;

  private volatile FornecedorDao _fornecedorDao;

  private volatile LoteDAO _loteDAO;

  // Returned by artigoStockDAO(), whose name differs from the type ArtStockDao.
  private volatile ArtStockDao _artStockDao;

  private volatile LinhasRececaoDao _linhasRececaoDao;

  // Builds the helper that opens the database file named in config. The RoomOpenHelper callback
  // carries the schema version, the create, drop and validate delegate and two identity hashes;
  // the factory taken from config decides which SQLite implementation backs the helper. A null
  // config.name gives an in-memory database with the same tables.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 31 is the schema version handed to the delegate; RoomOpenHelper runs migrations when the
    // version stored in the file differs from it. The first hash passed after the delegate must
    // equal the value written into room_master_table in createAllTables, and the second is an
    // alternative value RoomOpenHelper also accepts; when the stored hash matches neither, opening
    // fails instead of reading a mismatched schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(31) {
      // Runs when RoomOpenHelper creates a new database and again after a destructive drop. IF NOT
      // EXISTS lets it run over a file that already holds some of the tables. The order inside
      // each PRIMARY KEY clause, not the column order, fixes the key positions that
      // onValidateSchema expects: LinhaEncomendaFornecedor declares documento first but lists it
      // third in the key, so its expected position is 3.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // RECECAO lies outside the six-column key, so two rows that differ only in RECECAO count
        // as the same key and collide on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LinhaRececao` (`RECECAO` TEXT NOT NULL, `VCRLINOUT` TEXT NOT NULL, `ITMREFOUT` TEXT NOT NULL, `LOTOUT` TEXT NOT NULL, `SLOOUT` TEXT NOT NULL, `STAOUT` TEXT NOT NULL, `LOCOUT` TEXT NOT NULL, `PALNUMOUT` TEXT NOT NULL, `CTRNUMOUT` TEXT NOT NULL, `STUOUT` TEXT NOT NULL, `QTYSTUOUT` TEXT NOT NULL, `ZITMDES1OUT` TEXT NOT NULL, `ZITMDES2OUT` TEXT NOT NULL, `ZITMDES3OUT` TEXT NOT NULL, `ZMED1OUT` TEXT NOT NULL, `ZMED2OUT` TEXT NOT NULL, `ZMED3OUT` TEXT NOT NULL, PRIMARY KEY(`VCRLINOUT`, `ITMREFOUT`, `LOTOUT`, `SLOOUT`, `STAOUT`, `LOCOUT`))");
        // The five key columns include stampLinha, so two lines that share serie, ndoc, documento
        // and ref stay distinct only when their stampLinha values differ.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LinhaEncomendaFornecedor` (`documento` TEXT NOT NULL, `serie` TEXT NOT NULL, `ndoc` TEXT NOT NULL, `ref` TEXT NOT NULL, `codigo` TEXT NOT NULL, `design` TEXT NOT NULL, `unidade` TEXT NOT NULL, `qtt` REAL NOT NULL, `usalote` INTEGER NOT NULL, `inactivo` INTEGER NOT NULL, `qttusada` REAL NOT NULL, `nomeFornecedor` TEXT NOT NULL, `armazem` TEXT NOT NULL, `armazemDoc` TEXT NOT NULL, `stampLinha` TEXT NOT NULL, `fornecedor` TEXT NOT NULL, `saldada` INTEGER NOT NULL, `desc1` TEXT NOT NULL, `desc2` TEXT NOT NULL, `desc3` TEXT NOT NULL, `comp` REAL NOT NULL, `larg` REAL NOT NULL, `esp` REAL NOT NULL, `eanCode` TEXT NOT NULL, PRIMARY KEY(`serie`, `ndoc`, `documento`, `ref`, `stampLinha`))");
        // The key spans seven columns including ZQTY and BUNDLE, while id is a plain INTEGER
        // outside the key, so SQLite assigns it no automatic value and the row must supply it.
        // Rows equal in the other six key columns but differing in ZQTY coexist as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArtigoCart` (`BUNDLE` TEXT NOT NULL, `LEITURA` TEXT NOT NULL, `LOCALIZACO_DESTINO` TEXT NOT NULL, `LOTE` TEXT NOT NULL, `QUANTIDADE_DESTINO` TEXT NOT NULL, `SUB_LOTE` TEXT NOT NULL, `ZCOM` TEXT NOT NULL, `ZDES` TEXT NOT NULL, `ZESP` TEXT NOT NULL, `ZFCY` TEXT NOT NULL, `ZFCYDES` TEXT NOT NULL, `ZITM` TEXT NOT NULL, `ZITMDES` TEXT NOT NULL, `ZLAR` TEXT NOT NULL, `ZLOC` TEXT NOT NULL, `ZQTY` TEXT NOT NULL, `ZQTYALOC` TEXT NOT NULL, `ZQTYUN` TEXT NOT NULL, `ZSTA` TEXT NOT NULL, `ZSTU` TEXT NOT NULL, `ZUOM` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`ZITM`, `ZSTA`, `LOTE`, `SUB_LOTE`, `ZLOC`, `BUNDLE`, `ZQTY`))");
        // The key order STOFCY, PRHNUM, ITMREF, PRELIN differs from the declaration order, where
        // PRELIN comes before ITMREF; the validation below mirrors this with ITMREF at position 3
        // and PRELIN at 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Picking` (`STOFCY` TEXT NOT NULL, `PRHNUM` TEXT NOT NULL, `PRELIN` TEXT NOT NULL, `DLVFLG` TEXT NOT NULL, `ORINUM` TEXT NOT NULL, `ORILIN` TEXT NOT NULL, `ITMREF` TEXT NOT NULL, `QTYSTU` TEXT NOT NULL, `FLGVT` TEXT NOT NULL, `PRLNUM` TEXT NOT NULL, `SDHNUM` TEXT NOT NULL, `SHIDAT` TEXT NOT NULL, `UNIDADE` TEXT NOT NULL, `QTD_PICADA` TEXT NOT NULL, `ITMDES1` TEXT NOT NULL, `ITMDES2` TEXT NOT NULL, `ITMDES3` TEXT NOT NULL, `ZPDAPCK` TEXT NOT NULL, `ROTCOD` TEXT NOT NULL, `ROTNAM` TEXT NOT NULL, `checked` INTEGER NOT NULL, `entregavel` INTEGER NOT NULL, PRIMARY KEY(`STOFCY`, `PRHNUM`, `ITMREF`, `PRELIN`))");
        // Three-column key: one row per PRHNUM, PRELIN and PSTOCOU combination; PQTYSTU and
        // PQTYSTA2 are the only non-key columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LinhaPicking` (`PRHNUM` TEXT NOT NULL, `PRELIN` TEXT NOT NULL, `PSTOCOU` TEXT NOT NULL, `PQTYSTU` TEXT NOT NULL, `PQTYSTA2` TEXT NOT NULL, PRIMARY KEY(`PRHNUM`, `PRELIN`, `PSTOCOU`))");
        // Nine-column key made of the four Picking key columns plus STOCOU, LOT, SLO, STA and LOC,
        // in that order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StockAlocationPic` (`STOFCY` TEXT NOT NULL, `PRHNUM` TEXT NOT NULL, `PRELIN` TEXT NOT NULL, `DLVFLG` TEXT NOT NULL, `ORINUM` TEXT NOT NULL, `ORILIN` TEXT NOT NULL, `ITMREF` TEXT NOT NULL, `QTYSTUP` TEXT NOT NULL, `QTYSTUA` TEXT NOT NULL, `QTYSTUS` TEXT NOT NULL, `CUMALLQTY` TEXT NOT NULL, `DISPONIVEL` TEXT NOT NULL, `STOCOU` TEXT NOT NULL, `LOT` TEXT NOT NULL, `SLO` TEXT NOT NULL, `STA` TEXT NOT NULL, `LOC` TEXT NOT NULL, `FLGVT` TEXT NOT NULL, `PRLNUM` TEXT NOT NULL, `SHIDAT` TEXT NOT NULL, `PICADO` TEXT NOT NULL, `Q1` TEXT NOT NULL, `Q2` TEXT NOT NULL, `entregavel` INTEGER NOT NULL, PRIMARY KEY(`STOFCY`, `PRHNUM`, `ITMREF`, `PRELIN`, `STOCOU`, `LOT`, `SLO`, `STA`, `LOC`))");
        // Seven-column key without PRHNUM or PRELIN; CUNLOKFLG appears in this table only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StockPicking` (`STOFCY` TEXT NOT NULL, `ITMREF` TEXT NOT NULL, `QTYSTU` TEXT NOT NULL, `CUMALLQTY` TEXT NOT NULL, `DISPONIVEL` TEXT NOT NULL, `STOCOU` TEXT NOT NULL, `LOT` TEXT NOT NULL, `SLO` TEXT NOT NULL, `STA` TEXT NOT NULL, `LOC` TEXT NOT NULL, `PICADO` TEXT NOT NULL, `Q1` TEXT NOT NULL, `Q2` TEXT NOT NULL, `CUNLOKFLG` TEXT NOT NULL, `entregavel` INTEGER NOT NULL, PRIMARY KEY(`STOFCY`, `ITMREF`, `STOCOU`, `LOT`, `SLO`, `STA`, `LOC`))");
        // Repeats the seven key columns of StockPicking and adds DOCUMENTO and LINHA, so one
        // combination of the seven shared values can appear once for each DOCUMENTO and LINHA
        // pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StockPicked` (`STOFCY` TEXT NOT NULL, `ITMREF` TEXT NOT NULL, `PICADO` TEXT NOT NULL, `QTD1` TEXT NOT NULL, `QTD2` TEXT NOT NULL, `STOCOU` TEXT NOT NULL, `LOT` TEXT NOT NULL, `SLO` TEXT NOT NULL, `STA` TEXT NOT NULL, `LOC` TEXT NOT NULL, `DOCUMENTO` TEXT NOT NULL, `LINHA` TEXT NOT NULL, `entregavel` INTEGER NOT NULL, PRIMARY KEY(`STOFCY`, `ITMREF`, `STOCOU`, `LOT`, `SLO`, `STA`, `LOC`, `DOCUMENTO`, `LINHA`))");
        // Both columns form the key, so the table holds no non-key data and an exact duplicate
        // pair is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalP` (`ZFCY` TEXT NOT NULL, `ZFCYDES` TEXT NOT NULL, PRIMARY KEY(`ZFCY`, `ZFCYDES`))");
        // Key order is ZFCY, ZDES, ZLOC although ZDES is declared first; validation expects
        // positions 1, 2 and 3 in that key order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Armazem` (`ZDES` TEXT NOT NULL, `ZFCY` TEXT NOT NULL, `ZLOC` TEXT NOT NULL, PRIMARY KEY(`ZFCY`, `ZDES`, `ZLOC`))");
        // Both columns form the key, so the same nome may appear with several no values and the
        // reverse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fornecedor` (`nome` TEXT NOT NULL, `no` TEXT NOT NULL, PRIMARY KEY(`nome`, `no`))");
        // The only table with a single-column AUTOINCREMENT key; SQLite never reuses an id after
        // its row is deleted, and the DELETE in clearAllTables leaves that counter where it was,
        // so new rows continue from the last id handed out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LoteRececao` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stampLinha` TEXT NOT NULL, `documento` TEXT NOT NULL, `referencia` TEXT NOT NULL, `lote` TEXT NOT NULL, `validade` TEXT NOT NULL, `unidade` TEXT NOT NULL, `quantidade` REAL NOT NULL, `qualidade` TEXT NOT NULL)");
        // Unlike ArtigoCart, this key includes ZFCY and leaves out BUNDLE and ZQTY, so rows
        // differing only in BUNDLE or ZQTY collide here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArtStock` (`BUNDLE` TEXT NOT NULL, `LEITURA` TEXT NOT NULL, `LOTE` TEXT NOT NULL, `SUB_LOTE` TEXT NOT NULL, `ZCOM` TEXT NOT NULL, `ZDES` TEXT NOT NULL, `ZESP` TEXT NOT NULL, `ZFCY` TEXT NOT NULL, `ZFCYDES` TEXT NOT NULL, `ZITM` TEXT NOT NULL, `ZITMDES` TEXT NOT NULL, `ZLAR` TEXT NOT NULL, `ZLOC` TEXT NOT NULL, `ZQTY` TEXT NOT NULL, `ZQTYALOC` TEXT NOT NULL, `ZQTYUN` TEXT NOT NULL, `ZSTA` TEXT NOT NULL, `ZSTU` TEXT NOT NULL, `ZUOM` TEXT NOT NULL, PRIMARY KEY(`ZITM`, `ZSTA`, `LOTE`, `SUB_LOTE`, `ZLOC`, `ZFCY`))");
        // Holds the identity hash that RoomOpenHelper checks on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps exactly one row, so repeated runs
        // overwrite the hash instead of adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d6afef978d710f04145946912fbe551')");
      }

      // RoomOpenHelper calls this when it falls back to a destructive migration, then calls
      // createAllTables. room_master_table is not dropped here; the INSERT OR REPLACE in
      // createAllTables overwrites its single row afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LinhaRececao`");
        db.execSQL("DROP TABLE IF EXISTS `LinhaEncomendaFornecedor`");
        db.execSQL("DROP TABLE IF EXISTS `ArtigoCart`");
        db.execSQL("DROP TABLE IF EXISTS `Picking`");
        db.execSQL("DROP TABLE IF EXISTS `LinhaPicking`");
        db.execSQL("DROP TABLE IF EXISTS `StockAlocationPic`");
        db.execSQL("DROP TABLE IF EXISTS `StockPicking`");
        db.execSQL("DROP TABLE IF EXISTS `StockPicked`");
        db.execSQL("DROP TABLE IF EXISTS `LocalP`");
        db.execSQL("DROP TABLE IF EXISTS `Armazem`");
        db.execSQL("DROP TABLE IF EXISTS `Fornecedor`");
        db.execSQL("DROP TABLE IF EXISTS `LoteRececao`");
        db.execSQL("DROP TABLE IF EXISTS `ArtStock`");
        // mCallbacks is read into a local once, so the null check and the loop work on the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each registered callback is told of the destructive migration only after all
            // thirteen tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables exist, so callbacks may insert initial rows into any of them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker is initialised on this connection before any
      // callback runs, so a callback that queries or writes through this database already finds
      // the tracker set up.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations so that full-text sync triggers, which a migration that rebuilds
      // tables could break, are removed first.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each of the thirteen tables, builds the expected TableInfo from fixed column
      // descriptions, reads the actual table with TableInfo.read and compares the two. The first
      // mismatch ends the check with a message naming the table, its entity class and both
      // descriptions, so later tables are not reported. Each Column takes the name, type affinity,
      // NOT NULL flag, key position (0 means outside the key, otherwise the 1-based place in the
      // PRIMARY KEY clause), no default value and the origin marker.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity equals the table's column count, 17 here; later maps follow the same
        // rule.
        final HashMap<String, TableInfo.Column> _columnsLinhaRececao = new HashMap<String, TableInfo.Column>(17);
        _columnsLinhaRececao.put("RECECAO", new TableInfo.Column("RECECAO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // VCRLINOUT through LOCOUT take positions 1 to 6, matching the PRIMARY KEY clause in
        // createAllTables; RECECAO above and every column below get 0.
        _columnsLinhaRececao.put("VCRLINOUT", new TableInfo.Column("VCRLINOUT", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ITMREFOUT", new TableInfo.Column("ITMREFOUT", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("LOTOUT", new TableInfo.Column("LOTOUT", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("SLOOUT", new TableInfo.Column("SLOOUT", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("STAOUT", new TableInfo.Column("STAOUT", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("LOCOUT", new TableInfo.Column("LOCOUT", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("PALNUMOUT", new TableInfo.Column("PALNUMOUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("CTRNUMOUT", new TableInfo.Column("CTRNUMOUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("STUOUT", new TableInfo.Column("STUOUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("QTYSTUOUT", new TableInfo.Column("QTYSTUOUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ZITMDES1OUT", new TableInfo.Column("ZITMDES1OUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ZITMDES2OUT", new TableInfo.Column("ZITMDES2OUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ZITMDES3OUT", new TableInfo.Column("ZITMDES3OUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ZMED1OUT", new TableInfo.Column("ZMED1OUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ZMED2OUT", new TableInfo.Column("ZMED2OUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaRececao.put("ZMED3OUT", new TableInfo.Column("ZMED3OUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the entity declares no foreign keys or indices, so an index or
        // foreign key added to the table by other means makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinhaRececao = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinhaRececao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinhaRececao = new TableInfo("LinhaRececao", _columnsLinhaRececao, _foreignKeysLinhaRececao, _indicesLinhaRececao);
        // If the table is missing, the read description has no columns, so it cannot equal the
        // expected one and validation fails on this table.
        final TableInfo _existingLinhaRececao = TableInfo.read(db, "LinhaRececao");
        if (!_infoLinhaRececao.equals(_existingLinhaRececao)) {
          // Returning a false result makes RoomOpenHelper throw with this text instead of opening
          // a database whose tables differ from the entities.
          return new RoomOpenHelper.ValidationResult(false, "LinhaRececao(pt.zennenix.balbinofaustino.entity.LinhaRececao).\n"
                  + " Expected:\n" + _infoLinhaRececao + "\n"
                  + " Found:\n" + _existingLinhaRececao);
        }
        // Expected positions follow the key clause rather than declaration order: serie 1, ndoc 2,
        // documento 3, ref 4, stampLinha 5.
        final HashMap<String, TableInfo.Column> _columnsLinhaEncomendaFornecedor = new HashMap<String, TableInfo.Column>(24);
        _columnsLinhaEncomendaFornecedor.put("documento", new TableInfo.Column("documento", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("serie", new TableInfo.Column("serie", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("ndoc", new TableInfo.Column("ndoc", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("ref", new TableInfo.Column("ref", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("codigo", new TableInfo.Column("codigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("design", new TableInfo.Column("design", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("unidade", new TableInfo.Column("unidade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qtt, qttusada, comp, larg and esp use REAL affinity and usalote, inactivo and saldada
        // use INTEGER, matching createAllTables; an existing column with another affinity fails
        // validation.
        _columnsLinhaEncomendaFornecedor.put("qtt", new TableInfo.Column("qtt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("usalote", new TableInfo.Column("usalote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("inactivo", new TableInfo.Column("inactivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("qttusada", new TableInfo.Column("qttusada", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("nomeFornecedor", new TableInfo.Column("nomeFornecedor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("armazem", new TableInfo.Column("armazem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("armazemDoc", new TableInfo.Column("armazemDoc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("stampLinha", new TableInfo.Column("stampLinha", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("fornecedor", new TableInfo.Column("fornecedor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("saldada", new TableInfo.Column("saldada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("desc1", new TableInfo.Column("desc1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("desc2", new TableInfo.Column("desc2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("desc3", new TableInfo.Column("desc3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("comp", new TableInfo.Column("comp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("larg", new TableInfo.Column("larg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("esp", new TableInfo.Column("esp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaEncomendaFornecedor.put("eanCode", new TableInfo.Column("eanCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinhaEncomendaFornecedor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinhaEncomendaFornecedor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinhaEncomendaFornecedor = new TableInfo("LinhaEncomendaFornecedor", _columnsLinhaEncomendaFornecedor, _foreignKeysLinhaEncomendaFornecedor, _indicesLinhaEncomendaFornecedor);
        final TableInfo _existingLinhaEncomendaFornecedor = TableInfo.read(db, "LinhaEncomendaFornecedor");
        if (!_infoLinhaEncomendaFornecedor.equals(_existingLinhaEncomendaFornecedor)) {
          return new RoomOpenHelper.ValidationResult(false, "LinhaEncomendaFornecedor(pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor).\n"
                  + " Expected:\n" + _infoLinhaEncomendaFornecedor + "\n"
                  + " Found:\n" + _existingLinhaEncomendaFornecedor);
        }
        // BUNDLE is expected at key position 6 and ZQTY at 7, after ZITM 1, ZSTA 2, LOTE 3,
        // SUB_LOTE 4 and ZLOC 5.
        final HashMap<String, TableInfo.Column> _columnsArtigoCart = new HashMap<String, TableInfo.Column>(22);
        _columnsArtigoCart.put("BUNDLE", new TableInfo.Column("BUNDLE", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("LEITURA", new TableInfo.Column("LEITURA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("LOCALIZACO_DESTINO", new TableInfo.Column("LOCALIZACO_DESTINO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("LOTE", new TableInfo.Column("LOTE", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("QUANTIDADE_DESTINO", new TableInfo.Column("QUANTIDADE_DESTINO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("SUB_LOTE", new TableInfo.Column("SUB_LOTE", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZCOM", new TableInfo.Column("ZCOM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZDES", new TableInfo.Column("ZDES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZESP", new TableInfo.Column("ZESP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZFCY", new TableInfo.Column("ZFCY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZFCYDES", new TableInfo.Column("ZFCYDES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZITM", new TableInfo.Column("ZITM", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZITMDES", new TableInfo.Column("ZITMDES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZLAR", new TableInfo.Column("ZLAR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZLOC", new TableInfo.Column("ZLOC", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZQTY", new TableInfo.Column("ZQTY", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZQTYALOC", new TableInfo.Column("ZQTYALOC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZQTYUN", new TableInfo.Column("ZQTYUN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZSTA", new TableInfo.Column("ZSTA", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZSTU", new TableInfo.Column("ZSTU", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtigoCart.put("ZUOM", new TableInfo.Column("ZUOM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has position 0, so the validator confirms that it sits outside the primary key.
        _columnsArtigoCart.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtigoCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtigoCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtigoCart = new TableInfo("ArtigoCart", _columnsArtigoCart, _foreignKeysArtigoCart, _indicesArtigoCart);
        final TableInfo _existingArtigoCart = TableInfo.read(db, "ArtigoCart");
        if (!_infoArtigoCart.equals(_existingArtigoCart)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtigoCart(pt.zennenix.balbinofaustino.entity.ArtigoCart).\n"
                  + " Expected:\n" + _infoArtigoCart + "\n"
                  + " Found:\n" + _existingArtigoCart);
        }
        // Positions STOFCY 1, PRHNUM 2, ITMREF 3, PRELIN 4; checked and entregavel are the only
        // INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsPicking = new HashMap<String, TableInfo.Column>(22);
        _columnsPicking.put("STOFCY", new TableInfo.Column("STOFCY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("PRHNUM", new TableInfo.Column("PRHNUM", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("PRELIN", new TableInfo.Column("PRELIN", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("DLVFLG", new TableInfo.Column("DLVFLG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ORINUM", new TableInfo.Column("ORINUM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ORILIN", new TableInfo.Column("ORILIN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ITMREF", new TableInfo.Column("ITMREF", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("QTYSTU", new TableInfo.Column("QTYSTU", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("FLGVT", new TableInfo.Column("FLGVT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("PRLNUM", new TableInfo.Column("PRLNUM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("SDHNUM", new TableInfo.Column("SDHNUM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("SHIDAT", new TableInfo.Column("SHIDAT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("UNIDADE", new TableInfo.Column("UNIDADE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("QTD_PICADA", new TableInfo.Column("QTD_PICADA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ITMDES1", new TableInfo.Column("ITMDES1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ITMDES2", new TableInfo.Column("ITMDES2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ITMDES3", new TableInfo.Column("ITMDES3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ZPDAPCK", new TableInfo.Column("ZPDAPCK", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ROTCOD", new TableInfo.Column("ROTCOD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("ROTNAM", new TableInfo.Column("ROTNAM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicking.put("entregavel", new TableInfo.Column("entregavel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPicking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPicking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPicking = new TableInfo("Picking", _columnsPicking, _foreignKeysPicking, _indicesPicking);
        final TableInfo _existingPicking = TableInfo.read(db, "Picking");
        if (!_infoPicking.equals(_existingPicking)) {
          return new RoomOpenHelper.ValidationResult(false, "Picking(pt.zennenix.balbinofaustino.entity.Picking).\n"
                  + " Expected:\n" + _infoPicking + "\n"
                  + " Found:\n" + _existingPicking);
        }
        // PRHNUM, PRELIN and PSTOCOU take positions 1 to 3, so every column of this small table is
        // either key or one of two TEXT values.
        final HashMap<String, TableInfo.Column> _columnsLinhaPicking = new HashMap<String, TableInfo.Column>(5);
        _columnsLinhaPicking.put("PRHNUM", new TableInfo.Column("PRHNUM", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaPicking.put("PRELIN", new TableInfo.Column("PRELIN", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaPicking.put("PSTOCOU", new TableInfo.Column("PSTOCOU", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaPicking.put("PQTYSTU", new TableInfo.Column("PQTYSTU", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinhaPicking.put("PQTYSTA2", new TableInfo.Column("PQTYSTA2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinhaPicking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinhaPicking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinhaPicking = new TableInfo("LinhaPicking", _columnsLinhaPicking, _foreignKeysLinhaPicking, _indicesLinhaPicking);
        final TableInfo _existingLinhaPicking = TableInfo.read(db, "LinhaPicking");
        if (!_infoLinhaPicking.equals(_existingLinhaPicking)) {
          return new RoomOpenHelper.ValidationResult(false, "LinhaPicking(pt.zennenix.balbinofaustino.entity.LinhaPicking).\n"
                  + " Expected:\n" + _infoLinhaPicking + "\n"
                  + " Found:\n" + _existingLinhaPicking);
        }
        // The nine key positions run STOFCY 1, PRHNUM 2, ITMREF 3, PRELIN 4, STOCOU 5, LOT 6, SLO
        // 7, STA 8, LOC 9, although the columns are declared in a different order.
        final HashMap<String, TableInfo.Column> _columnsStockAlocationPic = new HashMap<String, TableInfo.Column>(24);
        _columnsStockAlocationPic.put("STOFCY", new TableInfo.Column("STOFCY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("PRHNUM", new TableInfo.Column("PRHNUM", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("PRELIN", new TableInfo.Column("PRELIN", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("DLVFLG", new TableInfo.Column("DLVFLG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("ORINUM", new TableInfo.Column("ORINUM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("ORILIN", new TableInfo.Column("ORILIN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("ITMREF", new TableInfo.Column("ITMREF", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("QTYSTUP", new TableInfo.Column("QTYSTUP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("QTYSTUA", new TableInfo.Column("QTYSTUA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("QTYSTUS", new TableInfo.Column("QTYSTUS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("CUMALLQTY", new TableInfo.Column("CUMALLQTY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("DISPONIVEL", new TableInfo.Column("DISPONIVEL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("STOCOU", new TableInfo.Column("STOCOU", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("LOT", new TableInfo.Column("LOT", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("SLO", new TableInfo.Column("SLO", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("STA", new TableInfo.Column("STA", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("LOC", new TableInfo.Column("LOC", "TEXT", true, 9, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("FLGVT", new TableInfo.Column("FLGVT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("PRLNUM", new TableInfo.Column("PRLNUM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("SHIDAT", new TableInfo.Column("SHIDAT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("PICADO", new TableInfo.Column("PICADO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("Q1", new TableInfo.Column("Q1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("Q2", new TableInfo.Column("Q2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockAlocationPic.put("entregavel", new TableInfo.Column("entregavel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockAlocationPic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockAlocationPic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockAlocationPic = new TableInfo("StockAlocationPic", _columnsStockAlocationPic, _foreignKeysStockAlocationPic, _indicesStockAlocationPic);
        final TableInfo _existingStockAlocationPic = TableInfo.read(db, "StockAlocationPic");
        if (!_infoStockAlocationPic.equals(_existingStockAlocationPic)) {
          return new RoomOpenHelper.ValidationResult(false, "StockAlocationPic(pt.zennenix.balbinofaustino.entity.StockAlocationPic).\n"
                  + " Expected:\n" + _infoStockAlocationPic + "\n"
                  + " Found:\n" + _existingStockAlocationPic);
        }
        // Same key positions as StockAlocationPic minus PRHNUM and PRELIN, so STOCOU moves up to 3
        // and LOC ends at 7.
        final HashMap<String, TableInfo.Column> _columnsStockPicking = new HashMap<String, TableInfo.Column>(15);
        _columnsStockPicking.put("STOFCY", new TableInfo.Column("STOFCY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("ITMREF", new TableInfo.Column("ITMREF", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("QTYSTU", new TableInfo.Column("QTYSTU", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("CUMALLQTY", new TableInfo.Column("CUMALLQTY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("DISPONIVEL", new TableInfo.Column("DISPONIVEL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("STOCOU", new TableInfo.Column("STOCOU", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("LOT", new TableInfo.Column("LOT", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("SLO", new TableInfo.Column("SLO", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("STA", new TableInfo.Column("STA", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("LOC", new TableInfo.Column("LOC", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("PICADO", new TableInfo.Column("PICADO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("Q1", new TableInfo.Column("Q1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("Q2", new TableInfo.Column("Q2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CUNLOKFLG has no counterpart in the other tables checked here.
        _columnsStockPicking.put("CUNLOKFLG", new TableInfo.Column("CUNLOKFLG", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicking.put("entregavel", new TableInfo.Column("entregavel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockPicking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockPicking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockPicking = new TableInfo("StockPicking", _columnsStockPicking, _foreignKeysStockPicking, _indicesStockPicking);
        final TableInfo _existingStockPicking = TableInfo.read(db, "StockPicking");
        if (!_infoStockPicking.equals(_existingStockPicking)) {
          return new RoomOpenHelper.ValidationResult(false, "StockPicking(pt.zennenix.balbinofaustino.entity.StockPicking).\n"
                  + " Expected:\n" + _infoStockPicking + "\n"
                  + " Found:\n" + _existingStockPicking);
        }
        // Seven positions shared with StockPicking, then DOCUMENTO 8 and LINHA 9.
        final HashMap<String, TableInfo.Column> _columnsStockPicked = new HashMap<String, TableInfo.Column>(13);
        _columnsStockPicked.put("STOFCY", new TableInfo.Column("STOFCY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("ITMREF", new TableInfo.Column("ITMREF", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("PICADO", new TableInfo.Column("PICADO", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("QTD1", new TableInfo.Column("QTD1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("QTD2", new TableInfo.Column("QTD2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("STOCOU", new TableInfo.Column("STOCOU", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("LOT", new TableInfo.Column("LOT", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("SLO", new TableInfo.Column("SLO", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("STA", new TableInfo.Column("STA", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("LOC", new TableInfo.Column("LOC", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("DOCUMENTO", new TableInfo.Column("DOCUMENTO", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("LINHA", new TableInfo.Column("LINHA", "TEXT", true, 9, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockPicked.put("entregavel", new TableInfo.Column("entregavel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockPicked = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockPicked = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockPicked = new TableInfo("StockPicked", _columnsStockPicked, _foreignKeysStockPicked, _indicesStockPicked);
        final TableInfo _existingStockPicked = TableInfo.read(db, "StockPicked");
        if (!_infoStockPicked.equals(_existingStockPicked)) {
          return new RoomOpenHelper.ValidationResult(false, "StockPicked(pt.zennenix.balbinofaustino.entity.StockPicked).\n"
                  + " Expected:\n" + _infoStockPicked + "\n"
                  + " Found:\n" + _existingStockPicked);
        }
        // Both columns carry nonzero positions, ZFCY 1 and ZFCYDES 2.
        final HashMap<String, TableInfo.Column> _columnsLocalP = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalP.put("ZFCY", new TableInfo.Column("ZFCY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalP.put("ZFCYDES", new TableInfo.Column("ZFCYDES", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalP = new TableInfo("LocalP", _columnsLocalP, _foreignKeysLocalP, _indicesLocalP);
        final TableInfo _existingLocalP = TableInfo.read(db, "LocalP");
        if (!_infoLocalP.equals(_existingLocalP)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalP(pt.zennenix.balbinofaustino.entity.LocalP).\n"
                  + " Expected:\n" + _infoLocalP + "\n"
                  + " Found:\n" + _existingLocalP);
        }
        // The map lists ZDES first, but the expected positions are ZFCY 1, ZDES 2, ZLOC 3; map
        // order is irrelevant, only the position values count.
        final HashMap<String, TableInfo.Column> _columnsArmazem = new HashMap<String, TableInfo.Column>(3);
        _columnsArmazem.put("ZDES", new TableInfo.Column("ZDES", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArmazem.put("ZFCY", new TableInfo.Column("ZFCY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArmazem.put("ZLOC", new TableInfo.Column("ZLOC", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArmazem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArmazem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArmazem = new TableInfo("Armazem", _columnsArmazem, _foreignKeysArmazem, _indicesArmazem);
        final TableInfo _existingArmazem = TableInfo.read(db, "Armazem");
        if (!_infoArmazem.equals(_existingArmazem)) {
          return new RoomOpenHelper.ValidationResult(false, "Armazem(pt.zennenix.balbinofaustino.entity.Armazem).\n"
                  + " Expected:\n" + _infoArmazem + "\n"
                  + " Found:\n" + _existingArmazem);
        }
        // nome is position 1 and no position 2, matching the key clause order.
        final HashMap<String, TableInfo.Column> _columnsFornecedor = new HashMap<String, TableInfo.Column>(2);
        _columnsFornecedor.put("nome", new TableInfo.Column("nome", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFornecedor.put("no", new TableInfo.Column("no", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFornecedor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFornecedor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFornecedor = new TableInfo("Fornecedor", _columnsFornecedor, _foreignKeysFornecedor, _indicesFornecedor);
        final TableInfo _existingFornecedor = TableInfo.read(db, "Fornecedor");
        if (!_infoFornecedor.equals(_existingFornecedor)) {
          return new RoomOpenHelper.ValidationResult(false, "Fornecedor(pt.zennenix.balbinofaustino.entity.Fornecedor).\n"
                  + " Expected:\n" + _infoFornecedor + "\n"
                  + " Found:\n" + _existingFornecedor);
        }
        // id is the single key column at position 1; the AUTOINCREMENT setting from
        // createAllTables has no counterpart among the Column arguments.
        final HashMap<String, TableInfo.Column> _columnsLoteRececao = new HashMap<String, TableInfo.Column>(9);
        _columnsLoteRececao.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("stampLinha", new TableInfo.Column("stampLinha", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("documento", new TableInfo.Column("documento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("referencia", new TableInfo.Column("referencia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("lote", new TableInfo.Column("lote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("validade", new TableInfo.Column("validade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("unidade", new TableInfo.Column("unidade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("quantidade", new TableInfo.Column("quantidade", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoteRececao.put("qualidade", new TableInfo.Column("qualidade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoteRececao = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoteRececao = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoteRececao = new TableInfo("LoteRececao", _columnsLoteRececao, _foreignKeysLoteRececao, _indicesLoteRececao);
        final TableInfo _existingLoteRececao = TableInfo.read(db, "LoteRececao");
        if (!_infoLoteRececao.equals(_existingLoteRececao)) {
          return new RoomOpenHelper.ValidationResult(false, "LoteRececao(pt.zennenix.balbinofaustino.entity.LoteRececao).\n"
                  + " Expected:\n" + _infoLoteRececao + "\n"
                  + " Found:\n" + _existingLoteRececao);
        }
        // BUNDLE has position 0 here while ZFCY has 6, the reverse of ArtigoCart, where BUNDLE is
        // a key column and ZFCY is not.
        final HashMap<String, TableInfo.Column> _columnsArtStock = new HashMap<String, TableInfo.Column>(19);
        _columnsArtStock.put("BUNDLE", new TableInfo.Column("BUNDLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("LEITURA", new TableInfo.Column("LEITURA", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("LOTE", new TableInfo.Column("LOTE", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("SUB_LOTE", new TableInfo.Column("SUB_LOTE", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZCOM", new TableInfo.Column("ZCOM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZDES", new TableInfo.Column("ZDES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZESP", new TableInfo.Column("ZESP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZFCY", new TableInfo.Column("ZFCY", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZFCYDES", new TableInfo.Column("ZFCYDES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZITM", new TableInfo.Column("ZITM", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZITMDES", new TableInfo.Column("ZITMDES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZLAR", new TableInfo.Column("ZLAR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZLOC", new TableInfo.Column("ZLOC", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZQTY", new TableInfo.Column("ZQTY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZQTYALOC", new TableInfo.Column("ZQTYALOC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZQTYUN", new TableInfo.Column("ZQTYUN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZSTA", new TableInfo.Column("ZSTA", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZSTU", new TableInfo.Column("ZSTU", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArtStock.put("ZUOM", new TableInfo.Column("ZUOM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtStock = new TableInfo("ArtStock", _columnsArtStock, _foreignKeysArtStock, _indicesArtStock);
        final TableInfo _existingArtStock = TableInfo.read(db, "ArtStock");
        if (!_infoArtStock.equals(_existingArtStock)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtStock(pt.zennenix.balbinofaustino.entity.ArtStock).\n"
                  + " Expected:\n" + _infoArtStock + "\n"
                  + " Found:\n" + _existingArtStock);
        }
        // Reached only when all thirteen tables matched; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7d6afef978d710f04145946912fbe551", "537d23473287e3b6104869a6a2340007");
    // The helper configuration takes the context and database name from config and uses the
    // RoomOpenHelper callback, so every create, upgrade and open passes through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in config chooses the concrete helper; this method only wires the callback into
    // it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the same thirteen tables that createAllTables builds; a table left out of
  // this list would not notify observers when it changes. Both maps are empty because the schema
  // maps no shadow tables or views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LinhaRececao","LinhaEncomendaFornecedor","ArtigoCart","Picking","LinhaPicking","StockAlocationPic","StockPicking","StockPicked","LocalP","Armazem","Fornecedor","LoteRececao","ArtStock");
  }

  // Empties every table while keeping the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the RoomDatabase transaction methods rather than _db lets the invalidation
      // tracker record the deletes and notify observers of the cleared tables when the transaction
      // ends.
      super.beginTransaction();
      // No table declares foreign keys, so the delete order carries no constraint. If any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction rolls back the deletes
      // already done.
      _db.execSQL("DELETE FROM `LinhaRececao`");
      _db.execSQL("DELETE FROM `LinhaEncomendaFornecedor`");
      _db.execSQL("DELETE FROM `ArtigoCart`");
      _db.execSQL("DELETE FROM `Picking`");
      _db.execSQL("DELETE FROM `LinhaPicking`");
      _db.execSQL("DELETE FROM `StockAlocationPic`");
      _db.execSQL("DELETE FROM `StockPicking`");
      _db.execSQL("DELETE FROM `StockPicked`");
      _db.execSQL("DELETE FROM `LocalP`");
      _db.execSQL("DELETE FROM `Armazem`");
      _db.execSQL("DELETE FROM `Fornecedor`");
      _db.execSQL("DELETE FROM `LoteRececao`");
      _db.execSQL("DELETE FROM `ArtStock`");
      super.setTransactionSuccessful();
    } finally {
      // Commits when marked successful and rolls back otherwise; being in finally, it runs on
      // either path, and so do the checkpoint and vacuum after it.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open and endTransaction only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the thirteen DAO interfaces to the converter classes its implementation reports;
  // Room checks this map against the converters supplied when the database is built and fails if
  // one is missing.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LinhasEncomendasFornecedorDao.class, LinhasEncomendasFornecedorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArtigoCartDAO.class, ArtigoCartDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PickDocDAO.class, PickDocDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinhasPicDao.class, LinhasPicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockAlocPicDAO.class, StockAlocPicDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockPicDao.class, StockPicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockPickedDAO.class, StockPickedDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalPDAO.class, LocalPDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArmazemDAO.class, ArmazemDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FornecedorDao.class, FornecedorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoteDAO.class, LoteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArtStockDao.class, ArtStockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinhasRececaoDao.class, LinhasRececaoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty, since no auto migration needs a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Empty, so no auto migration exists and any upgrade from another version relies on migrations
  // supplied through the configuration, or on destructive fallback when that is enabled.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns the cached DAO on every call after the
  // first; the second null check inside synchronized stops two threads that both saw null from
  // building two instances. The DAO receives this database, and every accessor below follows the
  // same pattern with its own field.
  @Override
  public LinhasEncomendasFornecedorDao linhaEncomendaFornecedorDao() {
    if (_linhasEncomendasFornecedorDao != null) {
      return _linhasEncomendasFornecedorDao;
    } else {
      synchronized(this) {
        if(_linhasEncomendasFornecedorDao == null) {
          _linhasEncomendasFornecedorDao = new LinhasEncomendasFornecedorDao_Impl(this);
        }
        return _linhasEncomendasFornecedorDao;
      }
    }
  }

  // Shares the lock on this with every other accessor, so first calls to different accessors
  // briefly wait on each other, while later calls take no lock.
  @Override
  public ArtigoCartDAO artigoCartDao() {
    if (_artigoCartDAO != null) {
      return _artigoCartDAO;
    } else {
      synchronized(this) {
        if(_artigoCartDAO == null) {
          _artigoCartDAO = new ArtigoCartDAO_Impl(this);
        }
        return _artigoCartDAO;
      }
    }
  }

  // The method is named picDao but builds and caches a PickDocDAO_Impl.
  @Override
  public PickDocDAO picDao() {
    if (_pickDocDAO != null) {
      return _pickDocDAO;
    } else {
      synchronized(this) {
        if(_pickDocDAO == null) {
          _pickDocDAO = new PickDocDAO_Impl(this);
        }
        return _pickDocDAO;
      }
    }
  }

  @Override
  public LinhasPicDao linhasPicDao() {
    if (_linhasPicDao != null) {
      return _linhasPicDao;
    } else {
      synchronized(this) {
        if(_linhasPicDao == null) {
          _linhasPicDao = new LinhasPicDao_Impl(this);
        }
        return _linhasPicDao;
      }
    }
  }

  @Override
  public StockAlocPicDAO stockAlocPicDao() {
    if (_stockAlocPicDAO != null) {
      return _stockAlocPicDAO;
    } else {
      synchronized(this) {
        if(_stockAlocPicDAO == null) {
          _stockAlocPicDAO = new StockAlocPicDAO_Impl(this);
        }
        return _stockAlocPicDAO;
      }
    }
  }

  // Caches StockPicDao_Impl in _stockPicDao; stockPicked() below fills a separate field.
  @Override
  public StockPicDao stockPic() {
    if (_stockPicDao != null) {
      return _stockPicDao;
    } else {
      synchronized(this) {
        if(_stockPicDao == null) {
          _stockPicDao = new StockPicDao_Impl(this);
        }
        return _stockPicDao;
      }
    }
  }

  @Override
  public StockPickedDAO stockPicked() {
    if (_stockPickedDAO != null) {
      return _stockPickedDAO;
    } else {
      synchronized(this) {
        if(_stockPickedDAO == null) {
          _stockPickedDAO = new StockPickedDAO_Impl(this);
        }
        return _stockPickedDAO;
      }
    }
  }

  // Accessor named exactly like its return type; the instance lives in _localPDAO.
  @Override
  public LocalPDAO LocalPDAO() {
    if (_localPDAO != null) {
      return _localPDAO;
    } else {
      synchronized(this) {
        if(_localPDAO == null) {
          _localPDAO = new LocalPDAO_Impl(this);
        }
        return _localPDAO;
      }
    }
  }

  @Override
  public ArmazemDAO ArmazemDAO() {
    if (_armazemDAO != null) {
      return _armazemDAO;
    } else {
      synchronized(this) {
        if(_armazemDAO == null) {
          _armazemDAO = new ArmazemDAO_Impl(this);
        }
        return _armazemDAO;
      }
    }
  }

  @Override
  public FornecedorDao FornecedorDao() {
    if (_fornecedorDao != null) {
      return _fornecedorDao;
    } else {
      synchronized(this) {
        if(_fornecedorDao == null) {
          _fornecedorDao = new FornecedorDao_Impl(this);
        }
        return _fornecedorDao;
      }
    }
  }

  // Caches the LoteDAO_Impl built on this database in _loteDAO.
  @Override
  public LoteDAO LoteDAO() {
    if (_loteDAO != null) {
      return _loteDAO;
    } else {
      synchronized(this) {
        if(_loteDAO == null) {
          _loteDAO = new LoteDAO_Impl(this);
        }
        return _loteDAO;
      }
    }
  }

  // Named artigoStockDAO but returns the ArtStockDao cached in _artStockDao.
  @Override
  public ArtStockDao artigoStockDAO() {
    if (_artStockDao != null) {
      return _artStockDao;
    } else {
      synchronized(this) {
        if(_artStockDao == null) {
          _artStockDao = new ArtStockDao_Impl(this);
        }
        return _artStockDao;
      }
    }
  }

  // Last of the thirteen accessors; it caches LinhasRececaoDao_Impl in _linhasRececaoDao.
  @Override
  public LinhasRececaoDao linhasRececaoDao() {
    if (_linhasRececaoDao != null) {
      return _linhasRececaoDao;
    } else {
      synchronized(this) {
        if(_linhasRececaoDao == null) {
          _linhasRececaoDao = new LinhasRececaoDao_Impl(this);
        }
        return _linhasRececaoDao;
      }
    }
  }
}
