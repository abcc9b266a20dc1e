/*
 * Holds LoteRececao rows tied to a line, a document and a reference. The same filter is offered
 * both as a live Flowable and as a blocking list. Single rows are inserted with replacement,
 * updated, or deleted by id.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.LoteRececao

@Dao
interface LoteDAO {

    /**
     * Parameters bind by name, so the signature order linha, ref, doc need not follow the SQL
     * order.
     */
    @Query("SELECT * FROM LoteRececao where idLinha = :linha and idDoc = :doc and idRef = :ref")
    fun getLotesLinha(linha: String, ref: String, doc: String): Flowable<List<LoteRececao>>

    @Query("SELECT * FROM LoteRececao where idLinha = :linha and idDoc = :doc and idRef = :ref")
    fun getLotesLinha1(linha: String, ref: String, doc: String): List<LoteRececao>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun InsertLote(lote: LoteRececao)

    @Update
    fun updateLote(linhaEncomendaFornecedor: LoteRececao)

    /**
     * Returns the number of rows with that id that were removed, 0 when none exist.
     */
    @Query("DELETE FROM LoteRececao WHERE id = :id")
    fun deleteLote(id: String): Int

    @Query("DELETE FROM LoteRececao")
    fun deleteLotesAll(): Int
}
