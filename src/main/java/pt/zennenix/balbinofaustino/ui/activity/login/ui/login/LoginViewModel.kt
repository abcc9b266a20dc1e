/*
 * Keeps the login screen's form state: each input change is checked and the result is published
 * through loginFormState, while the credentials themselves go to a reception view model that the
 * caller supplies.
 */
package pt.zennenix.balbinofaustino.ui.activity.login.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.ui.activity.login.data.LoginRepository
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel

class LoginViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    /**
     * This is the private, mutable backing field, so only this class can set the form state;
     * observers see only the read-only loginFormState.
     */
    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    fun login(username: String, password: String, rececaoViewModel : RececaoViewModel) {
        // the actual login request is handled by the reception view model
        rececaoViewModel.fetchLogin(username,password)
    }

    /**
     * The username is checked before the password, so only one error is published at a time: when
     * both are invalid, the state carries only usernameError, and isDataValid is true only when
     * both checks pass.
     */
    fun loginDataChanged(username: String, password: String) {
        if (!isUserNameValid(username)) {
            _loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(passwordError = R.string.invalid_password)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    // A placeholder username validation check
    private fun isUserNameValid(username: String): Boolean {
        return true
    }

    // A placeholder password validation check
    private fun isPasswordValid(password: String): Boolean {
        return true
    }
}
