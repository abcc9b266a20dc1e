/*
 * Gives Room access to ArtStock. Three reads return all rows, rows for one lote, or rows for one
 * lote and sub_lote, and each Flowable emits again whenever ArtStock changes; writes are a bulk
 * insert, an update and a full delete.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.ArtStock

@Dao
interface ArtStockDao {

    @Query("Select * from ArtStock")
    fun getLinhasArtigoCart(): Flowable<List<ArtStock>>

    @Query("Select * from ArtStock where lote = :lote")
    fun getLinhasArtigoCartLote(lote: String): Flowable<List<ArtStock>>

    @Query("Select * from ArtStock where lote = :lote and sub_lote = :sLote")
    fun getLinhasArtigoCartLoteSlote(lote: String, sLote: String): Flowable<List<ArtStock>>

    /**
     * REPLACE removes any existing row with a clashing key before inserting, so loading the same
     * list twice leaves one row per key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArtigoCart(linhasEncomendasFornecedorList: List<ArtStock>)

    @Update
    fun updateArtigoCart(linhaEncomendaFornecedor: ArtStock)

    /**
     * Returns the number of rows removed, which is 0 when the table is already empty.
     */
    @Query("DELETE FROM ArtStock")
    fun deleteArtigoCart() : Int

}
