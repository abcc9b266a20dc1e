/*
 * Lets the user pick a stock location by scanning its barcode with a Datalogic scanner or by
 * typing the code, then asks the reception view model to load the articles stored there for the
 * saved warehouse. onCreate sets up the scanner so that each decode arrives as a broadcast with
 * this class's action and category, and it subscribes to the view model's integer state stream.
 * onResume registers a receiver for those broadcasts and onPause removes it, so scans reach the
 * screen only while it is in the foreground. Scans and typed codes both go through fetchLocal,
 * which starts the lookup and shows a blocking progress dialog. The state observer closes that
 * dialog and either opens the article list or shows a toast.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class LeituraLocalizacao : AppCompatActivity() {

    private lateinit var manager: BarcodeManager
    private var configuration: ScannerProperties? = null
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    private val LOGTAG = javaClass.name
    /**
     * Warehouse code read from the view model's shared preference in onCreate and sent with every
     * location lookup.
     */
    var armazem: String = ""
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the progress dialog currently on screen, which showLoad replaces and the state
     * observer dismisses.
     */
    lateinit var mProgressDialog: ProgressDialog


    fun showLoad() {
        // The isInitialized check is needed because reading a lateinit property before its first
        // assignment throws. Dismissing the old dialog first means repeated scans never leave
        // dialogs stacked on screen.
        if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A carregar ...")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_leitura_localizacao)

        val tollbar = findViewById<Toolbar>(R.id.tbl_actions)
        tollbar.setTitle(R.string.leitura_localizacao)
        tollbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(findViewById(R.id.tbl_actions))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)
        // The reception factory needs the user URL from the auth view model, so the auth view
        // model must be created first.
        val rececaoViewModelFactory = Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, rececaoViewModelFactory).get(RececaoViewModel::class.java)
        armazem = "${rececaoViewModel.getSharedPreferenceArmazem()}"


        manager = BarcodeManager()

        // The action and category written into the intent wedge are the same constants the
        // IntentFilter in onResume matches, and BROADCAST delivery makes the scanner send decodes
        // as broadcasts. If either side changes alone, scans are no longer received.
        configuration = ScannerProperties.edit(manager)
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        configuration!!.store(manager, false)


        // The work is subscribed on the IO scheduler and observed on the main thread, because the
        // handlers below show toasts, dismiss dialogs and start activities.
        val observable = rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        // State codes: 16 = articles loaded, 17 = no articles, 3 = loading failed
        compositeDisposable.add(
            observable.subscribe {
                when {
                    it == 16 -> {
                        mProgressDialog.dismiss()
                        // The "LOCAL" TYPE extra tells ListTransferStock that the list came from a
                        // location lookup.
                        val intent = Intent(applicationContext, ListTransferStock::class.java)
                        intent.putExtra("TYPE", "LOCAL")
                        startActivity(intent)

                        Toast.makeText(this, "Artigos Carregados", Toast.LENGTH_SHORT).show()


                    }
                    it == 17 -> {
                        mProgressDialog?.dismiss()

                        Toast.makeText(this, "Sem artigos na localização", Toast.LENGTH_SHORT).show()


                    }
                    it == 3 -> {
                        mProgressDialog?.dismiss()

                        Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT)
                            .show()


                    }
                    else -> {


                    }
                }

            }
        )


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_leituras, menu);
        // Only a MenuBuilder exposes setOptionalIconsVisible, which makes the menu items show
        // their icons. Returning true lets the menu be displayed.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
// Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home arrow goes through onBackPressed, so it behaves the same as
                // the hardware back key.
                onBackPressed()

                true
            }

            R.id.digitar_codigo -> {

                val inputEditTextField = EditText(this)
                val dialog = AlertDialog.Builder(this)
                    .setTitle("Introduzir Código")
                    .setMessage("Digite a localização a procurar:")
                    .setView(inputEditTextField)
                    .setPositiveButton("OK", DialogInterface.OnClickListener { _, _ ->
                        val editTextInput = inputEditTextField.text.toString()

                        // Empty input shows a toast and makes no request. Input of only spaces
                        // passes this check and becomes an empty code after the trim in
                        // fetchLocal.
                        if (editTextInput.isNotEmpty()) {
                            fetchLocal(editTextInput)
                        } else {
                            showMessage("Tem de preencher o codigo!")
                        }
                        Log.d("MESSAGE", "editext value is: $editTextInput")
                    })
                    .setNegativeButton("Cancelar", null)
                    .create()
                dialog.show()
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A new receiver and filter are built on every resume, to pair with the unregister and
        // nulling in onPause.
        receiver = DecodeWedgeIntentReceiver()

        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)

        registerReceiver(
            receiver,
            filter
        )
    }

    override fun onPause() {
        Log.i(javaClass.name, "onPause")

        super.onPause()

        // Unregistering here keeps broadcasts from reaching a paused activity. It also keeps each
        // onResume registration matched by exactly one removal.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        // Disposing the subscription stops state updates from reaching an activity that has been
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * It is an inner class so that onReceive can call the activity's fetchLocal and read LOGTAG.
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            // The IntentFilter already restricts the category. This check accepts only the action
            // that the scanner was configured to send.
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {

                val barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)

                fetchLocal(barcode.toString())
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }

    companion object {

        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"

        /**
         * These values are written into the scanner configuration in onCreate and into the
         * IntentFilter in onResume, so both sides share one source.
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
        /**
         * Extra key under which the intent wedge puts the decoded barcode as text, which the
         * receiver reads.
         */
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
    }

    fun fetchLocal(leitura: String) {

        // Surrounding whitespace is trimmed from scanned or typed codes, so " A01 " is looked up
        // as "A01".
        rececaoViewModel.fetchArtStockLocal(leitura.trim(), armazem)

        // Each call creates a new dialog and replaces mProgressDialog. The state observer
        // dismisses whichever dialog is current when state 16, 17 or 3 arrives.
        showLoad()

    }

    /**
     * Short toast used for input validation messages from the manual entry dialog.
     */
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
