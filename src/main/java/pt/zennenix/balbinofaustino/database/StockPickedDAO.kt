/*
 * Records picado values per documento, linha and itemId. It offers live and blocking reads and
 * sums per line, per document and overall. Writes insert with replacement, update, set ENTREGAVEL,
 * or delete one item on a line.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.StockPicked

@Dao
interface StockPickedDAO {

    /**
     * The parameters are (linha, documento) here but (documento, linha) in getStockLinhaDoc and
     * getPicado, so positional calls must follow each signature.
     */
    @Query("Select * from StockPicked WHERE documento = :documento and linha = :linha" )
    fun getStock(linha: String, documento: String): Flowable<List<StockPicked>>

    @Query("Select * from StockPicked WHERE linha = :linha and documento = :documento " )
    fun getStockList(linha: String, documento: String): List<StockPicked>

    /**
     * Sums Picado over one line of one document; getPicadoPic gives the total over all rows.
     */
    @Query("Select sum(Picado) from StockPicked WHERE linha = :linha and documento = :documento" )
    fun getStockLinhaDoc(documento: String, linha: String): Int

    /**
     * Returns one row per Documento and linha, with PICADO holding that pair's total. For example,
     * picks of 2 and 3 on the same line yield PICADO 5.
     */
    @Query("Select *,sum(picado) as PICADO,Documento as DOCUMENTO from StockPicked  group by Documento, linha" )
    fun getStockListGroupByDoc(): List<StockPicked>

    @Query("Select * from StockPicked WHERE documento = :documento" )
    fun getStockListByDoc(documento: String): List<StockPicked>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinhas(linhasEncomendasFornecedorList: List<StockPicked>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinha(linhasEncomendasFornecedorList: StockPicked)

    @Update
    fun updateLinha(linhaEncomendaFornecedor: StockPicked)

    @Query("UPDATE StockPicked SET entregavel = :entregavel where documento = :documento ")
    fun updateEntregavel(entregavel: Boolean,documento: String)

    @Query("DELETE FROM StockPicked")
    fun deleteAllLinhas() : Int

    @Query("SELECT * from StockPicked WHERE Documento = :documento and Linha = :linha and ITEMID = :stockid")
    fun getLinhaStock(linha:String, documento: String, stockid: String) : StockPicked

    /**
     * Removes the rows for one itemId on one line of a document and returns how many were deleted.
     */
    @Query("DELETE FROM stockpicked WHERE itemId = :stockid AND linha = :linha and documento = :documento")
    fun deleteLinha(stockid:String, documento: String, linha:String) : Int

    /**
     * Reads a single picado value; when several rows match, only the first is mapped.
     */
    @Query("SELECT picado FROM stockpicked WHERE itemId = :stockid and linha = :linha and documento = :documento")
    fun getPicado(documento: String, linha:String, stockid:String) : Int

    /**
     * Totals Picado across every document and line.
     */
    @Query("Select sum(Picado) from StockPicked")
    fun getPicadoPic(): Int
}
