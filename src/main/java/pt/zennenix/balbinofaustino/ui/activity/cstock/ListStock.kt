/*
 * Shows a stock lookup screen. It opens a blocking progress dialog, sets the Datalogic scanner to
 * deliver decoded barcodes as broadcast intents, and builds the auth and reception view models. It
 * then subscribes to three reactive streams. The stock stream fills an expandable list grouped by
 * header text and updates the toolbar subtitle and item description. The state stream turns
 * numeric codes into toasts. The message stream shows a dialog that closes the activity. Every
 * subscription is held in one CompositeDisposable, which is released in onDestroy.
 */
package pt.zennenix.balbinofaustino.ui.activity.cstock

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.TextView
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
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class ListStock : AppCompatActivity() {
    private val LOGTAG = javaClass.name
    private var compositeDisposable = CompositeDisposable()
    var armazem = ""
    var locais = listOf<Armazem>()
    private var adapter: ExpandableListAdapter? = null
    private lateinit var toolbar: Toolbar
    private lateinit var linhas_documentos_recyclerview: ExpandableListView
    private lateinit var txt_artigo: TextView
    private lateinit var btnFinalizar: Button
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    private lateinit var configuration: ScannerProperties
    private lateinit var manager: BarcodeManager
    private lateinit var rececaoViewModel: RececaoViewModel
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var authViewModel: AuthViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_stock)
        // This must run before any subscription, because every stream handler dismisses
        // mProgressDialog, which is lateinit and is only assigned here.
        showLoad("Carregar ...")
        //Toolbar
        toolbar = findViewById(R.id.toolbar)
        toolbar.setSubtitleTextColor(resources.getColor(R.color.white))
        toolbar.setTitle("Consulta de Stock")
        toolbar.setTitleTextColor(resources.getColor(R.color.white))
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }
        //Scanner
        manager = BarcodeManager()
        configuration = ScannerProperties.edit(manager)
        configuration = ScannerProperties.edit(manager)
        // The action, category and BROADCAST delivery mode take effect only once store is called
        // with the manager.
        configuration.intentWedge.action.set("com.datalogic.examples.decode_action")
        configuration.intentWedge.category.set("com.datalogic.examples.decode_category")
        configuration.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        configuration.store(manager, false)
        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)
        // The reception factory needs the user URL, so authViewModel must be created first.
        val rececaoViewModelFactory =Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, rececaoViewModelFactory).get(RececaoViewModel::class.java)
        locais = rececaoViewModel.getLocais()
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()
        linhas_documentos_recyclerview = findViewById(R.id.lv_linhas_stock)
        txt_artigo = findViewById(R.id.txt_desc_artigo)


        compositeDisposable.add(
            rececaoViewModel.getStockTRF().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Each key is a full header string from getCabCS, and its value holds the
                    // lines that getLinCS found for that header's prefix.
                    val lproduct = HashMap<String, List<ArtigoCart>>()

                    val cab = rececaoViewModel.getCabCS()

                    for (c in cab){
                        // The text before the first hyphen, trimmed, is the key used for the
                        // lines. For example, "A01 - Loja" gives "A01", and a header without a
                        // hyphen is used whole after trimming.
                        val s = c.split("-")[0].trim()
                        Log.d("LOAD", "Armazem: "+s)
                        val l = rececaoViewModel.getLinCS(s)
                        lproduct[c] = l
                        // The adapter receives the full header list and the map. Headers whose
                        // lines are not yet in the map have no entry until a later loop pass adds
                        // them.
                        adapter = CustomListAdapter(this, cab, lproduct)
                        linhas_documentos_recyclerview.setAdapter(adapter)
                    }

                    // Only the first element feeds the subtitle and description, so an empty
                    // emission leaves both unchanged.
                    if(it.size > 0) {
                        toolbar.subtitle = "DE: " + it[0].LEITURA
                        txt_artigo.text = it[0].ZITMDES.toString()
                    }
                    // The dialog is dismissed whether the emission was empty or not.
                    mProgressDialog.dismiss()

                })

        compositeDisposable.add(
            rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Only codes 18, 19 and 3 are handled; any other code leaves the progress
                    // dialog open and shows nothing.
                    when (it) {
                        // transfer succeeded
                        18 -> {
                            mProgressDialog.dismiss()
                            // The cart is cleared only after a successful transfer.
                            rececaoViewModel.deleteArtCart()
                            Toast.makeText(this,getString(R.string.trg_sucesso),Toast.LENGTH_SHORT).show()
                        }
                        // transfer failed
                        19 -> {
                            mProgressDialog.dismiss()
                            Toast.makeText(this,getString(R.string.trg_erro),Toast.LENGTH_SHORT).show()
                        }
                        // bad server response
                        3 -> {
                            mProgressDialog.dismiss()
                            Toast.makeText(this,getString(R.string.erro_resposta),Toast.LENGTH_SHORT).show()
                        }
                    }
                }
        )


        val psDisposible = rececaoViewModel.getTRFObs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mensagem ->
                if (mensagem.contains("criada com sucesso")) {

                }
                // Every emitted message opens its own dialog, and pressing OK on any of them
                // finishes the activity.
                showMessagesInDialog(
                    this@ListStock.applicationContext,
                    mensagem
                )
            }
        compositeDisposable.add(psDisposible)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Optional icons are enabled only when the menu is the AppCompat MenuBuilder. Returning
        // true shows the menu even though nothing is inflated here.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops stream callbacks from touching views or dialogs
        // of a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showMessagesInDialog(context: Context, messages: String) {
        val messageText = messages
        // The builder uses the activity rather than the passed context, because an AlertDialog
        // needs an activity window.
        val alertDialogBuilder =
            AlertDialog.Builder(this)
                .setTitle("Transferencia Enviada")
                .setMessage(messageText)
                .setPositiveButton("OK") { dialog, which ->
                    // Close the activity on "OK"
                    finish()
                }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }
    fun showLoad(message: String){
        // Each call replaces the stored dialog reference, so only the newest dialog can be
        // dismissed by the stream handlers. Making it non-cancelable keeps it on screen until a
        // handler dismisses it.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage(message)
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }
}
