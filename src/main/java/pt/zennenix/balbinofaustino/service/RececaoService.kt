/*
 * Declares three endpoints that return raw response bodies: two GETs that add format=json to the
 * query by default, the second also sending no, and one POST that takes a JSON body.
 */
package pt.zennenix.balbinofaustino.service

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RececaoService {
    @GET("mbm_lista_fornecedores.php")
    fun getListaFornecedores(
        @Query("format") format: String = "json"
    ): Call<ResponseBody>

    @GET("mbm_lista_encomendas_fornecedor.php")
    fun getListaEncomendasFornecedor(
        @Query("no") no: String,
        @Query("format") format: String = "json"
    ): Call<ResponseBody>

    @POST("mbm_lista_artigos_ef.php")
    fun getLinhasEncomendasFornecedor(
        @Body jsonBody: JsonObject
    ): Call<ResponseBody>
}
