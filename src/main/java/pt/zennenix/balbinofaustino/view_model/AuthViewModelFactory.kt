/*
 * Builds AuthViewModel instances for ViewModelProvider, each one around the single AuthModel held
 * by this factory.
 */
package pt.zennenix.balbinofaustino.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.zennenix.balbinofaustino.service.AuthModel

/**
 * Creates the AuthViewModel of a screen around the AuthModel that Injection builds.
 */
class AuthViewModelFactory(private val authModel: AuthModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes only when the requested class is AuthViewModel or one of its
        // supertypes, so the AuthViewModel returned is a T and the unchecked cast holds.
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            return AuthViewModel(authModel) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
