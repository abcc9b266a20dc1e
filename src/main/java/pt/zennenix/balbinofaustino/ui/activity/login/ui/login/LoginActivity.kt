/*
 * Drives the login screen: form edits are validated through LoginViewModel, the login button hands
 * both fields and the reception view model to LoginViewModel.login, and the result comes back as a
 * state on rececaoViewModel.getState rather than as a return value. The subscription to that
 * stream lives in compositeDisposable and ends in onDestroy. The view models are built in a fixed
 * order, because the reception factory needs the user URL that AuthViewModel supplies.
 */
package pt.zennenix.balbinofaustino.ui.activity.login.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.Main2Activity
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * The launcher. The ERP login (ZSTC) runs through RececaoViewModel; its state decides the outcome:
 * 8 opens the drawer, 7 and 3 keep the user here.
 */
class LoginActivity : AppCompatActivity() {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    private var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val username = findViewById<EditText>(R.id.username)
        val password = findViewById<EditText>(R.id.password)
        val login = findViewById<Button>(R.id.login)
        val loading = findViewById<ProgressBar>(R.id.loading)

        authViewModel = ViewModelProvider(this, Injection.provideAuthViewModelFactory(applicationContext))
            .get(AuthViewModel::class.java)
        // Both are scoped to this activity, so they survive rotation and the same instances come
        // back on recreation.
        rececaoViewModel = ViewModelProvider(this,
            Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl()))
            .get(RececaoViewModel::class.java)
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)

        loginViewModel.loginFormState.observe(this, Observer {
            // A null state is skipped; the button is enabled only when the form state says the
            // data is valid.
            val loginState = it ?: return@Observer
            login.isEnabled = loginState.isDataValid
            if (loginState.usernameError != null) {
                username.error = getString(loginState.usernameError)
            }
            if (loginState.passwordError != null) {
                password.error = getString(loginState.passwordError)
            }
        })

        // observeOn moves each state to the main thread before views and Toasts are touched, since
        // states can be pushed from network callback threads.
        compositeDisposable.add(rececaoViewModel.getState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    8 -> {
                        loading.visibility = View.GONE
                        Toast.makeText(this, getString(R.string.sucesso_LOGIN), Toast.LENGTH_SHORT).show()
                        startActivity(Intent(this, Main2Activity::class.java))
                        // finish removes the login screen from the back stack, so Back from the
                        // drawer activity does not return here.
                        finish()
                    }
                    7 -> {
                        loading.visibility = View.GONE
                        Toast.makeText(this, getString(R.string.erro_LOGIN), Toast.LENGTH_SHORT).show()
                    }
                    // State 1 hides the progress bar and shows erro_ligacao; states without a
                    // branch leave the progress bar visible.
                    1 -> {
                        loading.visibility = View.GONE
                        Toast.makeText(this, getString(R.string.erro_ligacao), Toast.LENGTH_SHORT).show()
                    }
                    3 -> {
                        loading.visibility = View.GONE
                        Toast.makeText(this, getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()
                    }
                }
            })

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // One watcher serves both fields and always revalidates the pair, so editing
                // either re-checks both.
                loginViewModel.loginDataChanged(username.text.toString(), password.text.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        username.addTextChangedListener(watcher)
        password.addTextChangedListener(watcher)

        login.setOnClickListener {
            // The progress bar stays until one of the handled states arrives.
            loading.visibility = View.VISIBLE
            loginViewModel.login(username.text.toString(), password.text.toString(), rececaoViewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the state subscription so no callback reaches this finished activity; the
        // container stays reusable.
        compositeDisposable.clear()
    }
}
