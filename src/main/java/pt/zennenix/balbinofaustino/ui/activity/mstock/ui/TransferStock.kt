/*
 * Shows the stock lines waiting to be transferred and sends one line at a time as an XML transfer
 * request. onCreate sets up the scanner, the view models and three Rx subscriptions: the stock
 * list fills the RecyclerView, a numeric state stream reports results, and a message stream shows
 * the server reply. Tapping a line opens DialogSendOneTRF, which calls back into onSendOneTRF to
 * build and send the payload. A non-cancelable progress dialog is shown while loading or sending
 * and is dismissed only by those subscriptions. The scan broadcast receiver is registered in
 * onResume and unregistered in onPause, and all subscriptions are cleared in onDestroy.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Acts as the listener both for row taps from LinhasStockAdapter and for the send/close callbacks
 * from DialogSendOneTRF.
 */
class TransferStock : AppCompatActivity(), LinhasStockAdapter.LinhasStockAdapterListener, DialogSendOneTRF.DialogListener {
    private var btnFinalizar: Button? = null
    private lateinit var toolbar: Toolbar
    private lateinit var linhas_documentos_recyclerview: RecyclerView
    /**
     * Holds every subscription made in onCreate so that onDestroy can release them together.
     */
    private var compositeDisposable = CompositeDisposable()

    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    lateinit var mProgressDialog: ProgressDialog
    private var adapter: LinhasStockAdapter? = null

