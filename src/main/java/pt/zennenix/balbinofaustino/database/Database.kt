/*
 * Defines the Room database over twelve entity tables and exposes thirteen DAO getters.
 * getInstance builds one shared instance lazily and hands the same object to every caller. Queries
 * are allowed on the main thread, so the blocking list methods of the DAOs can run from UI code. A
 * schema version bump without a migration drops and recreates all tables, and local data is lost.
 */
package pt.zennenix.balbinofaustino.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.ArtStock
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor
import pt.zennenix.balbinofaustino.entity.LinhaPicking
import pt.zennenix.balbinofaustino.entity.LinhaRececao
import pt.zennenix.balbinofaustino.entity.LocalP
import pt.zennenix.balbinofaustino.entity.LoteRececao
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.entity.StockPicked
import pt.zennenix.balbinofaustino.entity.StockPicking

/**
 * Raise version 24 whenever an entity changes shape. Because of the destructive fallback below,
 * the raise wipes every table instead of failing.
 */
@androidx.room.Database(entities = [(LinhaEncomendaFornecedor::class),
    (LinhaRececao::class),(ArtigoCart::class),(ArtStock::class), (Picking::class)
    ,(LinhaPicking::class),(StockPicking::class),(StockPicked::class),(StockAlocationPic::class),(LoteRececao::class),
    (Armazem::class),
    (LocalP::class)],version = 24)
abstract class Database : RoomDatabase() {
    abstract fun linhaEncomendaFornecedorDao():LinhasEncomendasFornecedorDao
    abstract fun linhasRececaoDao():LinhasRececaoDao
    abstract fun artigoCartDao():ArtigoCartDAO
    abstract fun artigoStockDAO():ArtStockDao
    abstract fun picDao():PickDocDAO
    abstract fun linhasPicDao():LinhasPicDao
    abstract fun stockPic():StockPicDao
    abstract fun stockPicked():StockPickedDAO
    abstract fun stockAlocPicDao():StockAlocPicDAO
    abstract fun LoteDAO():LoteDAO
    abstract fun ArmazemDAO():ArmazemDAO
    abstract fun FornecedorDao():FornecedorDao
    abstract fun LocalPDAO():LocalPDAO

    companion object {
        /**
         * Volatile, so a thread that reads INSTANCE outside the lock sees a fully built database
         * written by another thread.
         */
        @Volatile private var INSTANCE: Database? = null

        /**
         * Uses double-checked locking. The first null test skips the lock once the database is
         * built, and the second test inside the lock stops two threads that both saw null from
         * building two databases. The application context is used so the database does not keep
         * the caller's activity alive.
         */
        fun getInstance(context: Context): Database {
            if (INSTANCE == null) {
                synchronized(Database::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context.applicationContext, Database::class.java, "bf_new_database.db") //Cria a base de dados
                            .allowMainThreadQueries()//Permite leitura e gravação no mainthread (nao é muito recomendado)
                            .fallbackToDestructiveMigration() //If database version increases delete all
                            .build()
                    }
                }
            }
            // Non-null here because the block above assigns INSTANCE whenever it was null.
            return INSTANCE!!
        }

    }
}
