/*
 * Runs a stock-transfer screen on a device with a Datalogic scanner. Scanned or typed codes are
 * looked up through RececaoViewModel, and the first match opens a quantity dialog. Saving that
 * dialog updates the cart, which a second tab lists. RxJava streams from the view model refill
 * both lists, and separate state and message streams report how a send turned out. Sending turns
 * every cart line into an escaped XML parameter block and passes them together to sendTrfEmLote.
 * The shared progress dialog is opened by showLoad and closed by whichever later step finishes the
 * flow.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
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
 * Acts as the listener for three callers: row clicks and info clicks from LinhasStockAdapter, save
 * and close from DialogQuantity, and the destination chosen in DialogFinalizaTRF.
 */
class ListTransferStock : AppCompatActivity(), LinhasStockAdapter.LinhasStockAdapterListener,DialogQuantity.DialogListener,DialogFinalizaTRF.DialogListener {

    private lateinit var toolbar: Toolbar
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    /**
     * Both adapters are replaced by a new instance on every emission of their stream instead of
     * being updated in place.
     */
    private var adapter: LinhasStockAdapter? = null
    private var adapter_cart: LinhasStockAdapter? = null
    private lateinit var linhas_documentos_recyclerview: RecyclerView
    private lateinit var linhas_documentos_recyclerview_cart: RecyclerView
    private lateinit var btnFinalizar: Button
    /**
     * One progress dialog is shared by the whole screen. It is created in onCreate, so calling
     * showLoad before onCreate fails because the lateinit property is not yet set.
     */
    lateinit var mProgressDialog: ProgressDialog

    private var tabArtigo: TabItem? = null
    private var tabCart: TabItem? = null

    /**
     * The dialog cannot be cancelled, so it stays up until showDialogQti, showMessage or the state
     * stream dismisses it.
     */
    fun showLoad(message: String) {
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage(message)
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }

    private val LOGTAG = this.javaClass.name
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    private var manager: BarcodeManager? = null
    private var configuration: ScannerProperties? = null

    private var compositeDisposable = CompositeDisposable()

