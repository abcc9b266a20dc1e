/*
 * Drives a stock-transfer screen where codes are looked up, placed in a cart and sent as one
 * batch. Codes arrive from a Datalogic scanner broadcast or a typed dialog, and fetcArtigo routes
 * each one to a bundle or lot lookup according to the "tipo" intent extra. Row taps open
 * DialogQuantity, whose onSave inserts or updates the cart row. The send menu opens
 * DialogFinalizaTRF, whose onSend builds one XML payload per cart line. All data flows through
 * rececaoViewModel, and Rx subscriptions made in onCreate refresh both lists and dismiss the
 * progress dialog that showLoad opened. The scan receiver is registered in onResume and must be
 * unregistered in onPause.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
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
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Implements the adapter and both dialog listener interfaces, so the adapter and the dialogs call
 * back into this activity for row taps, info taps, saves, closes and sends.
 */
class ListTransferStockIn : AppCompatActivity(), LinhasStockAdapter.LinhasStockAdapterListener,
    DialogQuantity.DialogListener, DialogFinalizaTRF.DialogListener {
    /**
     * Adapter for the lookup results list. It is rebuilt on every emission of getArtigoCartIn.
     */
    private var adapter: LinhasStockAdapter? = null
    /**
     * Adapter for the cart list. It is rebuilt on every emission of getStockTRFbyListbyCart.
     */
    private var adapter_cart: LinhasStockAdapter? = null
    private lateinit var rececaoViewModel: RececaoViewModel
    private var linhas_documentos_recyclerview: RecyclerView? = null
    private lateinit var authViewModel: AuthViewModel
    private lateinit var tabArtigo: TabItem
    private lateinit var tabCart: TabItem
    private var linhas_documentos_recyclerview_cart: RecyclerView? = null
    lateinit var mProgressDialog: ProgressDialog
    private lateinit  var toolbar: Toolbar
    private val LOGTAG = javaClass.name
    /**
     * Nullable because a fresh receiver and filter are created in each onResume and dropped in
     * onPause.
     */
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    private lateinit var btnFinalizar: Button

    /**
     * The dialog is not cancelable, so it stays up until an observer, showDialogQti or showMessage
     * dismisses it. Each showLoad call must be matched by one of those paths.
     */
    fun showLoad(message: String) {
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage(message)
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }
    private lateinit var manager: BarcodeManager
    private lateinit var configuration: ScannerProperties
    private var compositeDisposable = CompositeDisposable()
    var armazem:String=""
    var locais:List<Armazem> = listOf()
    /**
     * Holds the last list from the results stream. The send menu overwrites it with a fresh cart
     * read before opening the final dialog.
     */
    var cart: List<ArtigoCart> = listOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_transfer_stock)
        mProgressDialog= ProgressDialog(this)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setSubtitleTextColor(resources.getColor(R.color.white))
        toolbar.title="Transferência de Stock"
        // The toolbar subtitle follows the "tipo" extra. If the extra is neither "BUNDLE" nor
        // "LOTE", no subtitle is set, and fetcArtigo and onSave also do nothing for that case.
        if(intent.getStringExtra("tipo") == "BUNDLE"){
            toolbar.subtitle="Lista de Bundles"
        }else{
            if(intent.getStringExtra("tipo") == "LOTE"){
                toolbar.subtitle="Lista de Lotes"
            }
        }
        toolbar.setTitleTextColor(resources.getColor(R.color.white))
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        // Configures the scanner's intent wedge to broadcast each decoded code with this class's
        // action and category. DecodeWedgeIntentReceiver filters on the same pair in onResume, so
        // both sides must keep matching values.
        manager = BarcodeManager()
        configuration = ScannerProperties.edit(manager as PropertyGetter)
        /* Set Action and CATEGORY, and get Intent Wedge configuration instance */
        configuration = ScannerProperties.edit(manager as PropertyGetter)
        configuration.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        configuration.store(manager as PropertyEditor, false)
        val application = applicationContext
        val factory = Injection.provideAuthViewModelFactory(application)
        authViewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        // The second factory needs the user URL from authViewModel, so authViewModel must be
        // created first.
        val factory1 = Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, factory1).get(RececaoViewModel::class.java)
        // Empties the cart every time the screen is created, so each session starts with no
        // pending lines.
        rececaoViewModel.deleteArtCart()
        locais=rececaoViewModel.getLocais()
        armazem="${rececaoViewModel.getSharedPreferenceArmazem()}"
        linhas_documentos_recyclerview = findViewById(R.id.lv_artigo)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linhas_documentos_recyclerview!!.layoutManager = layoutManager
        linhas_documentos_recyclerview!!.itemAnimator = DefaultItemAnimator()
        linhas_documentos_recyclerview!!.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        linhas_documentos_recyclerview_cart = findViewById(R.id.lv_cart)
        val layoutManagerc = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linhas_documentos_recyclerview_cart!!.layoutManager = layoutManagerc
        linhas_documentos_recyclerview_cart!!.itemAnimator = DefaultItemAnimator()
        linhas_documentos_recyclerview_cart!!.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // The cart list starts hidden, so the results list is what shows until the user switches
        // tabs.
        linhas_documentos_recyclerview_cart!!.setVisibility(View.GONE)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Log.d("onTabSelected","${tab.text}")
                // Matches on the tab's visible text. Any tab whose text is not exactly "Artigos"
                // shows the cart list, so renaming that tab in the layout would change which list
                // appears.
                if ("${tab.text}" == "Artigos") {
                    linhas_documentos_recyclerview!!.setVisibility(View.VISIBLE)
                    linhas_documentos_recyclerview_cart!!.setVisibility(View.GONE)
                } else {
                    linhas_documentos_recyclerview!!.setVisibility(View.GONE)
                    linhas_documentos_recyclerview_cart!!.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        /**
         * OBSERVE DATA
         */
        compositeDisposable.add(
            rececaoViewModel.getArtigoCartIn().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { linhas ->
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss()
                    }
                    // A new adapter is built per emission instead of updating the old one. The
                    // unchecked cast on the next line assumes the stream emits ArtigoCart rows.
                    adapter = LinhasStockAdapter(linhas, this)
                    linhas_documentos_recyclerview!!.adapter = adapter
                    cart=linhas as List<ArtigoCart>
                }
        )
        compositeDisposable.add(
            rececaoViewModel.getStockTRFbyListbyCart().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { linhas ->
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss()
                    }
                    adapter_cart = LinhasStockAdapter(linhas, this)
                    linhas_documentos_recyclerview_cart!!.adapter = adapter_cart
                }
        )
        // This subscription reacts only to codes 18, 19 and 3. The branch for 18 also clears the
        // cart after the batch send. Any other code is ignored here and handled, or ignored, by
        // the next subscription on the same state stream.
        compositeDisposable.add(
            rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { r ->
                    when (r) {
                        18 ->{
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            rececaoViewModel.deleteArtCart()
                            Toast.makeText(this, getString(R.string.trg_sucesso), Toast.LENGTH_SHORT).show()
                        }
                        19 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, getString(R.string.trg_erro), Toast.LENGTH_SHORT).show()
                        }
                        3 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()
                        }
                    }}
        )
        // A second listener on the same state stream that handles only codes 16, 17 and 14. These
        // are the outcomes of the lookups started by fetcArtigo, and each one dismisses the
        // progress dialog before its toast.
        compositeDisposable.add(
            rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { r ->
                    when (r) {
                        16 ->{
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, "Artigos Carregados", Toast.LENGTH_SHORT).show()}
                        17 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, "Artigo não encontrado", Toast.LENGTH_SHORT).show()}
                        14 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT).show()
                        }
                    }}
        )
        // Every message from this stream is shown in showMessagesInDialog whatever its text, and
        // acknowledging that dialog closes the activity.
        compositeDisposable.add(
            rececaoViewModel.getTRFObs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { r ->
                    if("$r".contains("criada com sucesso")){

                    }
                    showMessagesInDialog(applicationContext, "$r")
                }
        )
    }
    /**
     * The dialog is built with the activity as its context, because the OK button calls finish on
     * this activity.
     */
    fun showMessagesInDialog(context: Context, messages:String){
        val messageText=messages
        val dialog = AlertDialog.Builder(this)
            .setTitle("Transferencia Enviada")
            .setMessage(messageText)
            .setPositiveButton("OK") { _, _ ->
                // Closes the screen once the message is acknowledged.
                finish()
            }
            .create()
        dialog.show()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = this.menuInflater
        inflater.inflate(R.menu.transferencia_menu, menu)
        // Overflow menu items hide their icons by default, and this call on the support
        // MenuBuilder makes them visible.
        if (menu is MenuBuilder) {
            val m = menu
            m.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else if (id == R.id.digitar_codigo) {
            val inputEditTextField = EditText(this)
            val dialog = AlertDialog.Builder(this)
                .setTitle("Introduzir Código")
                .setMessage("Digite o lote a procurar:")
                .setView(inputEditTextField)
                .setPositiveButton("OK") { dialog, _ ->
                    val editTextInput = inputEditTextField.text.toString()
                    if (editTextInput.length > 0) {
                        fetcArtigo(editTextInput.toString())
                    } else {
                        showMessage("Tem de preencher o codigo!")
                    }
                    Log.d("MESSAGE", "editext value is: $editTextInput")
                }
                .setNegativeButton("Cancelar", null)
                .create()
            dialog.show()
            return true
             } else if (id ==R.id.enviar_rececao) {
                    cart =rececaoViewModel.getStockTRFbyListbyCart1()
                    if(cart.size > 0) {
                        val fm = supportFragmentManager
                        if (fm.findFragmentByTag("DIALOGFINAL") == null) {
                            val dialogQuantidade = DialogFinalizaTRF.newInstance(cart)
                            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                            dialogQuantidade.show(fm, "DIALOGFINAL")
                        }
                    }
                else{
                        showMessage("Não existem artigos para enviar!")
                    }
                    return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onLinhaClick(linhaEncomendaFornecedor: ArtigoCart) {
        showDialogQti(linhaEncomendaFornecedor)
    }
    /**
     * Dismisses any pending progress dialog first, then opens the quantity dialog unless one
     * tagged "DIALOGQTY" is already shown. That same tag is checked by the scan receiver to ignore
     * scans meanwhile.
     */
    fun showDialogQti(linhaEncomendaFornecedor: ArtigoCart) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss()
        }
        val fm = supportFragmentManager
        if (fm.findFragmentByTag("DIALOGQTY") == null) {
            val dialogQuantidade = DialogQuantity.newInstance(linhaEncomendaFornecedor)
            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
            dialogQuantidade.show(fm, "DIALOGQTY")
        }
    }

    /**
     * Shows the row's ZCOM, ZLAR and ZESP values labelled as length, width and thickness.
     */
    override fun onInfoClick(linhaEncomendaFornecedor: ArtigoCart) {
        val list_items_builder = android.app.AlertDialog.Builder(this)
        list_items_builder.setTitle("Medidas do Produto")
        list_items_builder.setMessage("Comprimento: ${linhaEncomendaFornecedor.ZCOM} " +
                "\nLargura: ${linhaEncomendaFornecedor.ZLAR} " +
                "\nEspesura: ${linhaEncomendaFornecedor.ZESP}")
        list_items_builder.setPositiveButton("ok") { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
        list_items_builder.show()
    }


    /**
     * The receiver is registered only while the activity is in the foreground. It uses the same
     * action and category written to the scanner configuration in onCreate.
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
        // Pairs with the registration in onResume. Calling unregisterReceiver for a receiver that
        // was never registered throws, so these two lifecycle methods must stay symmetric.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        // Disposes all view model subscriptions so no callback touches views after destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }
    /**
     * Opens the loading dialog before the lookup. The state observer with codes 16, 17 or 14 is
     * what closes it, so a lookup that never emits leaves the dialog on screen.
     */
    fun fetcArtigo(barcode:String){
        showLoad("A carregar ...")
        // In "BUNDLE" mode, the code is passed untrimmed on this path. The scan receiver trims
        // before calling, but the typed dialog does not.
        if (intent.getStringExtra("tipo") == "BUNDLE") {
            rececaoViewModel.fetchArtStockBundleIn(barcode)
        }else{
            if(intent.getStringExtra("tipo") == "LOTE"){
                // Splits on "%" into lot and sublot. For example, "L100%7 " is trimmed to "L100%7"
                // and splits into lote "L100" and slote "7". Any text after a second "%" is
                // ignored, and the untrimmed original is passed as the third argument.
                if (barcode.contains("%")){
                    // Code read as "lote%sublote"
                    val t = barcode.trim().split("%")
                    val lote = t[0]
                    val slote = t[1]
                    rececaoViewModel.fetchArtStockLoteSloteIn(lote, slote,barcode)
                }else{
                    rececaoViewModel.fetchArtStockLoteIn(barcode.trim())
                }
            }
        }
    }
    /**
     * Dismisses any loading dialog before the toast, so validation failures never leave the screen
     * blocked.
     */
    private fun showMessage(message: String) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss()
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Receives the wedge broadcasts configured in onCreate. The decoded text comes from
     * EXTRA_DATA_STRING.
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            if (wedgeIntent.getAction() == ACTION_BROADCAST_RECEIVER) {
                val barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)
                val fm = supportFragmentManager
                // Scans are dropped while the quantity or final dialog is open, so a stray read
                // cannot start a lookup behind the dialog. The non-null assertion throws if a
                // broadcast arrives without the string extra.
                if (fm.findFragmentByTag("DIALOGQTY") == null && fm.findFragmentByTag("DIALOGFINAL") == null) {
                    fetcArtigo(barcode!!.trim())
                }
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }

    }

    /**
     * Upserts the edited line into the cart. It looks for an existing cart row by the same key the
     * mode uses: bundle, lot plus sublot when the sublot is not blank, or lot alone. It updates
     * the row if the search returns any, otherwise it inserts. The toast is shown even when "tipo"
     * matches neither mode and nothing is saved.
     */
    override fun onSave(linha: ArtigoCart) {
        if (intent.getStringExtra("tipo") == "BUNDLE") {
            val l = rececaoViewModel.pesq_art_bundle(linha.BUNDLE)
            if (l.size > 0) {
                rececaoViewModel.updateArtCart(linha)
            } else {
                rececaoViewModel.insertArtCart(linha)
            }
        }else{
            if(intent.getStringExtra("tipo") == "LOTE"){
                if(linha.SUB_LOTE.trim() != ""){
                    val l = rececaoViewModel.pesq_art_lote_slote(linha.LOTE.trim(),linha.SUB_LOTE.trim())
                    if (l.size > 0) {
                        rececaoViewModel.updateArtCart(linha)
                    } else {
                        rececaoViewModel.insertArtCart(linha)
                    }
                }else{
                    val l = rececaoViewModel.pesq_art_lote(linha.LOTE)
                    if (l.size > 0) {
                        rececaoViewModel.updateArtCart(linha)
                    } else {
                        rececaoViewModel.insertArtCart(linha)
                    }
                }
            }
        }
        Toast.makeText(this, "Artigo atualizado!", Toast.LENGTH_SHORT).show()
    }



    override fun onCloseDialog() {

    }

    // Escapes a value for use as XML element text.
    private fun xml(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Called by the final dialog with the chosen destination. It reads the cart, builds one
     * payload string per line and hands the whole list to sendTrfEmLote in a single call. The
     * loading dialog opened here is closed by the state observer for codes 18, 19 or 3.
     */
    override fun onSend(destino: String) {
        Log.d("onsend","DESTINO - "+destino)
        showLoad("A enviar a receção!")
        var list:List<ArtigoCart> = rececaoViewModel.getStockTRFbyListbyCart1()
        val linhas= ArrayList<String>()
        list.forEachIndexed { index, it ->
            var l = ""
            var t =""
            // Every field value passes through xml() so the PARAM block stays well formed. ZLOCDES
            // carries the same destination for every line, and ZUNI takes its value from ZSTU.
            t ="<PARAM>\n" +
                    "    <FLD NAME=\"ZTRS\">ZWEB</FLD>\n" +
                    "    <FLD NAME=\"ZFCY\">${xml(it.ZFCY)}</FLD>\n" +
                    "    <FLD NAME=\"ZBUN\">${xml(it.BUNDLE)}</FLD>\n" +
                    "    <FLD NAME=\"ZITM\">${xml(it.ZITM)}</FLD>\n" +
                    "    <FLD NAME=\"ZLOC\">${xml(it.ZLOC)}</FLD>\n" +
                    "    <FLD NAME=\"ZLOT\">${xml(it.LOTE)}</FLD>\n" +
                    "    <FLD NAME=\"ZSLO\">${xml(it.SUB_LOTE)}</FLD>\n" +
                    "    <FLD NAME=\"ZSTA\">${xml(it.ZSTA)}</FLD>\n" +
                    "    <FLD NAME=\"ZUNI\">${xml(it.ZSTU)}</FLD>\n" +
                    "    <FLD NAME=\"ZQTY\">${xml(it.QUANTIDADE_DESTINO)}</FLD>\n" +
                    "    <FLD NAME=\"ZLOCDES\">${xml(destino)}</FLD>\n" +
                    " </PARAM>"

            // Wraps the XML declaration and the PARAM block in a CDATA section, so the payload can
            // travel as text inside another XML document. A "]]>" sequence inside a field value is
            // not escaped by htmlEncode.
            l="<![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                    t + "\n" +
                    "]]>"
            linhas.add(l)
        }
        rececaoViewModel.sendTrfEmLote(linhas)

    }

    companion object {
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        /**
         * Action and category shared by the scanner configuration and the receiver's IntentFilter.
         * Changing one without the other stops scans from reaching this screen.
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"

        private const val CATEGORY = "android.intent.category.DEFAULT"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"

        // Intentwedge extra tag to get barcode final string
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"

        // Intentwedge extra tag to get barcode type
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"

        // Intentwedge extra tag to get barcode data
        const val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
    }

}
