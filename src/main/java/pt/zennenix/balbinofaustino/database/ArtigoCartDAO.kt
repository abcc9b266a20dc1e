/*
 * Reads and writes ArtigoCart rows. Most reads return blocking lists, while three return a
 * Flowable that emits again on every change to the table. Inserts replace rows by key, and one
 * update rewrites destino on every row at once.
 */
package pt.zennenix.balbinofaustino.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import pt.zennenix.balbinofaustino.entity.ArtigoCart

@Dao
interface ArtigoCartDAO {

    /**
     * The single argument is compared against two columns, so a row is returned when either its
     * event_bundle or its id equals bundle.
     */
    @Query("Select * from artigocart WHERE event_bundle = :bundle OR id = :bundle")
    fun getLinhasArtigoCartBundle(bundle:String): List<ArtigoCart>

    @Query("Select * from artigocart where lote = :lote")
    fun getLinhasArtigoCartLote(lote: String): List<ArtigoCart>

    @Query("Select * from artigocart where lote = :lote and sub_lote = :sLote")
    fun getLinhasArtigoCartLoteSlote(lote: String, sLote: String): List<ArtigoCart>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArtigoCart(linhasEncomendasFornecedorList: List<ArtigoCart>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArtigo(linhasEncomendasFornecedorList: ArtigoCart)

    /**
     * Update matches rows by primary key; an object whose key has no row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateArtigoCart(linhaEncomendaFornecedor: ArtigoCart)

    @Query("DELETE FROM ArtigoCart")
    fun deleteArtigoCart() : Int

    /**
     * Has no WHERE clause, so every row gets the same destino and the returned count equals the
     * table size.
     */
    @Query("UPDATE ArtigoCart set destino = :destino")
    fun updateDestino(destino: String) : Int


    @Query("SELECT * FROM ArtigoCart limit 1")
    fun getLinhasArtigoCartbyList(): Flowable<List<ArtigoCart>>

    /**
     * SQLite keeps one row per id group, and LIMIT 1 then leaves at most one row, so the list
     * holds zero or one item.
     */
    @Query("Select * from artigocart GROUP BY id LIMIT 1")
    fun getLinhasArtigoCartbyCart(): Flowable<List<ArtigoCart>>

    @Query("SELECT * FROM ArtigoCart GROUP BY id LIMIT 1")
    fun getLinhasArtigoCartbyCart1(): List<ArtigoCart>

    @Query("SELECT * FROM ArtigoCart where rack >0 Group By Costcenter")
    fun getArmazemCab(): List<String>

    /**
     * Returns only rows with rack above 0 in the given costcenter, sorted by bundleAlpha
     * ascending.
     */
    @Query("SELECT * FROM ArtigoCart where rack > 0 and costcenter =:armazem order by bundleAlpha asc" )
    fun getArmazemLin(armazem:String): List<ArtigoCart>

    @Query("SELECT * FROM ArtigoCart")
    fun getLinhasArtigoCart(): Flowable<List<ArtigoCart>>
}
