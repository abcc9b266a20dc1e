/*
 * Declares Room access to the fornecedor table: a bulk insert that aborts on a conflicting row, a
 * delete of every row, and an RxJava stream of all rows.
 */
package pt.zennenix.balbinofaustino.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import pt.zennenix.balbinofaustino.entity.Fornecedor;

@Dao
public interface FornecedorDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertFornecedores(List<Fornecedor> linhasEncomendasFornecedorList);

    @Query("DELETE FROM fornecedor")
    void deleteFornecedores();

    @Query("SELECT * FROM fornecedor")
    Flowable<List<Fornecedor>> getFornecedores();
}
