/*
 * Gives Room access to LocalP in the same shape as ArmazemDAO: a bulk insert that replaces
 * clashing keys, an update by key, a full delete that returns the count, and a blocking read of
 * all rows.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pt.zennenix.balbinofaustino.entity.LocalP

@Dao
interface LocalPDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArmazem(linhasEncomendasFornecedorList: List<LocalP>)

    @Update
    fun updateArmazem(linhaEncomendaFornecedor: LocalP)

    @Query("DELETE FROM LocalP")
    fun deleteArmazemAll() : Int

    @Query("SELECT * FROM LocalP")
    fun getArmazens() : List<LocalP>

}
