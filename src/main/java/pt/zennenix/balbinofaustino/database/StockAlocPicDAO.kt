/*
 * Stores StockAlocationPic rows per documento, itemId and linha. The two joined reads take
 * ENTREGAVEL from Picking by documento, so a row appears there only when Picking has that
 * document. updateEntregavel writes the flag into this table's own column.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.StockAlocationPic

@Dao
interface StockAlocPicDAO {

    /**
     * Matches all five values exactly; an empty list means no row exists for that combination.
     */
    @Query("Select * from StockAlocationPic WHERE documento = :documento and itemId = :itemid and linha = :linha AND lote = :lote AND sLote = :slote" )
    fun getBarcodeRead(documento: String, itemid: String, linha: String ,lote: String,slote:String): List<StockAlocationPic>

    /**
     * The inner join drops rows that have no Picking row for their documento. The aliases map each
     * column back onto StockAlocationPic fields.
     */
    @Query("Select d.ENTREGAVEL AS ENTREGAVEL,a.linha AS linha,a.itemId as itemId,a.documento AS documento, a.id AS id, a.rack AS rack, a.lote AS lote, a.sLote AS sLote, a.qty AS qty from StockAlocationPic a INNER JOIN Picking d ON d.documento = a.documento WHERE a.documento = :documento AND a.itemId = :itemid AND a.linha = :linha" )
    fun getStockAlocado(documento: String, itemid: String,linha:String): Flowable<List<StockAlocationPic>>

    /**
     * Sums qty per itemId, id, lote and sLote. For example, rows with qty 4 and 6 that share those
     * four values return one row with qty 10.
     */
    @Query("Select d.ENTREGAVEL AS ENTREGAVEL,a.linha AS linha,a.itemId as itemId,a.documento AS documento, a.id AS id, a.rack AS rack, a.lote AS lote, a.sLote AS sLote, sum(a.qty) AS qty from StockAlocationPic a INNER JOIN Picking d ON d.documento = a.documento WHERE a.documento = :documento group by a.itemId,a.id,a.lote,a.sLote" )
    fun getStockAlocadoFinal(documento: String): List<StockAlocationPic>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinhas(linhasEncomendasFornecedorList: List<StockAlocationPic>)

    @Update
    fun updateLinha(linhaEncomendaFornecedor: StockAlocationPic)

    @Query("UPDATE StockAlocationPic SET entregavel = :entregavel where documento = :documento ")
    fun updateEntregavel(entregavel: Boolean,documento: String)

    @Query("DELETE FROM StockAlocationPic")
    fun deleteAllLinhas() : Int

    /**
     * The one-argument form deletes by id. The two-argument overload deletes every row of one
     * documento and itemId.
     */
    @Query("DELETE FROM StockAlocationPic WHERE id = :stockid")
    fun deleteLinha(stockid : String) : Int

    @Query("DELETE FROM StockAlocationPic WHERE documento = :nlinha and itemId = :stockid")
    fun deleteLinha(nlinha:String,stockid : String) : Int
}