    /**
     * Filled once in onCreate from the view model; armazem keeps the stored warehouse preference
     * as text.
     */
    var locais : List<Armazem> = emptyList()
    var armazem = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_stock)
        // The progress dialog is lateinit, so it must be built before showLoad uses it; the first
        // stock emission dismisses it.
        mProgressDialog = ProgressDialog(this)
        showLoad("Carregar ...")
        toolbar = findViewById(R.id.toolbar)
        toolbar.setSubtitleTextColor(resources.getColor(R.color.white));
        toolbar.setTitle("Transferência de Stock");
        toolbar.setTitleTextColor(resources.getColor(R.color.white));

        // Installed after styling so the action bar uses this toolbar's title and colours.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))


        val ab = supportActionBar

        ab?.let {
            it.setDisplayHomeAsUpEnabled(true);
            it.setHomeButtonEnabled(true);
            it.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24);
        }

        // Scanner setup: decoded barcodes are sent as broadcasts with the action and category set
        // below, which are the same values the receiver filter in onResume matches on.
        manager = BarcodeManager()

        // Get the scanner configuration object for the scanner
        // associated to the caller activity (this).
        configuration = ScannerProperties.edit(manager as PropertyGetter?)

        configuration = ScannerProperties.edit(manager as PropertyGetter?)

        // Configure some scanner properties.
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        // BROADCAST delivery is what lets the receiver registered through registerReceiver get the
        // scan intents.
        configuration!!.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)

        // Store the new settings to the scanner.
        configuration!!.store(manager as PropertyEditor?, false)

        val auth_factory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, auth_factory).get(AuthViewModel::class.java)


        // The receção factory takes authViewModel.getUserUrl(), so the auth view model has to exist
        // before this line.
        val view_model_factory = Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, view_model_factory).get(RececaoViewModel::class.java)




        // toString() turns a null preference into the text "null" rather than leaving armazem
        // empty.
        locais = rececaoViewModel.getLocais()
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()




        // The adapter is attached later, once getStockTRF emits; until then the list stays empty.
        linhas_documentos_recyclerview = findViewById(R.id.lv_linhas_stock)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linhas_documentos_recyclerview.layoutManager = layoutManager
        linhas_documentos_recyclerview.itemAnimator = DefaultItemAnimator()
        linhas_documentos_recyclerview.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))


        // Each emission replaces the adapter with a new one built from the whole list, so the
        // screen always shows the latest list rather than merging rows.
        val disposable = rececaoViewModel.getStockTRF()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    adapter = LinhasStockAdapter(it!!,this)
                    linhas_documentos_recyclerview.adapter = adapter
                    // On an empty list the subtitle keeps its previous value, but the progress
                    // dialog is still dismissed below.
                    if(it.size>0)
                    {
                        // Takes the subtitle from the first line only, on the basis that all lines
                        // share its ZFCY and LEITURA values.
                        toolbar.subtitle= "DE: ${it[0].ZFCY} - ${it[0].LEITURA}"
                    }
                    if (mProgressDialog != null)
                        mProgressDialog.dismiss()
                }



        compositeDisposable.add(disposable)



        // Maps the view model's numeric state to feedback; values other than 18, 19 and 3 are
        // ignored and leave any progress dialog open.
        val codesObsTRG = rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {

                    when (it) {



                        18 ->{
                            if (mProgressDialog != null)
                                mProgressDialog.dismiss()

                            // Only the success code clears the stored cart items; on 19 or 3 the
                            // cart is left as it was.
                            rececaoViewModel.deleteArtCart()


                            Toast.makeText(
                                this,
                                getString(R.string.trg_sucesso),
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                        19 ->{
                            if (mProgressDialog != null)
                                mProgressDialog.dismiss()




                            Toast.makeText(
                                this,
                                getString(R.string.trg_erro),
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                            3 ->   {


                        if(mProgressDialog != null)
                        mProgressDialog.dismiss()


                        Toast.makeText(
                            this,
                            getString(R.string.erro_resposta),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }

            }

        compositeDisposable.add(codesObsTRG)



        // Every message from the transfer stream opens the result dialog, whatever its content.
        val codesObsTRF = rececaoViewModel.getTRFObs().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {

                if (it!!.contains("criada com sucesso")) {
                }

                showMessagesInDialog(applicationContext,it);

            }

        compositeDisposable.add(codesObsTRF)

    }




    /**
     * The dialog is built on the activity itself, and pressing OK finishes the activity, so any
     * reply returns the user to the previous screen.
     */
    fun showMessagesInDialog(context: Context, messages: String) {


        val messageText = messages
        val dialog = AlertDialog.Builder(this)
            .setTitle("Transferencia Enviada")
            .setMessage(messageText)
            .setPositiveButton("OK") { dialog, which ->
                // Ação a ser executada quando o botão OK é pressionado
                finish()
            }
            .create()

        dialog.show()
    }




    /**
     * No menu resource is inflated; returning true still lets the menu show, and on a MenuBuilder
     * icons of overflow items are made visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu is MenuBuilder) {


            menu.setOptionalIconsVisible(true)
        }
        return true
    }



    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * The toolbar's up arrow behaves like the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Not cancelable, so the user cannot dismiss it; it stays until a subscription in onCreate
     * calls dismiss.
     */
    fun showLoad(message: String) {
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage(message)
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }


    override fun onLinhaClick(linhaEncomendaFornecedor: ArtigoCart) {

        // Create DialogFragment

        val fm = supportFragmentManager
        // Looking the dialog up by tag first keeps a second tap from stacking another dialog over
        // one already showing.
        val dialogQuantidade = fm.findFragmentByTag("DIALOGFINAL")

        if (dialogQuantidade == null) {
            // if the fragment is null, release a new one
            // and display it
            val dialogQuantidade = DialogSendOneTRF.newInstance(linhaEncomendaFornecedor)
            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)


            dialogQuantidade.show(fm, "DIALOGFINAL")
        }
    }

    /**
     * Shows the line's ZCOM, ZLAR and ZESP values in a plain dialog with a single dismiss button.
     */
    override fun onInfoClick(linhaEncomendaFornecedor: ArtigoCart) {
        val list_items_builder = android.app.AlertDialog.Builder(this)
        list_items_builder.setTitle("Medidas do Produto")
        list_items_builder.setMessage("Comprimento: ${linhaEncomendaFornecedor.ZCOM } \nLargura: ${linhaEncomendaFornecedor.ZLAR} \nEspesura: ${linhaEncomendaFornecedor.ZESP}")
        list_items_builder.setPositiveButton("ok") { dialog, _ ->
            dialog.dismiss()
        }
        list_items_builder.show()
    }






    /**
     * Required by DialogSendOneTRF.DialogListener; closing the dialog changes no state in this
     * activity.
     */
    override fun onCloseDialog(linha: ArtigoCart) {


    }




    /**
     * Shows the progress dialog and then sends the line; the outcome arrives asynchronously
     * through the getState and getTRFObs subscriptions, which dismiss the dialog.
     */
    override fun onSendOneTRF(linha: ArtigoCart) {

        showLoad("A enviar a receção!");

       // Each field value is escaped with xmlText before being placed in the PARAM block, and the
       // whole block is wrapped in a CDATA section.
       val data = "<![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "                                     <PARAM>\n" +
                "                                       <FLD NAME=\"ZTRS\">ZWEB</FLD>\n" +
                "                                       <FLD NAME=\"ZFCY\">${xmlText(linha.ZFCY)}</FLD>\n" +
                "                                       <FLD NAME=\"ZBUN\">${xmlText(linha.BUNDLE)}</FLD>\n" +
                "                                       <FLD NAME=\"ZITM\">${xmlText(linha.ZITM)}</FLD>\n" +
                "                                       <FLD NAME=\"ZLOC\">${xmlText(linha.ZLOC)}</FLD>\n" +
                "                                       <FLD NAME=\"ZLOT\">${xmlText(linha.LOTE)}</FLD>\n" +
                "                                       <FLD NAME=\"ZSLO\">${xmlText(linha.SUB_LOTE)}</FLD>\n" +
                "                                       <FLD NAME=\"ZSTA\">${xmlText(linha.ZSTA)}</FLD>\n" +
                "                                       <FLD NAME=\"ZUNI\">${xmlText(linha.ZSTU)}</FLD>\n" +
                "                                       <FLD NAME=\"ZQTY\">${xmlText(linha.QUANTIDADE_DESTINO)}</FLD>\n" +
                "                                       <FLD NAME=\"ZLOCDES\">${xmlText(linha.LOCALIZACO_DESTINO)}</FLD>\n" +
                "                                     </PARAM>]]>"

        rececaoViewModel.sendTrf(data)

    }

    /**
     * Escapes <, >, &, ' and ", so for example A&B becomes A&amp;B; because > is escaped, a value
     * cannot end the CDATA wrapper early. A null value becomes the text "null".
     */
    private fun xmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())



    companion object {
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"
        // This action and the category below must match both the scanner configuration in onCreate
        // and the filter in onResume, or scans never reach the receiver.
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER =
            "com.datalogic.examples.decode_category"
        // Keys under which the scan broadcast carries the raw bytes, the decoded text and the
        // symbology type.
        const val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
        const val EXTRA_DATA_STRING =
            "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
    }


    /**
     * Created and configured in onCreate, which runs after these initializers.
     */
    private var manager: BarcodeManager? = null
    private var configuration: ScannerProperties? = null


    /**
     * A new receiver and filter are created on each resume, so only this visible activity receives
     * scan broadcasts.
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

        // Must pair with the registerReceiver call in onResume; the fields are then cleared so the
        // next resume starts fresh.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        // clear() disposes the subscriptions so callbacks no longer reach the destroyed activity's
        // views and dialogs.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun showMessage(strMessage: String) {
        Toast.makeText(
            this,
            strMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    private var filter: IntentFilter? = null
    private var receiver: BroadcastReceiver? = null
    /**
     * Uses the runtime class name as the log tag.
     */
    private val LOGTAG = javaClass.name

    // this receiver handles the decode event intents sent by the scanner
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        /**
         * Only intents with the configured action are handled; the decoded text is read from
         * EXTRA_DATA_STRING and the open line dialog is looked up by its tag before the receipt is
         * logged.
         */
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                wedgeIntent.getStringExtra(EXTRA_DATA_STRING)
                val fm = supportFragmentManager
                fm.findFragmentByTag("DIALOGFINAL")
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }



}