    /**
     * Built by concatenating onto an empty string, so a null preference value becomes the text
     * "null" rather than a null reference.
     */
    var armazem = ""
    var locais: List<Armazem> = listOf()
    /**
     * Written by the cart stream and again by the send menu action, which reads the cart directly
     * before opening the finalize dialog.
     */
    var cart: List<ArtigoCart> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_list_transfer_stock)

        mProgressDialog = ProgressDialog(this)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setSubtitleTextColor(
            resources.getColor(R.color.white)
        )
        toolbar.title = "Transferência de Stock"
        toolbar.setTitleTextColor(resources.getColor(R.color.white))
        setSupportActionBar(findViewById(R.id.toolbar))

        if (supportActionBar != null) {
            val ab = supportActionBar
            ab!!.setDisplayHomeAsUpEnabled(true)
            ab!!.setHomeButtonEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        //barcode configure
        this.manager = BarcodeManager()
        // Sets up the scanner's intent wedge so each decode is delivered as a broadcast. Its
        // action and category must equal the ones DecodeWedgeIntentReceiver is registered for in
        // onResume.
        configuration = ScannerProperties.edit(manager as PropertyGetter)
        configuration = ScannerProperties.edit(manager as PropertyGetter)

        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode
            .set(IntentDeliveryMode.BROADCAST)
        configuration!!.store((manager as PropertyEditor?)!!, false)
        //end

        //user e rececao view modeles
        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        // The auth view model has to exist first because its user URL is passed into the factory
        // for RececaoViewModel.
        authViewModel = ViewModelProvider(this, authViewModelFactory)
            .get(AuthViewModel::class.java)

        val rececaoViewModelFactory =
            Injection.provideRececaoViewModelFactory(
                applicationContext,
                authViewModel.getUserUrl()
            )

        rececaoViewModel = ViewModelProvider(this, rececaoViewModelFactory)
            .get(RececaoViewModel::class.java)

        locais = rececaoViewModel.getLocais()
        armazem = "" + rececaoViewModel.getSharedPreferenceArmazem()

        linhas_documentos_recyclerview = findViewById(R.id.lv_artigo)

        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linhas_documentos_recyclerview.layoutManager = mLayoutManager
        linhas_documentos_recyclerview.itemAnimator = DefaultItemAnimator()
        linhas_documentos_recyclerview.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        linhas_documentos_recyclerview_cart = findViewById(R.id.lv_cart)

        val mLayoutManagerCart = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linhas_documentos_recyclerview_cart.layoutManager = mLayoutManagerCart
        linhas_documentos_recyclerview_cart.itemAnimator = DefaultItemAnimator()
        linhas_documentos_recyclerview_cart.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        // The cart list starts hidden so the first screen matches the Artigos tab.
        linhas_documentos_recyclerview_cart.setVisibility(View.GONE)

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Handle tab select
                Log.d("onTabSelected", "" + tab.text)
                // The choice depends on the tab's visible text. If that label changes, every tab
                // falls into the else branch and shows the cart.
                if ("" + tab.text == "Artigos") {
                    linhas_documentos_recyclerview.setVisibility(View.VISIBLE)
                    linhas_documentos_recyclerview_cart.setVisibility(View.GONE)
                } else {
                    linhas_documentos_recyclerview.setVisibility(View.GONE)
                    linhas_documentos_recyclerview_cart.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Each emission rebuilds the item list. The toolbar subtitle uses ZFCY and LEITURA from
        // the first line only, and it keeps its previous value when the list is empty.
        compositeDisposable.add(
            rececaoViewModel.getStockTRF()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { linhasDocumentooDF ->
                    adapter = LinhasStockAdapter(linhasDocumentooDF, this)
                    linhas_documentos_recyclerview.adapter = adapter

                    if(linhasDocumentooDF.size > 0)
                        toolbar.subtitle = "DE: " + linhasDocumentooDF.get(0).ZFCY+ " - " +linhasDocumentooDF.get(0).LEITURA
                }
        )

        // Keeps the cart field in step with what the cart tab is showing.
        compositeDisposable.add(
            rececaoViewModel.getStockTRFbyListbyCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    adapter_cart = LinhasStockAdapter(list, this)
                    linhas_documentos_recyclerview_cart.adapter = adapter_cart
                    cart = list
                }
        )

        // Only states 18, 19 and 3 are handled. For 18, the screen dismisses the progress dialog,
        // clears the cart with deleteArtCart and shows the trg_sucesso text. For 19, it shows
        // trg_erro. For 3, it shows erro_resposta. Any other value leaves the progress dialog
        // open.
        compositeDisposable.add(
            rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { newLinhas ->
                if(newLinhas!=null && newLinhas == 18) {
                    if(mProgressDialog != null) mProgressDialog.dismiss()

                    rececaoViewModel.deleteArtCart()

                    Toast.makeText(this,  getString(R.string.trg_sucesso), Toast.LENGTH_SHORT)
                        .show()
                }
                else if (newLinhas!=null && newLinhas == 19){
                    if(mProgressDialog != null){
                        mProgressDialog.dismiss()
                    }

                    Toast.makeText(this, getString(R.string.trg_erro), Toast.LENGTH_SHORT)
                        .show()
                }
                else if(newLinhas != null && newLinhas == 3){
                    if(mProgressDialog != null) mProgressDialog.dismiss()

                    Toast.makeText(this, getString(R.string.erro_resposta), Toast.LENGTH_SHORT)
                        .show()
                }

            })

        // Every message emitted here opens the result dialog, and pressing OK there closes the
        // whole activity.
        compositeDisposable.add(
            rececaoViewModel.getTRFObs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newLinhas ->

                    if(newLinhas.contains("criada com sucesso") ){

                    }

                    showMessagesInDialog(
                        applicationContext,
                        newLinhas
                    )

                })
    }
    /**
     * The dialog is built on this activity rather than on the passed context, and its OK button
     * calls finish.
     */
    fun showMessagesInDialog(context: Context, messages: String) {
        val messages = messages
        val dialog = AlertDialog.Builder(this)
            .setTitle("Transferencia Enviada")
            .setMessage(messages)
            .setPositiveButton("OK")  { dialog, which ->
                finish()
            }
            .create()
        dialog.show()
    }

    /**
     * Making optional icons visible on the MenuBuilder shows icons next to items in the overflow
     * menu. The menu returned is not always a MenuBuilder, so the check is needed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.transferencia_menu, menu)
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id: Int = item.getItemId()

        // The toolbar's up arrow behaves the same as the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        else if (id == R.id.digitar_codigo) {
            // Manual entry asks for a lot code. A non-empty entry goes through the same fetcArtigo
            // lookup as a scan, and an empty entry only shows a toast.
            val inputEditTextField = EditText(this)
            val dialog = AlertDialog.Builder(this)
                .setTitle("Introduzir Código")
                .setMessage("Digite o lote a procurar:")
                .setView(inputEditTextField)
                .setPositiveButton(
                    "OK"
                ) { dialog, which ->
                    val editTextInput = inputEditTextField.text.toString()
                    if (editTextInput.length > 0) {
                        fetcArtigo(editTextInput)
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
        else if (id == R.id.enviar_rececao) {

            // The cart is read directly from the view model as a List, so the check and the dialog
            // use its current contents rather than whatever the stream last delivered.
            cart = rececaoViewModel.getStockTRFbyListbyCart1()

            if(cart.size>0) {
                val fm = supportFragmentManager
                // Checking the tag keeps repeated taps from stacking a second finalize dialog. The
                // scan receiver also checks this tag to ignore scans while the dialog is open.
                val dialogFragment = fm.findFragmentByTag("DIALOGFINAL")
                if (dialogFragment == null) {
                    var dialogQuantidade = DialogFinalizaTRF.newInstance(cart)
                    dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
                    dialogQuantidade.show(fm, "DIALOGFINAL")
                }
            } else {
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
     * Dismisses the progress dialog that fetcArtigo opened. When a row is clicked directly, the
     * dialog is not showing, and dismissing it does nothing. The DIALOGQTY tag check lets only one
     * quantity dialog exist at a time.
     */
    fun showDialogQti(linhaEncomendaFornecedor: ArtigoCart) {
        mProgressDialog.dismiss()

        val fm = supportFragmentManager
        val dialogFragment = fm.findFragmentByTag("DIALOGQTY")
        if (dialogFragment == null) {
            var dialogQuantidade = DialogQuantity.newInstance(linhaEncomendaFornecedor)
            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog)
            dialogQuantidade.show(fm, "DIALOGQTY")
        }
    }

    /**
     * Shows the product's dimensions from ZCOM, ZLAR and ZESP in a plain platform alert.
     */
    override fun onInfoClick(linhaEncomendaFornecedor: ArtigoCart) {
        val builder = android.app.AlertDialog.Builder(this)

        builder.setTitle("Medidas do Produto")

        builder.setMessage("Comprimento: " + linhaEncomendaFornecedor.ZCOM +" \nLargura: " + linhaEncomendaFornecedor.ZLAR + " \nEspesura: " + linhaEncomendaFornecedor.ZESP)

        builder.setPositiveButton("ok") { dialog, which ->
            dialog.dismiss()
        }


        builder.show()
    }

    /**
     * The receiver is registered here and removed in onPause, so scans are handled only while the
     * screen is in the foreground. The two calls must stay paired, because unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    override fun onResume() {
        super.onResume()
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)
        this.registerReceiver(receiver, filter)
    }

    override fun onPause() {
        Log.i(this.javaClass.name, "onPause")
        super.onPause()

        this.unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Declared as an inner class so it can reach the fragment manager and fetcArtigo of the
     * activity.
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, wedgeIntent: Intent) {

            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                val barcode = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)

                val fm = supportFragmentManager
                val dialogFragment = fm.findFragmentByTag("DIALOGFINAL")
                val dialogQtyFragment = fm.findFragmentByTag("DIALOGQTY")
                // Ignore scans while a dialog is open
                if (dialogFragment == null && dialogQtyFragment == null) {
                    // The scanned string is trimmed before lookup, the same way the typed code is
                    // trimmed inside fetcArtigo.
                    fetcArtigo(barcode!!.trim())
                }

                Log.d(LOGTAG, "Decoding Broadcast Received")
            }
        }
    }

    /**
     * The lookups run in a fallback order and the first non-empty result wins; only its first
     * element is opened. For "L1%S2", the code tries pesq_art_lote_slote("L1","S2"), then
     * pesq_art_lote("L1%S2"), then pesq_art_bundle("L1%S2"). A code without a percent sign skips
     * the first lookup. Every path ends in showDialogQti or showMessage, and both of these dismiss
     * the progress dialog opened at the start.
     */
    fun fetcArtigo(barcode:String){
        showLoad("A carregar ...")
        var list1 =  listOf<ArtigoCart>()
        if(barcode.contains("%")) {
            // Because the code contains a percent sign, the split always yields at least two
            // parts. "A%" gives lote "A" and an empty slote, and any parts after the second are
            // ignored.
            val t = barcode.trim().split("%")
            var lote = t[0]
            var slote = t[1]

            list1 = rececaoViewModel.pesq_art_lote_slote(lote,slote)

            if(list1.size>0) {
                showDialogQti(list1.get(0))
            } else {
                list1 = rececaoViewModel.pesq_art_lote(barcode.trim())

                if(list1.size>0) {
                    showDialogQti(list1.get(0))
                } else {
                    list1 = rececaoViewModel.pesq_art_bundle(barcode.trim())

                    if(list1.size>0) {
                        showDialogQti(list1.get(0))
                    } else {
                        showMessage("Artigo não encontrado")
                    }
                }
            }
        } else {
            list1 = rececaoViewModel.pesq_art_lote(barcode.trim())

            if(list1.size>0) {
                showDialogQti(list1.get(0))
            } else {
                list1 = rececaoViewModel.pesq_art_bundle(barcode.trim())

                if(list1.size>0) {
                    showDialogQti(list1.get(0))
                } else {
                    showMessage("Artigo não encontrado")
                }
            }
        }
    }

    /**
     * Closes the progress dialog before showing the toast, so a failed lookup does not leave the
     * screen blocked.
     */
    private fun showMessage(text: String) {
        if(mProgressDialog != null) mProgressDialog.dismiss()
        Toast.makeText(this, text, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Writes the line edited in the quantity dialog back through the view model.
     */
    override fun onSave(linha: ArtigoCart) {
        rececaoViewModel.updateArtCart(linha)
        Toast.makeText(this, "Artigo atualizado!", Toast.LENGTH_SHORT)
            .show()
    }
    override fun onCloseDialog() {

    }

    /**
     * Builds one parameter block per cart line. ZTRS is always ZWEB, ZUNI takes ZSTU, ZQTY takes
     * QUANTIDADE_DESTINO, and every line gets the same chosen destination as ZLOCDES. All blocks
     * are sent in one call. The progress dialog stays open until the state stream reports 18, 19
     * or 3.
     */
    override fun onSend(destino: String) {
        Log.d("onsend","DESTINO - " + destino)

        showLoad("A enviar a receção!")

        var list = rececaoViewModel.getStockTRFbyListbyCart1()

        var linhas = arrayListOf<String>()

        for (linha in list) {
            val t = "<PARAM>\n" +
                    "    <FLD NAME=\"ZTRS\">ZWEB</FLD>\n" +
                    "    <FLD NAME=\"ZFCY\">" + escapeXml(linha.ZFCY) + "</FLD>\n" +
                    "    <FLD NAME=\"ZBUN\">" + escapeXml(linha.BUNDLE) + "</FLD>\n" +
                    "    <FLD NAME=\"ZITM\">" + escapeXml(linha.ZITM) + "</FLD>\n" +
                    "    <FLD NAME=\"ZLOC\">" + escapeXml(linha.ZLOC) + "</FLD>\n" +
                    "    <FLD NAME=\"ZLOT\">" + escapeXml(linha.LOTE) + "</FLD>\n" +
                    "    <FLD NAME=\"ZSLO\">" + escapeXml(linha.SUB_LOTE) + "</FLD>\n" +
                    "    <FLD NAME=\"ZSTA\">" + escapeXml(linha.ZSTA) + "</FLD>\n" +
                    "    <FLD NAME=\"ZUNI\">" + escapeXml(linha.ZSTU) + "</FLD>\n" +
                    "    <FLD NAME=\"ZQTY\">" + escapeXml(linha.QUANTIDADE_DESTINO) + "</FLD>\n" +
                    "    <FLD NAME=\"ZLOCDES\">" + escapeXml(destino) + "</FLD>\n" +
                    " </PARAM>"
            // Each block is wrapped in CDATA with its own XML declaration. Because escapeXml turns
            // ">" into "&gt;", no field value can produce the "]]>" sequence that would end the
            // CDATA section early.
            val l = "<![CDATA[<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + t + "\n]]>"
            linhas.add(l)
        }

        rececaoViewModel.sendTrfEmLote(linhas)
    }

    /**
     * The ampersand is replaced first, so the entities added afterwards are not escaped a second
     * time. For example, A&B<1 becomes A&amp;B&lt;1. A null value goes through toString and
     * becomes the text "null".
     */
    private fun escapeXml(value: Any?): String {
        return value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")
    }

    /**
     * The action and category used to configure the scanner and to filter the receiver come from
     * these shared constants, so the two stay in sync. The receiver reads the decoded text from
     * EXTRA_DATA_STRING.
     */
    companion object {

        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
        const val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
    }

}
