/*
 * Manages Picking rows. Documents are bulk-loaded, marked selected, flagged ENTREGAVEL and given
 * picado values, then read back grouped by rota, documento or itemref. Selection only goes one way
 * here: updateDoc sets selected to 1, and the selected reads return just those rows.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.Picking

@Dao
interface PickDocDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocs(linhasEncomendasFornecedorList: List<Picking>)

    /**
     * Marks every row of the document, since the filter is on documento only. No method here sets
     * selected back to 0.
     */
    @Query("UPDATE Picking SET selected = 1 where documento = :linhaEncomendaFornecedor")
    fun updateDoc(linhaEncomendaFornecedor: String)

    @Update
    fun updateDocPic(linhaEncomendaFornecedor: Picking)

    /**
     * Room stores the Boolean as 0 or 1 in ENTREGAVEL for every row of the document.
     */
    @Query("UPDATE Picking SET ENTREGAVEL = :entregavel where documento = :documento ")
    fun updateEntregavel(entregavel: Boolean,documento: String)

    /**
     * Returns only rows on the given rota that still have necessario above 0, one row per
     * documento.
     */
    @Query("SELECT * FROM Picking where rota = :rota and necessario > 0 group by rota,documento")
    fun getDocumentosPICGroupBy(rota:String): Flowable<List<Picking>>

    @Query("SELECT * FROM Picking where necessario > 0 group by documento")
    fun getDocumentosPICGroupByDOC(): List<Picking>

    @Query("SELECT * FROM Picking where necessario > 0 group by necessario,itemref")
    fun getDocumentosPICGroupByREF(): Flowable<List<Picking>>

    @Query("SELECT * FROM Picking where necessario > 0 group by rota,necessario,itemref")
    fun getDocumentosPICGroupByOld():Flowable<List<Picking>>

    /**
     * Room expands the list into one placeholder per item, and every row whose documento is not in
     * the list is deleted.
     */
    @Query("DELETE FROM Picking where documento not in (:docsNecessarios)" )
    fun deleteDocsNotNecessarios(docsNecessarios : List<String>) : Int

    @Query("DELETE FROM Picking" )
    fun deleteAllDocs() : Int

    @Query("SELECT * FROM Picking WHERE documento = :documento and artigo = :linha and itemref = :itemref")
    fun getLinhaPic(documento: String, linha:String,itemref:String) : Picking

    @Query("SELECT * FROM Picking where selected = 1")
    fun getLinhasDocsSelected(): Flowable<List<Picking>>

    @Query("SELECT * FROM Picking where selected = 1")
    fun getLinhasDocsSelectedList(): List<Picking>

    /**
     * The SUM aliases give totals per itemref over selected rows. For example, two selected
     * documents needing 3 and 5 of one itemref yield one row with Necessario 8.
     */
    @Query("SELECT *,SUM(PicadoPar) as PicadoPar,SUM(necessario) AS Necessario FROM Picking where selected = 1 GROUP BY itemref order by itemref")
    fun getLinhasDocsSelectedGroupByRef(): Flowable<List<Picking>>

    /**
     * picado arrives as a String and is written unchanged to every row matching doc and artigo.
     */
    @Query("UPDATE Picking SET picado = :picado where documento = :doc and artigo = :linha")
    fun updateDocQtd(doc:String,linha:String,picado:String)

    @Query("SELECT *, count(rota) FROM Picking GROUP BY rota ORDER BY rota")
    fun getROTAS(): List<Picking>



}
