/*
 * Exposes an AuthModel to the UI layer, forwarding authentication and login calls to it and
 * re-reading its state stream, user URL and user details on each access.
 */
package pt.zennenix.balbinofaustino.view_model

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import pt.zennenix.balbinofaustino.service.AuthModel

class AuthViewModel(private val authModel: AuthModel) : ViewModel() {
    val state: Observable<String>
        get() = authModel.state as Observable<String>
    fun getUserUrl(): String = authModel.getUserUrl()

    fun authenticate() {
        authModel.authenticate()
    }

    fun login(userName: String, password: String) {
        authModel.login(userName, password)
    }

    val userId: String
        get() {
            // A null id from the model becomes an empty string, and userLogin below does the same,
            // so callers never receive null.
            return authModel.getUserId() ?: ""
        }

    val userLogin: String
        get() {
            return authModel.getUserLogin() ?: ""
        }
}
