/*
 * Stores LinhaRececao rows identified by doc, itemRef, lote and sub_lote. Reads are Flowables that
 * emit again on table changes. Writes insert with replacement, update by key, or delete by the
 * same four fields.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.LinhaRececao

@Dao
interface LinhasRececaoDao {

    /**
     * All four filters must match. GROUP BY ITEMID then keeps one row per ITEMID, so three
     * matching rows with one ITEMID yield one row.
     */
    @Query("Select * from LinhaRececao where doc = :linha and itemRef = :item and lote = :lote and sub_lote = :sublote group by ITEMID")
    fun getLinhaRec(linha: String, item: String, lote: String, sublote: String): Flowable<List<LinhaRececao>>

    @Query("Select * from LinhaRececao group by ITEMID")
    fun getAllLinhasRec(): Flowable<List<LinhaRececao>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinha(linhasEncomendasFornecedorList: LinhaRececao)

    @Update
    fun updateLinha(linhaEncomendaFornecedor: LinhaRececao)

    @Query("DELETE FROM LinhaRececao")
    fun deleteAllLinhas(): Int

    /**
     * Uses the same four filters as getLinhaRec, so the rows shown there are the rows removed
     * here; returns the count deleted.
     */
    @Query("DELETE FROM LinhaRececao where doc = :linha and itemRef = :item and lote = :lote and sub_lote = :sublote")
    fun deleteLinha(linha: String, item: String, lote: String, sublote: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinhas(linhasEncomendasFornecedorList: List<LinhaRececao>)
}
