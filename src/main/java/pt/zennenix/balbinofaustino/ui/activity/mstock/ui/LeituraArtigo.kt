/*
 * Lets a user look up a stock article in the stored warehouse, either by scanning a barcode with a
 * Datalogic scanner or by typing a code. onCreate builds the auth and reception view models, sets
 * the scanner's intent wedge to broadcast decoded data with a fixed action and category, and
 * subscribes to the reception view model's state stream. Scans arrive through
 * DecodeWedgeIntentReceiver, which is registered in onResume and unregistered in onPause, and
 * typed codes come from a menu dialog. Both paths call fetcArtigo, which asks the view model for
 * the article and blocks the screen with a progress dialog until the state subscriber closes it
 * and then opens ListTransferStock or shows a toast.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.annotation.SuppressLint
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

import androidx.appcompat.app.AlertDialog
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

class LeituraArtigo : AppCompatActivity() {

    private val LOGTAG = javaClass.name
    /**
     * Holds the state subscription made in onCreate; onDestroy clears it so the handler stops
     * reacting once the activity is gone.
     */
    private var compositeDisposable = CompositeDisposable()
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel

    /**
     * A new dialog is created on each showLoad call, and the state handlers dismiss whichever one
     * is current.
     */
    lateinit var mProgressDialog: ProgressDialog

    /**
     * Any dialog still showing is dismissed before it is replaced, so repeated lookups never stack
     * dialogs.
     */
    fun showLoad() {
        if (this::mProgressDialog.isInitialized) mProgressDialog.dismiss()
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A carregar ...")
        mProgressDialog.setCancelable(false)

        mProgressDialog.show()
    }

    /**
     * The warehouse sent with every lookup. It is read once in onCreate, so a change made
     * elsewhere while this screen is open is not picked up.
     */
    var armazem = ""

    private var manager: BarcodeManager? = null
    private var configuration: ScannerProperties? = null
    private var filter: IntentFilter? = null
    private var receiver: BroadcastReceiver? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setContentView(R.layout.activity_leitura_artigo)
        val tollbar = findViewById<Toolbar>(R.id.tbl_actions)
        tollbar.setTitle(R.string.leitura_artigo)
        tollbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(findViewById<Toolbar?>(R.id.tbl_actions))
        val actionBar = supportActionBar
        actionBar?.let {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeButtonEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }
        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(
            this,
            authViewModelFactory
        ).get(AuthViewModel::class.java)

        // The reception factory needs the user URL from the auth view model, so the auth view
        // model must be built first.
        val rececaoViewModelFactory =
            Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(
            this,
            rececaoViewModelFactory
        ).get(RececaoViewModel::class.java)
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        //Scanner
        manager = BarcodeManager()

        // Points the scanner's intent wedge at the same action and category that the filter in
        // onResume matches, with broadcast delivery. store writes these settings to the scanner
        // through the manager.
        configuration =
            ScannerProperties.edit(manager as PropertyGetter?)
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER);
        configuration!!.intentWedge.category.set(
            CATEGORY_BROADCAST_RECEIVER
        );
        configuration!!.intentWedge.deliveryMode.set(
            IntentDeliveryMode.BROADCAST
        );
        configuration!!.store(manager as PropertyEditor?, false);

        // Work is subscribed on the IO scheduler but observed on the main thread, because the
        // handlers show toasts, dismiss dialogs and start activities.
        val dispaState = rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // 16: articles loaded, 3: service error, 17: article not found
        compositeDisposable.add(dispaState.subscribe {
            // Any state value other than 16, 3 or 17 is ignored, and the loading dialog stays
            // open.
            when (it) {
                16 -> {
                    mProgressDialog.dismiss()
                    // ListTransferStock receives TYPE "ARTIGO", and this activity stays on the
                    // back stack underneath it.
                    val intent = Intent(this.applicationContext, ListTransferStock::class.java);
                    intent.putExtra("TYPE", "ARTIGO")
                    this.startActivity(intent);
                    Toast.makeText(this, "Artigos Carregados", Toast.LENGTH_SHORT).show()
                }
                3 -> {
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss()

                    Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT)
                        .show()
                }
                17 -> {
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss()
                    Toast.makeText(this, "Artigo não encontrado", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * MenuBuilder is a restricted AppCompat class; setOptionalIconsVisible makes item icons appear
     * in the overflow menu too.
     */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_leituras, menu)
        if (menu is MenuBuilder){
            val m: MenuBuilder = menu as MenuBuilder
            m.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed();
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }else if (id == R.id.digitar_codigo) {

            // artigo captures the activity so that the button lambda can call its methods.
            val inputEditTextField = EditText(this)
            val artigo = this
            val dialog = AlertDialog.Builder(this)
                .setTitle("Introduzir Código")
                .setMessage("Digite o artigo a procurar:")
                .setView(inputEditTextField)
                .setPositiveButton("OK") { dialog, which ->
                    val editTextInput = inputEditTextField.text.toString()
                    // Only a non-empty code starts a lookup. A code of three spaces has length 3
                    // and passes this check, but fetcArtigo then trims it to an empty string
                    // before sending it.
                    if (editTextInput.length > 0) {
                        artigo.fetcArtigo(editTextInput.toString())
                    } else {
                        artigo.showMessage("Tem de preencher o codigo!")
                    }
                    Log.d("MESSAGE", "editext value is: " + editTextInput)
                }
                .setNegativeButton("Cancelar", null)
                .create()

            dialog.show()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A fresh receiver and filter are built on each resume and dropped in onPause, so scans are
     * handled only while the activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()

        // create new broadcast receiver to receive the data
        receiver = DecodeWedgeIntentReceiver()

        // create the filter that identifies the intent we're looking for
        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        // make sure any category has to match also, otherwise you might get other intents
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)

        // register to receive the special data capture intent
        registerReceiver(receiver, filter)
    }

    /**
     * The receiver must be unregistered here, because onResume registers a new one each time the
     * activity comes back.
     */
    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()

        // unregister receiver that is listening for data
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    // Broadcast receiver that will process the data received from the Intent Decode API.
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        /**
         * Only the wedge action is acted on. The barcode is read from the string extra, and a
         * missing extra becomes the text "null" through toString before it is trimmed and looked
         * up.
         */
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            val action = wedgeIntent.action
            if (action == ACTION_BROADCAST_RECEIVER) {
                var barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)

                fetcArtigo(barcode.toString().trim())
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }

    /**
     * Both the scan path and the typed path arrive here with the stored warehouse. The result
     * comes back through the state stream subscribed in onCreate, not as a return value.
     */
    fun fetcArtigo(barcode: String) {
        rececaoViewModel.fetchArtStockRef(barcode.toString().trim(), armazem)
        // The dialog cannot be cancelled, so the screen stays blocked until the view model reports
        // 16, 3 or 17. Each call dismisses the previous dialog and shows a new one.
        showLoad()
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The action and category constants are written into the scanner configuration and also
     * matched by the receiver's filter, so changing one side alone stops scans from arriving.
     */
    companion object {
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"

        val EXTRA_DATA: String = "com.datalogic.decode.intentwedge.barcode_data"
        const val EXTRA_TYPE: String = "com.datalogic.decode.intentwedge.barcode_type"
        const val EXTRA_DATA_STRING: String = "com.datalogic.decode.intentwedge.barcode_string"
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
    }
}
