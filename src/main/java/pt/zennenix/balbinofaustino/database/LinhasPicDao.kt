/*
 * Keeps LinhaPicking rows per doc. It offers a live Flowable list per doc, single-row insert with
 * replacement, an update, and deletes of all rows, of one doc, or of one line within a doc.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.LinhaPicking

@Dao
interface LinhasPicDao {

    /**
     * GROUP BY linhadoc returns one row per linhadoc value within the doc, taken from one of the
     * rows in that group.
     */
    @Query("Select * from LinhaPicking where doc = :linha group by linhadoc")
    fun getLinhasPic(linha:String): Flowable<List<LinhaPicking>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinha(linhasEncomendasFornecedorList: LinhaPicking)

    @Update
    fun updateLinha(linhaEncomendaFornecedor: LinhaPicking)

    @Query("DELETE FROM LinhaPicking")
    fun deleteAllLinhas() : Int

    @Query("DELETE FROM LinhaPicking WHERE doc = :nlinha")
    fun deleteLinha(nlinha:String) : Int

    /**
     * Overloads the one-argument delete; the extra stockid is compared with the linha column.
     */
    @Query("DELETE FROM LinhaPicking WHERE doc = :nlinha and linha = :stockid")
    fun deleteLinha(nlinha:String,stockid : String) : Int
}
