/*
 * Lets the user look up a receção by code, either scanned with the device's barcode reader or
 * typed into a dialog. onCreate reads the warehouse and login, sets the scanner to send each read
 * as a broadcast with a fixed action and category, and subscribes to the view model's state
 * stream. While the activity is resumed, a receiver with the same action and category passes each
 * scanned string to fectchRececao. That method asks the view model for the receção and shows a
 * blocking progress dialog. Each state emission closes the dialog and shows a toast, and state 22
 * also opens ListArtRececao.
 */
package pt.zennenix.balbinofaustino.ui.activity.impressaoetiq

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.datalogic.decode.BarcodeManager
import com.datalogic.decode.configuration.IntentDeliveryMode
import com.datalogic.decode.configuration.ScannerProperties
import com.datalogic.device.configuration.PropertyEditor
import com.datalogic.device.configuration.PropertyGetter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class LeiturarRececao : AppCompatActivity() {
    private val LOGTAG = javaClass.name
    /**
     * Holds the state subscription made in onCreate. onDestroy disposes it so the subscriber no
     * longer touches a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    /**
     * Replaced on every showLoad call, and the state handlers dismiss whichever dialog is current.
     */
    lateinit var mProgressDialog: ProgressDialog
    /**
     * The receiver and filter are set only between onResume and onPause, and are null otherwise.
     */
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    /**
     * Filled once in onCreate from the view model's shared-preference getters and sent with every
     * fetch.
     */
    var armazem: String = ""
    var user: String = ""

    private lateinit var manager: BarcodeManager
    private var configuration: ScannerProperties? = null

    /**
     * ACTION_BROADCAST_RECEIVER and CATEGORY_BROADCAST_RECEIVER are written into the scanner
     * configuration and also into the IntentFilter, so both places must use the same values or
     * scans never reach the receiver.
     */
    companion object {
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
    }

    /**
     * Dismisses any earlier dialog before creating a new one, so repeated fetches do not stack
     * dialogs. Because it is not cancelable, only a state emission closes it.
     */
    fun showLoad() {
        if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A carregar ...")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leitura_artigo2)

        val tollbar = findViewById<Toolbar>(R.id.tbl_actions)
        tollbar.setTitle("Leitura de Receção")
        tollbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(findViewById<Toolbar>(R.id.tbl_actions))
        val actionBar = supportActionBar
        actionBar?.let {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        // The auth view model is built first because its user URL is needed to create the receção
        // view model's factory.
        authViewModel = ViewModelProvider(
            this,
            Injection.provideAuthViewModelFactory(applicationContext)
        )[AuthViewModel::class.java]

        rececaoViewModel = ViewModelProvider(
            this,
            Injection.provideRececaoViewModelFactory(
                applicationContext,
                authViewModel.getUserUrl()
            )
        )[RececaoViewModel::class.java]

        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()
        user = rececaoViewModel.getSharedPreferenceLogin().toString()


        // Reads the scanner's current properties, sets the intent wedge's action, category and
        // broadcast delivery mode, then stores them back into the manager.
        manager = BarcodeManager()

        configuration = ScannerProperties.edit(manager as PropertyGetter)
        configuration = ScannerProperties.edit(manager as PropertyGetter)
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode
            .set(IntentDeliveryMode.BROADCAST)
        configuration!!.store(manager as PropertyEditor, false)


        // The state stream is subscribed on the IO scheduler but observed on the main thread,
        // because the handlers touch dialogs, toasts and startActivity.
        val rececaoViewModelFlowable =
            rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            rececaoViewModelFlowable.subscribe { state ->
                when (state) {
                    //Sucess
                    22 -> {

                        mProgressDialog.dismiss()
                        val intent = Intent(applicationContext, ListArtRececao::class.java)
                        intent.putExtra("TYPE", "CARTIGO")
                        startActivity(intent)
                        Toast.makeText(this, "Receção Carregada", Toast.LENGTH_SHORT).show()
                    }
                    //Erro_Rececao_Not_Found
                    2 -> {

                        mProgressDialog?.dismiss()
                        Toast.makeText(this, "Rececao não encontrada!", Toast.LENGTH_SHORT).show()
                    }
                    // Load error for the articles. Any state other than 22, 2 or 3 is ignored, and
                    // the dialog stays open.
                    3 -> {
                        if (mProgressDialog != null)
                            mProgressDialog.dismiss()
                        Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_leituras, menu)
        // Calls setOptionalIconsVisible so the menu items show their icons in the overflow list.
        if (menu is MenuBuilder) {
            (menu as MenuBuilder).setOptionalIconsVisible(true)
        }
        return true
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // The toolbar's home arrow takes the same path as the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        // Manual entry: a non-empty code is fetched exactly like a scan, and an empty field only
        // shows a toast.
        if (id == R.id.digitar_codigo) {
            // @setView : set dialog view
            val inputEditTextField = EditText(this)
            val dialog = AlertDialog.Builder(this)
                .setTitle("Introduzir Código")
                .setMessage("Digite a receção a procurar:")
                .setView(inputEditTextField)
                .setPositiveButton(
                    "OK"
                ) { dialog, _ ->
                    val editTextInput = inputEditTextField.text.toString()
                    if (editTextInput.isNotEmpty()) {
                        fectchRececao(editTextInput.toString())
                    } else {
                        showMessage("Tem de preencher o codigo!")
                    }
                    Log.d("MESSAGE", "editext value is: $editTextInput")
                }
                .setNegativeButton("Cancelar", null)
                .create()
            dialog.show()
            return true
        }


        return super.onOptionsItemSelected(item)
    }

    /**
     * A new receiver is registered on each resume, so scans are handled only while this activity
     * is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)
        registerReceiver(receiver, filter)
    }

    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()
        // Matches the registration in onResume, and then drops the references until the next
        // resume.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Trims the code and sends it with the stored user and warehouse. The loading dialog is then
     * shown until the state stream answers.
     */
    fun fectchRececao(barcode: String) {
        rececaoViewModel.fetchRececoes(
            user,
            armazem,
            barcode.toString().trim()
        )
        showLoad()
    }


    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * BR para captar o Scan
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        /**
         * Ignores broadcasts with any other action, and returns without fetching when the string
         * extra is missing.
         */
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                val barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING) ?: return
                fectchRececao(barcode)
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }


}
