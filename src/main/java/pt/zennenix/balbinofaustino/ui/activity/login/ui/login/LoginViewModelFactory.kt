/*
 * Builds LoginViewModel with a new LoginRepository over a new LoginDataSource on each call.
 */
package pt.zennenix.balbinofaustino.ui.activity.login.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pt.zennenix.balbinofaustino.ui.activity.login.data.LoginDataSource
import pt.zennenix.balbinofaustino.ui.activity.login.data.LoginRepository

/**
 * ViewModel provider factory to instantiate LoginViewModel, which has a non-empty constructor.
 */
class LoginViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any unrelated class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(LoginRepository(LoginDataSource())) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
