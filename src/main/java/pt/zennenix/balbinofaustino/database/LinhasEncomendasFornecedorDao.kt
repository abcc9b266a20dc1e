/*
 * Gives Room access to LinhaEncomendaFornecedor rows. A live Flowable lists rows per armazemRepo,
 * and blocking lookups return all rows, rows by ZBC, or one row by document, line and item
 * reference. Writes are a bulk insert with replacement, a single update and a full delete.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor

@Dao
interface LinhasEncomendasFornecedorDao {

    @Query("SELECT * FROM LinhaEncomendaFornecedor where armazemRepo = :armazem")
    fun getLinhasEncomendasFornecedor(armazem:String): Flowable<List<LinhaEncomendaFornecedor>>

    @Query("SELECT * FROM LinhaEncomendaFornecedor")
    fun getLinhasEncomendasFornecedorList(): List<LinhaEncomendaFornecedor>

    /**
     * Matches ZBC exactly. Several rows can share one code, so callers get a list, which is empty
     * when none match.
     */
    @Query("SELECT * FROM LinhaEncomendaFornecedor where ZBC = :eanCode")
    fun getLinhasEncomendasFornecedorBarcode(eanCode:String): List<LinhaEncomendaFornecedor>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinhasEncomendasFornecedor(linhasEncomendasFornecedorList: List<LinhaEncomendaFornecedor>)

    @Update
    fun updateLinhaEncomendaFornecedor(linhaEncomendaFornecedor: LinhaEncomendaFornecedor)

    @Query("DELETE FROM LinhaEncomendaFornecedor" )
    fun deleteLinhasEncomendasFornecedor() : Int

    /**
     * Arguments bind by name, so the Kotlin order linha, doc, ref can differ from the SQL order.
     * The return type is one row, so when several rows match Room maps only the first.
     */
    @Query("SELECT * from LinhaEncomendaFornecedor WHERE documento = :doc and LINHA = :linha and ITEMREF = :ref")
    fun getLinhaEncomendasFornecedor(linha:String, doc: String, ref: String) : LinhaEncomendaFornecedor
}
