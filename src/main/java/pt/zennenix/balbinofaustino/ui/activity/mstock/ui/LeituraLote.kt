/*
 * Looks up stock for a lot and its articles, taking the code either from a Datalogic scanner or
 * from a typed dialog. onCreate sets up the scanner's intent wedge so each decode is broadcast
 * with this class's action and category. The receiver registered in onResume hands every scanned
 * string to fetchLote, as does the manual-entry dialog. fetchLote asks RececaoViewModel to load
 * the lot, or the lot and sublot, for the stored warehouse and shows a blocking progress dialog.
 * The view model's state stream then closes that dialog and either opens TransferStock or shows an
 * error toast.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class LeituraLote : AppCompatActivity() {

    private val LOGTAG = javaClass.name
    /**
     * Receiver and filter exist only between onResume and onPause: onPause nulls both, so each
     * resume builds a fresh pair and scans reach this screen only while it is in the foreground.
     */
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    /**
     * Holds the single state subscription made in onCreate; onDestroy disposes it so the callback
     * no longer touches this activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    private var configuration: ScannerProperties? = null
    lateinit var mProgressDialog: ProgressDialog
    /**
     * Non-cancelable, so the user waits until the state handler dismisses it on code 16, 17 or 3.
     */
    fun showLoad() {
        // Dismisses the previous dialog before the reference is replaced; otherwise a second scan
        // would leave an older dialog on screen with nothing left to close it.
        if (::mProgressDialog.isInitialized) mProgressDialog.dismiss()
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog!!.setMessage("A carregar ...")
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.show()
    }
    private lateinit var manager: BarcodeManager

    /**
     * Warehouse code read once in onCreate from the view model's shared preference and sent with
     * every lot lookup.
     */
    var armazem: String = ""

    companion object {
        /**
         * Intent broadcast receiver parameters
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"

        /**
         * Of these extras, the receiver below reads only EXTRA_DATA_STRING.
         */
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"

        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leitura_lote)

        val tollbar = findViewById<Toolbar>(R.id.tbl_actions)
        tollbar.setTitle(R.string.leitura_lote)
        tollbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(findViewById(R.id.tbl_actions))

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        // The auth view model must exist first, because its getUserUrl() result is passed to the
        // reception view model's factory.
        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel =
            ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)

        val rececaoViewModelFactory =
            Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel =
            ViewModelProvider(this, rececaoViewModelFactory).get(
                RececaoViewModel::class.java
            )

        this.armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        manager = BarcodeManager()
        configuration = ScannerProperties.edit(manager)

        configuration = ScannerProperties.edit(manager)
        // The action and category set here match the IntentFilter built in onResume, and BROADCAST
        // delivery lets registerReceiver pick them up; store(manager, false) applies the edited
        // properties.
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode
            .set(IntentDeliveryMode.BROADCAST)
        configuration!!.store(manager, false)

        // Work subscribes on the io scheduler but is observed on the main thread, so the dialog,
        // toasts and startActivity in the callback run on the UI thread.
        val observable: Observable<Int> = rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Held in compositeDisposable; state codes other than 16, 17 and 3 are ignored.
        compositeDisposable.add(observable.subscribe {
            // 16: artigos carregados, 17: lote não encontrado, 3: erro no carregamento
            if (it == 16) {
                mProgressDialog!!.dismiss()
                // On 16, TransferStock is started with TYPE "LOTE"; this activity is not finished,
                // so back returns here.
                val intent = Intent(applicationContext, TransferStock::class.java)
                intent.putExtra("TYPE","LOTE")
                startActivity(intent)
                Toast.makeText(this, "Artigos Carregados", Toast.LENGTH_SHORT).show()

            }
            else if (it == 17) {
                if (mProgressDialog != null)
                    mProgressDialog!!.dismiss()

                Toast.makeText(this, "Lote não encontrado", Toast.LENGTH_SHORT).show()
            }
            else if (it == 3) {
                if (mProgressDialog != null)
                    mProgressDialog!!.dismiss()
                Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT).show()
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_leituras, menu)
        // Only a MenuBuilder offers setOptionalIconsVisible, which makes the icons of overflow
        // items show.
        if (menu is MenuBuilder) {
            val m = menu
            m.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The toolbar's up arrow takes the same path as the system back button.
            onBackPressed()
            return true
        }
        if (id == R.id.digitar_codigo) {
            // Manual entry: OK passes the typed text to fetchLote, while empty text only shows a
            // toast and starts no request.
            val inputEditTextField = EditText(this)
            val dialog =
                AlertDialog.Builder(this).setTitle("Introduzir Código").setMessage("Digite o lote a procurar:")
                    .setView(
                        inputEditTextField
                    ).setPositiveButton(
                        "OK"
                    ) { _, _ ->
                        val editTextInput = inputEditTextField.text.toString()
                        if (editTextInput.length > 0) {
                            fetchLote(editTextInput.toString())
                        } else {
                            showMessage("Tem de preencher o codigo!")
                        }
                        Log.d("MESSAGE", "editext value is: $editTextInput")
                    }.setNegativeButton("Cancelar", null).create()
            dialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter().also {
            this.filter = it
            it.addAction(ACTION_BROADCAST_RECEIVER)
            it.addCategory(CATEGORY_BROADCAST_RECEIVER)
        }
        registerReceiver(receiver, filter)
    }

    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()

        //Unregister the receiver so it does not stay around in the system.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * A "%" splits the code into lot and sublot, so "L12%S3" gives lote "L12" and slote "S3", and
     * any parts after the second are ignored. The whole trimmed code is also passed along; without
     * "%", the trimmed code is looked up as a plain lot.
     */
    fun fetchLote(barcode: String) {

        if (barcode.contains("%")) {
            val t = barcode.trim().split("%")
            val lote = t.get(0)
            val slote = t.get(1)
            rececaoViewModel.fetchArtStockLoteSlote(lote, slote, this.armazem, barcode.trim())
        } else {
            rececaoViewModel.fetchArtStockLote(
                barcode.trim(),
                this.armazem
            )
        }


        // The dialog is shown after the request is made; the state reply arrives through the
        // main-thread scheduler, so it is handled after this call returns and can dismiss the
        // dialog.
        showLoad()
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {

            // Broadcasts with any other action are ignored even though the receiver is registered.
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                val barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)

                fetchLote(barcode!!)
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }
}
