/*
 * Stores and reads Armazem rows through Room: bulk loads replace rows on a key clash, a lookup
 * matches two columns exactly, and one delete clears the table.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pt.zennenix.balbinofaustino.entity.Armazem

@Dao
interface ArmazemDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArmazem(linhasEncomendasFornecedorList: List<Armazem>)

    @Update
    fun updateArmazem(linhaEncomendaFornecedor: Armazem)

    /**
     * Returns an empty list when no row has both ZFCY and ZLOC equal to the arguments. ZLOC is the
     * primary key of Armazem, so at most one row can match.
     */
    @Query("SELECT * FROM Armazem WHERE ZFCY = :armazem and ZLOC = :leitura")
    fun validaArmazem(armazem : String, leitura : String) : List<Armazem>

    @Query("DELETE FROM Armazem")
    fun deleteArmazemAll() : Int

    @Query("SELECT * FROM Armazem")
    fun getArmazens() : List<Armazem>

}
