/*
 * Hosts the app's navigation-drawer shell and, on creation, loads the selected warehouse's
 * locations behind a blocking progress dialog. onCreate must build the two view models in order,
 * because the auth view model supplies the user URL that the receiving view-model factory needs.
 * It then starts fetchLocArmazem and subscribes to the receiving view model's state stream,
 * closing the dialog when state 6 arrives. That subscription is held in a CompositeDisposable that
 * onDestroy clears.
 */
package pt.zennenix.balbinofaustino

import android.app.ProgressDialog
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pt.zennenix.balbinofaustino.databinding.ActivityMain2Binding
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class Main2Activity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMain2Binding
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel

    private var compositeDisposable = CompositeDisposable()
    private var armazem: String = ""
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off StrictMode thread checks, so disk or network work done on the main thread is
        // not flagged.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        val authFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, authFactory).get(AuthViewModel::class.java)

        // This must run after authViewModel is assigned, since getUserUrl supplies the base URL
        // given to the receiving model.
        val rececaoFactory = Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, rececaoFactory).get(RececaoViewModel::class.java)

        Log.d("ARMAZEM SELECIONADO", "${rececaoViewModel.getSharedPreferenceArmazem()}")
        Log.d("LOGIN", "${rececaoViewModel.getSharedPreferenceLogin()}")

        // toString turns a null preference into the text "null", and that text is what
        // fetchLocArmazem then receives.
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        mProgressDialog = ProgressDialog(this)

        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A atualizar tabelas")
        // The user cannot cancel the dialog, so only the state-6 branch below closes it; if 6 is
        // never emitted, the dialog stays open.
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        rececaoViewModel.fetchLocArmazem(armazem)
        // Subscription work runs on the io scheduler, and results are delivered on the main thread
        // so that dismiss and Toast touch views safely.
        val disposableProgress = rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // State 6: the warehouse locations finished loading
                if (it != null) {
                    if (it == 6) {
                        mProgressDialog.dismiss()
                        Toast.makeText(this@Main2Activity, getString(R.string.local_carregado), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        // Kept here so onDestroy can drop the subscription before the dialog and activity go away.
        compositeDisposable.add(disposableProgress)

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.

        val headerView = navView.getHeaderView(0)
        val navUsername = headerView.findViewById<TextView>(R.id.nav_header)
        // Shows the stored user name in the drawer header, prefixed with a fixed label.
        navUsername.text = "Utilizador: " + rececaoViewModel.getSharedPreferenceUser()

        // These five destinations count as top level: the toolbar shows the drawer toggle for them
        // instead of an up arrow.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_rececao, R.id.nav_pic, R.id.nav_mstock, R.id.nav_cstock, R.id.nav_config
            ), drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main2, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.action_settings -> {
                // The settings item closes this activity instead of opening a settings screen.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // The navigation controller handles up first, opening the drawer or popping the back
        // stack; only if it returns false does the default handling run.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        // Clearing disposes the state subscription, so no late state 6 can dismiss the dialog or
        // show a Toast for a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
