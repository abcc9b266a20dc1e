/*
 * Caches two Retrofit clients: one for the fixed auth server and one for a base URL the caller
 * supplies. Both use OkHttp with 60-second read and connect timeouts and Gson conversion, and are
 * built under a lock on the companion object.
 */
package pt.zennenix.balbinofaustino.service

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilder {
    companion object {
        private const val AUTH_BASE_URL = "https://auth-server.example/"
        /**
         * Volatile, so a client stored under the lock is seen by threads that read it without
         * locking.
         */
        @Volatile
        private var INSTANCE: Retrofit? = null
        @Volatile
        private var AUTH_INSTANCE: Retrofit? = null

        fun getInstance(baseUrl: String): Retrofit {
            // Reuses the cached client only when its base URL string matches. Any other URL builds
            // a replacement, so calls with A, then B, then A build three clients.
            return INSTANCE?.takeIf { it.baseUrl().toString() == baseUrl } ?: synchronized(this) {
                val httpClient = OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build()

                val instance = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                INSTANCE = instance
                instance
            }
        }

        fun getAuthInstance(): Retrofit {
            return AUTH_INSTANCE ?: synchronized(this) {
                val httpClient = OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build()

                val instance = Retrofit.Builder()
                    .baseUrl(AUTH_BASE_URL)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                AUTH_INSTANCE = instance
                instance
            }
        }
    }
}
