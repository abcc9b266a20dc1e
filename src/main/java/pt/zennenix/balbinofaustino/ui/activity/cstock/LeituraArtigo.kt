/*
 * Looks up an article's stock from a barcode, which is either scanned by the Datalogic scanner or
 * typed into a dialog. onCreate builds the auth and receiving view models, reads the stored
 * warehouse and sets the scanner's intent wedge to broadcast decoded barcodes with this class's
 * action and category. DecodeWedgeIntentReceiver is registered in onResume and removed in onPause,
 * so scans are handled only while the activity is in the foreground. Each code goes through
 * fetchArtigo to the view model and shows a blocking progress dialog. The state stream subscribed
 * in onCreate dismisses that dialog and then either opens ListStock or shows a toast.
 */
package pt.zennenix.balbinofaustino.ui.activity.cstock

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
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var manager: BarcodeManager
    /**
     * Stays null until onCreate, which fills it from the scanner's current properties and writes
     * the changed wedge settings back to the device.
     */
    private var configuration: ScannerProperties? = null
    /**
     * Together with filter, this is set only between onResume and onPause.
     */
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    private val LOGTAG = javaClass.name
    /**
     * Holds the view model state subscription so that onDestroy can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * This is assigned only by showLoad, and the state handlers below call dismiss on it.
     */
    lateinit var mProgressDialog: ProgressDialog
    var armazem:String = ""
    /**
     * Each call dismisses any earlier dialog, then creates a new dialog and replaces the reference.
     */
    fun showLoad(){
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
        tollbar.setTitle(R.string.leitura_artigo)
        tollbar.setTitleTextColor(Color.WHITE)
        setSupportActionBar(findViewById(R.id.tbl_actions))


        supportActionBar?.apply {

            setDisplayHomeAsUpEnabled(true)

            setHomeButtonEnabled(true)

            // Custom back button icon
            setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(
            AuthViewModel::class.java
        )
        // The rececao factory needs the user URL from authViewModel, so authViewModel has to be
        // created first.
        val rececaoViewModelFactory = Injection.provideRececaoViewModelFactory(
            applicationContext,
            authViewModel.getUserUrl()
        )
        rececaoViewModel = ViewModelProvider(
            this,
            rececaoViewModelFactory
        ).get(
            RececaoViewModel::class.java
        )

        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()
        manager = BarcodeManager()

        // Read the user configuration into a local instance
        configuration = ScannerProperties.edit(manager as? PropertyGetter)

        // Route decoded barcodes to this activity as broadcasts
        configuration = ScannerProperties.edit((manager as? PropertyGetter)!!)
        // The action and category must match the IntentFilter built in onResume, or decoded
        // barcodes never reach the receiver.
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        configuration!!.store((manager as? PropertyEditor)!!, false)

        // The stream is subscribed on the io scheduler and observed on the main thread, so dialog,
        // toast and startActivity calls run on the UI thread. Values other than 3, 16 and 17 are
        // ignored.
        compositeDisposable.add(rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        3 ->{
                            mProgressDialog.dismiss()
                            Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT).show()
                        }
                        16 -> {
                            mProgressDialog.dismiss()
                            val i = Intent(applicationContext, ListStock::class.java)
                            // ListStock receives the TYPE extra "CARTIGO".
                            i.putExtra("TYPE", "CARTIGO")

                            startActivity(i)
                            Toast.makeText(this, "Artigos Carregados", Toast.LENGTH_SHORT).show()
                        }
                        17 -> {
                            mProgressDialog.dismiss()
                            Toast.makeText(this, "Artigo não encontrado", Toast.LENGTH_SHORT).show()
                        }
                    }

                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.menu_leituras, menu)

        // setOptionalIconsVisible makes the icons show in the overflow menu, and it is only called
        // when the menu is that implementation.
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
        val id = item.getItemId()
        // The toolbar's home arrow is handled like the system back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        if (id == R.id.digitar_codigo){
            val inputEditTextField = EditText(this)
            // Keeps a reference to the activity so the dialog's button lambda can call fetchArtigo
            // and showMessage.
            val artigo:LeituraArtigo = this
            val dialog = AlertDialog.Builder(this)
                    .setTitle("Introduzir Código")
                    .setMessage("Digite o lote a procurar:")
                    .setView(inputEditTextField)
                    .setPositiveButton("OK") { dialog, which ->
                        val editTextInput = inputEditTextField.text.toString()
                        // Only an empty string is refused here. Whitespace-only input passes this
                        // check and is trimmed to an empty string inside fetchArtigo.
                        if(editTextInput.length > 0 ) {
                            artigo.fetchArtigo(editTextInput.toString())
                        }else{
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


    override fun onResume() {
        super.onResume()
        // A new receiver and filter are created on every resume so that they pair with the
        // unregister in onPause.
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)
        registerReceiver(receiver, filter)
    }

    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()
        // Unregistering here stops scans from starting lookups while the activity is paused.
        // Dropping the references lets onResume rebuild them.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    fun fetchArtigo(barcode: String){
        // The barcode is trimmed before the lookup is started, and the progress dialog stays up
        // until the state stream sends 3, 16 or 17.
        rececaoViewModel.fetchArtigoStockCStock(barcode.trim())
        showLoad()
    }

    private fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            // Only broadcasts with the wedge action configured in onCreate are handled. A missing
            // barcode string extra makes the !! below throw.
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                val barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)

                fetchArtigo(barcode!!)

                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }

    companion object {
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"
        /**
         * The same action and category pair is set on the scanner's intent wedge in onCreate and
         * added to the receiver's filter in onResume.
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
        /**
         * This is the extra key under which the wedge delivers the decoded barcode as text.
         */
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
        val EXTRA_DATA: String = "com.datalogic.decode.intentwedge.barcode_data"
    }

}
