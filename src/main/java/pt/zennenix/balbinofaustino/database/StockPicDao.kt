/*
 * Holds StockPicking rows per itemId. It offers a live Flowable list per item, a blocking exact
 * lookup by item, lote and sublote, a bulk insert with replacement, an update, and deletes of all
 * rows or of one row by id.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.StockPicking

@Dao
interface StockPicDao {

    /**
     * Matches itemId, lote and sublote exactly; an empty list means no stock row fits the scanned
     * values.
     */
    @Query("Select * from StockPicking WHERE itemId = :itemid and lote = :lote AND sublote = :slote" )
    fun getBarcodeRead(itemid: String, lote: String ,slote:String): List<StockPicking>

    @Query("Select * from StockPicking WHERE itemId = :itemid" )
    fun getStock(itemid: String): Flowable<List<StockPicking>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinhas(linhasEncomendasFornecedorList: List<StockPicking>)

    @Update
    fun updateLinha(linhaEncomendaFornecedor: StockPicking)

    @Query("DELETE FROM StockPicking")
    fun deleteAllLinhas() : Int

    @Query("DELETE FROM StockPicking WHERE id = :stockid")
    fun deleteLinha(stockid : String) : Int
}
