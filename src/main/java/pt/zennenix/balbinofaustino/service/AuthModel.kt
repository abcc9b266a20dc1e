/*
 * Keeps a user's session in a private preferences file and reports the outcome of each session
 * check through the state stream. authenticate re-checks the stored token against the auth server.
 * login posts credentials and, on success, stores the returned url, id_vendedor, login name and
 * token. Both send the app's package name with the request and end by pushing one STATE_ string
 * into state, so callers subscribe to state and react to the latest value rather than to a return
 * value.
 */
package pt.zennenix.balbinofaustino.service

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import pt.zennenix.balbinofaustino.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthModel(context: Context) {

    /**
     * The STATE_ strings are the only values ever pushed into state; the USER_ strings are
     * preference keys, and USER_SSID and USER_IP are not read or written by this class's own
     * methods.
     */
    companion object {
        const val STATE_NO_USER = "noUser"
        const val STATE_VALID_TOKEN = "validToken"
        const val STATE_INVALID_TOKEN = "invalidToken"
        const val STATE_VALID_LOGIN = "validLogin"
        const val STATE_INVALID_LOGIN = "invalidLogin"
        const val STATE_NETWORK_FAILURE = "networkFailure"

        const val USER_LOGIN = "user_login"
        const val USER_ID = "user_id"
        const val USER_URL = "user_url"
        const val USER_TOKEN = "user_token"
        const val USER_SSID = "user_ssid"
        const val USER_IP = "user_ip"
    }

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a screen that
     * subscribes after a check has finished still gets the outcome; it starts empty, so nothing is
     * emitted until authenticate or login completes.
     */
    var state: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Built from the shared auth Retrofit instance, so these requests always go to the fixed auth
     * base URL, not to the stored user url.
     */
    val authService = RetrofitBuilder.getAuthInstance().create(AuthService::class.java)

    /**
     * The file name comes from the auth_file_key string resource; every getter and setUserValue
     * read or write this one file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        context.getString(R.string.auth_file_key), Context.MODE_PRIVATE
    )
    private val packageName: String = context.packageName

    fun getUserId(): String? {
        return sharedPreferences.getString(
            USER_ID,
            null
        )
    }

    /**
     * Falls back to an empty string instead of null, so the result is never null even before
     * login.
     */
    fun getUserUrl(): String {
        return sharedPreferences.getString(
            USER_URL,
            ""
        ) ?: ""
    }

    /**
     * authenticate treats a non-null login as the sign that a session exists.
     */
    fun getUserLogin(): String? {
        return sharedPreferences.getString(
            USER_LOGIN,
            null
        )
    }

    fun getUserToken(): String? {
        return sharedPreferences.getString(
            USER_TOKEN,
            null
        )
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a getter
     * called right after already sees the new value.
     */
    fun setUserValue(key: String, value: String) {
        with(sharedPreferences.edit()) {
            putString(key, value)
            apply()
        }
    }

    /**
     * Waits 1.5 seconds, then on the main thread either reports STATE_NO_USER or posts the stored
     * token to validaacesso.php; each branch ends in exactly one state.
     */
    fun authenticate() {
        // Short delay before checking the stored credentials
        Completable.timer(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the stored login decides the branch; if the token is missing, Gson's
                // addProperty puts a JSON null in the body.
                if (getUserLogin() !== null) {
                    // call validaToken API
                    val jsonBody = JsonObject()
                    jsonBody.addProperty(
                        "token",
                        getUserToken()
                    )
                    jsonBody.addProperty(
                        "package",
                        packageName
                    )

                    val tokenRequest = authService.validaToken(jsonBody)
                    // On Android, Retrofit delivers these callbacks on the main thread.
                    tokenRequest.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            // posts may be a JSON array or its text; getString returns the text
                            // either way, and JSONArray re-parses it. An empty array gives
                            // STATE_INVALID_TOKEN, one or more entries give STATE_VALID_TOKEN.
                            try {
                                val jsonResult = JSONObject(response.body()!!.string())
                                val posts = JSONArray(jsonResult.getString("posts"))
                                if (posts.length() > 0) {
                                    state.onNext(STATE_VALID_TOKEN)
                                }
                                else {
                                    state.onNext(STATE_INVALID_TOKEN)
                                }
                            } catch (e: Exception) {
                                // A null body (Retrofit returns null for error status codes), a
                                // missing posts key or malformed JSON all end here as an invalid
                                // token, not a network failure.
                                e.printStackTrace()
                                state.onNext(STATE_INVALID_TOKEN)
                            }
                        }

                        // Only transport errors such as a timeout or no connection reach here.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            t.printStackTrace()
                            state.onNext(STATE_NETWORK_FAILURE)
                        }
                    })
                } else {
                    state.onNext(STATE_NO_USER)
                }
            }
    }

    /**
     * Posts user, pwd and package to geratoken.php; the password goes in the request body and is
     * never stored.
     */
    fun login(userName: String, password: String) {
        val jsonBody = JsonObject()
        jsonBody.addProperty(
            "user",
            userName
        )
        jsonBody.addProperty(
            "pwd",
            password
        )
        jsonBody.addProperty(
            "package",
            packageName
        )

        val loginRequest = authService.validaLogin(jsonBody)

        loginRequest.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Parsing and the preference writes run on an io thread; state.onNext is called
                // inside the action, so subscribers get these states on that thread, while
                // observeOn only moves the completion signal.
                Completable.fromAction {
                    try {
                        val jsonResult = JSONObject(response.body()!!.string())
                        val posts = JSONArray(jsonResult.getString("posts"))
                        // Only the first entry is read, and an empty posts array throws here and
                        // becomes STATE_INVALID_LOGIN; the token sits at posts[0].post.token, with
                        // post itself holding JSON text.
                        val post = JSONObject(posts.get(0).toString())
                        val postData = JSONObject(post.getString("post"))
                        val token =
                            postData.getString("token")
                        // An empty token means the server rejected the credentials, while a
                        // missing token key throws and is reported the same way.
                        if (token.isNotEmpty()) {
                            val url = postData.getString("url")
                            setUserValue(
                                USER_URL,
                                url
                            )

                            // If id_vendedor is missing, the exception comes after the url was
                            // already saved.
                            val userId = postData.getString("id_vendedor")
                            setUserValue(
                                USER_ID,
                                userId
                            )

                            // Login and token are saved last, so authenticate only finds a session
                            // once url and id are in place.
                            setUserValue(
                                USER_LOGIN,
                                userName
                            )
                            setUserValue(
                                USER_TOKEN,
                                token
                            )

                            state.onNext(STATE_VALID_LOGIN)
                        } else {
                            state.onNext(STATE_INVALID_LOGIN)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        state.onNext(STATE_INVALID_LOGIN)
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                state.onNext(STATE_NETWORK_FAILURE)
            }
        })
    }

}
