/*
 * Declares the two auth endpoints, each posting a Gson JsonObject and returning the raw body for
 * AuthModel to parse.
 */
package pt.zennenix.balbinofaustino.service

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("geratoken.php")
    fun validaLogin(@Body jsonBody: JsonObject): Call<ResponseBody>

    @POST("validaacesso.php")
    fun validaToken(@Body jsonBody: JsonObject): Call<ResponseBody>
}
