/*
 * Runs a receção screen for LinhaEncomendaFornecedor rows filtered by the armazem stored in shared
 * preferences. A row is chosen by tapping it, by a Datalogic scan delivered as a broadcast intent,
 * or by typing an EAN, and each path opens DialogLotes, which can lead on to DialogQuatity or
 * DialogPaletes. When DialogLotes closes, the row's used quantity is recomputed from its lots and
 * the list is reloaded. Sending turns the rows and their lots into one JSON object for
 * RececaoViewModel.sendRececao, and the view model's state and message streams then close the
 * progress dialog, clear local data on success and finish the activity.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.LinhaEncomendaFornecedor
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Implements the adapter listener and the three dialog listeners, so taps on rows and results from
 * DialogLotes, DialogQuatity and DialogPaletes all come back to this activity.
 */
class PickingActivity : AppCompatActivity(), RececaoLinhaAdapter.LinhasRececaoAdapterListener, DialogLotes.RecListLotesDialogListener, DialogQuatity.RecAddLotesDialogListener, DialogPaletes.RecAddPaleteDialogListener {

    private val LOGTAG = javaClass.name
    private lateinit var linhas_documentos_recyclerview: RecyclerView
    /**
     * Holds every Rx subscription made here, including a new one on each refresh call; it is
     * cleared only in onDestroy.
     */
    private var compositeDisposable = CompositeDisposable()
    private lateinit var authViewModel: AuthViewModel
    private var adapter: RececaoLinhaAdapter? = null
    private lateinit var toolbar: Toolbar
    private lateinit var rececaoViewModel: RececaoViewModel
    /**
     * Scanner properties edited once in onCreate so that decoded barcodes arrive as broadcasts
     * matching the filter registered in onResume.
     */
    private var configuration: ScannerProperties? = null
    private lateinit var manager: BarcodeManager
    /**
     * Created and registered in onResume, then unregistered and set to null in onPause, so scans
     * are only handled while the activity is in the foreground.
     */
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null
    private var btnFinalizar: Button? = null
    /**
     * Assigned only when the user confirms the final dialog; the state handlers dismiss it when
     * the send ends.
     */
    lateinit var mProgressDialog: ProgressDialog

    /**
     * Read from shared preferences in onCreate and passed as the filter to every
     * getLinhasEncomendasFornecedor call.
     */
    var armazem: String = ""
    /**
     * Source of the choices in the location picker of the final dialog; each option is shown as
     * its toString text.
     */
    var locais: List<Armazem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picking)

        this.toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setSubtitleTextColor(resources.getColor(R.color.white))
        toolbar.setTitle("Receção")
        toolbar.setTitleTextColor(resources.getColor(R.color.white))
        toolbar.setSubtitle("....")
        toolbar.inflateMenu(R.menu.rececao_menu)
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        // The manager and the edited properties must exist before the receiver is registered in
        // onResume, otherwise no scan broadcast carries the expected action and category.
        manager = BarcodeManager()
        configuration = ScannerProperties.edit(manager)

        // Deliver scanned barcodes as broadcast intents
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        // Persists the edited intent-wedge settings on the scanner; without this the action,
        // category and broadcast delivery mode set above take no effect.
        configuration!!.store(manager, false)

        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)
        // The receção view model is built with the user URL from AuthViewModel, so the auth view
        // model has to be obtained first.
        val rececaoViewModelFactory = Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, rececaoViewModelFactory).get(RececaoViewModel::class.java)
        locais = rececaoViewModel.getLocais()
        armazem = "${rececaoViewModel.getSharedPreferenceArmazem()}"

        linhas_documentos_recyclerview = findViewById(R.id.lv_linhas_rececao)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        linhas_documentos_recyclerview.setLayoutManager(layoutManager)
        linhas_documentos_recyclerview.setItemAnimator(DefaultItemAnimator())
        linhas_documentos_recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // Reacts to integer states from the view model on the main thread; states other than 3, 14
        // and 13 are ignored.
        rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { state: Int? ->
                    when (state) {
                        3 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()
                        }

                        14 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            Toast.makeText(this, getString(R.string.rec_erro), Toast.LENGTH_SHORT).show()
                        }

                        // On this state the locally kept lots and LinhaEncomendaFornecedor rows
                        // are deleted after the progress dialog closes, so a later load starts
                        // empty.
                        13 -> {
                            if (mProgressDialog != null) {
                                mProgressDialog.dismiss()
                            }
                            rececaoViewModel.deleteLotes()
                            rececaoViewModel.deleteLinhasEncomendasFornecedor()
                            Toast.makeText(this, getString(R.string.rec_sucesso), Toast.LENGTH_SHORT).show()
                        }
                    }
                }.let { compositeDisposable.add(it) }

        // Every message from the view model is shown in the Receção Enviada dialog, whose OK
        // button finishes the activity, whatever the text says.
        rececaoViewModel.getRececaoObs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { msg: String ->
                    if (msg.contains("criada com sucesso")) {

                    }
                    this@PickingActivity.showMessagesInDialog(applicationContext,msg)
                }.let { compositeDisposable.add(it) }

        // First load of the rows. Each emission builds a new adapter, and the subtitle takes
        // nomeFornecedor from the first row; an empty list leaves the subtitle at its earlier
        // value.
        rececaoViewModel.getLinhasEncomendasFornecedor("$armazem").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { list: List<LinhaEncomendaFornecedor> ->
                    adapter = RececaoLinhaAdapter(list, this)
                    linhas_documentos_recyclerview.adapter = adapter
                    if(list.isNotEmpty()){
                        toolbar.setSubtitle("${list.get(0).nomeFornecedor}")
                    }
                }.let { compositeDisposable.add(it) }
    }

    /**
     * Shows the messages in a dialog titled Receção Enviada and built on this activity; pressing
     * OK ends the screen by calling finish.
     */
    fun showMessagesInDialog(context: Context,messages:String) {

        val activity = this

        // Closing the dialog finishes the activity
        val dialog = AlertDialog.Builder(this)
            .setTitle("Receção Enviada")
            .setMessage(messages)
            .setPositiveButton (
                "OK", DialogInterface.OnClickListener { dialog, id ->
                       activity.finish()
                }
            )
            .create()

        // Display the created dialog
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.rececao_menu, menu)
        if (menu is MenuBuilder) {
            // Makes icons visible on menu items shown in the overflow list, which the menu builder
            // hides by default.
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Handles three items: the home arrow goes back, digitar_codigo asks for a typed EAN, and
     * enviar_rececao opens the final dialog; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            this.onBackPressed()

            return true
        }
        if (id == R.id.digitar_codigo) {
            val inputEditTextField = EditText(this)
            val activity = this
            val dialog = AlertDialog.Builder(this)
                .setTitle("EAN Code")
                .setMessage("Digite o código de ean do produto")
                .setView(inputEditTextField)
                .setPositiveButton(
                    "OK",
                    DialogInterface.OnClickListener { dialog, id ->
                        val editTextInput = inputEditTextField.text.toString()
                        // Empty input only shows a toast. The text is passed as typed, since
                        // fetchBarCode trims it before the lookup.
                        if (editTextInput.length > 0) {
                            activity.fetchBarCode("${editTextInput}")
                        } else {
                            this@PickingActivity.showMessage("Tem de preencher o codigo!")
                        }
                        Log.d("MESSAGE", "editext value is: " + editTextInput)
                    }
                )
                .setNegativeButton("Cancel", null)
                .create()
            dialog.show()
            return true
        }

        if (id == R.id.enviar_rececao) {
            // Send needs at least one row, because showFinalDialog reads the armazem and
            // fornecedor values from the first entry.
            val lista = rececaoViewModel.getLinhasEncomendasFornecedorList()

            if (lista.isNotEmpty()) {
                showFinalDialog(lista!!)
            } else {
                showMessage("Para enviar a receção têm de adicionar artigos!")
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the current date as a four-digit year, two-digit month and two-digit day joined by
     * dashes, the same shape the date pickers below write.
     */
    fun getDefaultDate():String{
        val cal = Calendar.getInstance()
        cal.time = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val nextYearDate: String = sdf.format(cal.time)
        return nextYearDate.toString()
    }
    /**
     * Collects the receção date, GE number, GE date and location, then on OK builds the payload
     * from listaLinhas and their lots and sends it. The list must not be empty.
     */
    fun showFinalDialog(listaLinhas: List<LinhaEncomendaFornecedor>) {
        val builder = AlertDialog.Builder(this)

        // Set the dialog title
        builder.setTitle("Finalizar Receção")

        // inflate the custom dialog layout
        val customLayout: View = layoutInflater
            .inflate(R.layout.alert_dialog_rececao, null)
        val editText_data = customLayout.findViewById<EditText>(R.id.edt_rececao_data)
        val editText_ge = customLayout.findViewById<EditText>(R.id.edt_rececao_ge)
        val editText_ge_data = customLayout.findViewById<EditText>(R.id.edt_rececao_ge_data)
        val editText_local = customLayout.findViewById<EditText>(R.id.edt_local)
        // Starts as CAISR. The picker below replaces it with the toString of the chosen Armazem,
        // which each lot carries as LOC.
        editText_local.setText("CAISR")

        val activity = this
        editText_local.setOnClickListener {

            // Builds the picker labels from each Armazem's toString, in the order of locais.
            val items = Array(locais.size){""}
            var index = 0
            for (i in locais){
                Log.d("ARMAZEM", "${i}")
                items[index] = i.toString()
                index++
            }
            val list_items_builder = android.app.AlertDialog.Builder(activity)
            val itemsBuilder = list_items_builder
            itemsBuilder.setTitle("Selecione a Localização")
            // The loop sets the field to the label equal to the tapped entry, so the field ends up
            // holding the chosen label.
            itemsBuilder.setItems(items) { dialog, which ->
                for (i in items){
                    if(items[which]== i){
                        editText_local.setText("${i}")
                        Log.d("LOCAL", "${i}")
                    }

                }

            }
            itemsBuilder.setPositiveButton("Cancelar"){dialog, which ->
                dialog.dismiss();
            }
            itemsBuilder.show()
        }

        // Picking the GE date also overwrites the receção date, so both fields always end up
        // holding the same picked date.
        editText_ge_data.setOnClickListener {
            Log.d("click", "Clicar no GE Data")
            // on below line we are getting
            // the instance of our calendar.
            val c = Calendar.getInstance()

            // on below line we are getting
            // our day, month and year.
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            // on below line we are creating a
            // variable for date picker dialog.
            val datePickerDialog = DatePickerDialog(
                // on below line we are passing context.
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    // on below line we are setting date to our text view.
                    val dat =
                        (year.toString() + "-" + (monthOfYear + 1).toString().padStart(2,'0') + "-" + (dayOfMonth.toString().padStart(2,'0')))
                    editText_ge_data.setText(dat)
                    editText_data.setText(dat)
                },
                // on below line we are passing year, month
                // and day for the selected date in our date picker.
                year,
                month,
                day
            )
            // at last we are calling show to
            // display our date picker dialog.
            datePickerDialog.show()

        }

        // Mirror of the GE date picker: the chosen date is written to both fields, starting from
        // today's date.
        editText_data.setOnClickListener {
            Log.d("click", "Clicar no Data")
            // on below line we are getting
            // the instance of our calendar.
            val c = Calendar.getInstance()

            // on below line we are getting
            // our day, month and year.
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            // on below line we are creating a
            // variable for date picker dialog.
            val datePickerDialog = DatePickerDialog(
                // on below line we are passing context.
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    // on below line we are setting date to our text view.
                    val dat =
                        (year.toString() + "-" + (monthOfYear + 1).toString().padStart(2,'0') + "-" + (dayOfMonth.toString().padStart(2,'0')))
                    editText_data.setText(dat)
                    editText_ge_data.setText(dat)
                },
                // on below line we are passing year, month
                // and day for the selected date in our date picker.
                year,
                month,
                day
            )
            // at last we are calling show to
            // display our date picker dialog.
            datePickerDialog.show()

        }

        // Both dates default to today, so OK can be pressed without opening a picker.
        editText_data.setText(getDefaultDate())
        editText_ge_data.setText(getDefaultDate())
        builder.setView(customLayout)

        // add a button
        builder.setNegativeButton(
            "Cancelar"
        ) { dialog, which -> }
        // Shows a progress dialog that cannot be cancelled, then builds the JSON header and lot
        // entries and hands them to the view model.
        builder.setPositiveButton("OK",
            DialogInterface.OnClickListener { dialog, id ->
                this.mProgressDialog = ProgressDialog(this)
                this.mProgressDialog.setTitle("Aguarde por Favor");
                this.mProgressDialog.setMessage("A enviar a receção ...");
                this.mProgressDialog.setCancelable(false);
                this.mProgressDialog.show();

                val jArray = JsonArray()
                val jsonCab = JsonObject()
                // Dashes are removed from the dates, so a value in the shape yyyy-MM-dd is sent as
                // yyyyMMdd.
                jsonCab.addProperty("RCPDAT", "${editText_data.text.toString().replace("-", "")}")
                jsonCab.addProperty("BPSNDE", "${editText_ge.text.toString()}")
                jsonCab.addProperty("NDEDAT", "${editText_ge_data.text.toString().replace("-", "")}")
                jsonCab.addProperty("PTHNUM", "")
                // Header armazem and fornecedor come from the first row only, so all rows are sent
                // under that row's values.
                jsonCab.addProperty("PRHFCY", listaLinhas.get(0).armazem)
                jsonCab.addProperty("BPSNUM", listaLinhas.get(0).fornecedor)
                for(l in listaLinhas){
                    // Lots are looked up per row by stampLinha, documento and ref, and each lot
                    // becomes one entry; a row without lots adds nothing.
                    val lislotes = rececaoViewModel.getListaLotesLinha1(l.stampLinha, l.documento, l.ref)
                    for(lot in lislotes){
                        var json = JsonObject()
                        json.addProperty("POHNUM", lot.documento)
                        json.addProperty("POPLIN", lot.stampLinha)
                        json.addProperty("QTYUOM", lot.quantidade)
                        json.addProperty("UOM", lot.unidade)
                        json.addProperty("LOCTYP", "CAISR")
                        // Every lot gets the same location, the text of the location field when OK
                        // is pressed.
                        json.addProperty("LOC", editText_local.text.toString())
                        json.addProperty("BPSLOT", "")
                        json.addProperty("STA", lot.qualidade)
                        json.addProperty("LOT", lot.lote)
                        // saldada is set to 1 by onCloseDialog once the used quantity reaches the
                        // ordered quantity, and then each lot of that row carries WSOLDE 2.
                        if(l.saldada == 1){
                            json.addProperty("WSOLDE", 2)
                        }
                        jArray.add(json)
                    }

                }


                Log.d("LIST_LOTES", "${jArray.toString()}")
                // The payload nests the header under PTH0_1 and the array of lot entries under
                // PTH1_2.
                val jsonfinal = JsonObject()
                jsonfinal.add("PTH0_1", jsonCab)
                jsonfinal.add("PTH1_2", jArray)

                Log.d("JSON_ENVIO", "${jsonfinal}")
                // The outcome comes back through the getState and getRececaoObs subscriptions set
                // up in onCreate.
                this.rececaoViewModel.sendRececao(jsonfinal);

            })

        // create and show
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Resolves a theme attribute, following references, and returns its resource id; an attribute
     * of 0 returns 0 at once.
     */
    fun getResIdFromAttribute(context: Context, attr: Int): Int {
        if (attr == 0) return 0
        val typedValueAttr = TypedValue()
        context.theme.resolveAttribute(attr, typedValueAttr, true)
        return typedValueAttr.resourceId
    }

    /**
     * Looks up rows by the trimmed code and opens DialogLotes for the first match; with no match
     * only a toast is shown.
     */
    fun fetchBarCode(code: String) {
        val liststockaloc = rececaoViewModel.getLinhasEncomendasFornecedorBarcode("${code.trim()}")
        if (liststockaloc.isNotEmpty()) {
            showMessage("Artigo encontrado! ")
            val linhaEncomendaFornecedor = liststockaloc[0]
            val fm = supportFragmentManager
            var dialogQuantidade =
                fm.findFragmentByTag("PICRECLISTLOTESDIALOG")

            // The tag lookup stops repeated scans or taps from stacking a second lots dialog over
            // one already showing.
            if (dialogQuantidade == null) {
                dialogQuantidade = DialogLotes.newInstance(linhaEncomendaFornecedor.stampLinha,
                    linhaEncomendaFornecedor.documento, linhaEncomendaFornecedor.ref, linhaEncomendaFornecedor.desc1,
                    linhaEncomendaFornecedor.qtt, linhaEncomendaFornecedor.qttusada, linhaEncomendaFornecedor.unidade)
                dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
                dialogQuantidade.show(fm, "PICRECLISTLOTESDIALOG");
            }
        } else {
            showMessage("Nenhum artigo identificado com o codigo de barras picado! ")
        }
    }



    /**
     * Tapping a row opens the same DialogLotes as a successful scan, with the row's stamp,
     * document, reference, description, quantities and unit.
     */
    override fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: LinhaEncomendaFornecedor) {
        val fm = supportFragmentManager
        var dialogQuantidade =
            fm.findFragmentByTag("PICRECLISTLOTESDIALOG")
        if (dialogQuantidade == null) {
            dialogQuantidade = DialogLotes.newInstance(linhaEncomendaFornecedor.stampLinha,
                linhaEncomendaFornecedor.documento, linhaEncomendaFornecedor.ref, linhaEncomendaFornecedor.desc1,
                linhaEncomendaFornecedor.qtt, linhaEncomendaFornecedor.qttusada, linhaEncomendaFornecedor.unidade)
            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
            dialogQuantidade.show(fm, "PICRECLISTLOTESDIALOG")
        }
    }

    /**
     * A new receiver and filter are built on each resume, then the list is reloaded so changes
     * made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)
        registerReceiver(receiver, filter)
        refresh()
    }

    /**
     * Unregistering here matches the registration in onResume; scans that arrive while paused are
     * not handled.
     */
    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()
        refresh()
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        // onPause has normally unregistered the receiver already, so any exception from this call
        // is only logged.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            Log.d("Erro", "${e}")
        }
        receiver = null
        filter = null
    }

    /**
     * Reloads the rows for armazem and replaces the adapter. Each call adds one more subscription
     * to compositeDisposable.
     */
    fun refresh() {
        rececaoViewModel.getLinhasEncomendasFornecedor("$armazem").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { list: List<LinhaEncomendaFornecedor> ->
                adapter = RececaoLinhaAdapter(list, this)
                linhas_documentos_recyclerview.adapter = adapter
                if(list.isNotEmpty()){
                    toolbar.setSubtitle("${list.get(0).nomeFornecedor}")
                }
            }.let { compositeDisposable.add(it) }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads the decoded text from the wedge intent and passes it to fetchBarCode, unless a
     * fragment tagged PicDiagogStock is showing.
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                val barcodet = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)

                val fm = supportFragmentManager
                if(fm.findFragmentByTag("PicDiagogStock") == null){
                    fetchBarCode("${barcodet}")
                }
            }
        }
    }

    /**
     * The action and category here are the values written into the scanner settings in onCreate
     * and matched by the filter in onResume, so they must stay equal in both places.
     */
    companion object {
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
        private const val CATEGORY = Intent.CATEGORY_DEFAULT
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        val EXTRA_DATA: String = "com.datalogic.decode.intentwedge.barcode_data"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
    }

    /**
     * Sums the quantities of the row's lots into qttusada and sets saldada from it. For example,
     * lots of 4.0 and 6.0 against qtt 10 give qttusada 10 and saldada 1, and against qtt 12 they
     * give saldada 0.
     */
    override fun onCloseDialog(linha: String, doc: String, ref: String) {
        val list = rececaoViewModel.getListaLotesLinha1(linha, doc, ref)
        var qtd = 0.0
        for(l in list){
            qtd = qtd + l.quantidade
        }
        val l = rececaoViewModel.getLinhaDocumentoFornecedor(linha, doc, ref)
        if (l != null) {
            if(qtd >= 0) l.qttusada = qtd
            if (l!!.qttusada >= l!!.qtt) {
                l!!.saldada = 1
            } else {
                l!!.saldada = 0
            }
            // The updated row is written back before refresh, so the reloaded list shows the new
            // quantity and saldada value.
            rececaoViewModel.updateLinhaEncomendaFornecedor(l)
        }
        refresh()
    }

    /**
     * Opens DialogQuatity for the row named in the callback, once per tag, so a second request
     * while it is open does nothing.
     */
    override fun onAddLote(linha: String, doc: String, ref: String,desc1: String, quantidade: Double, recebido: Double,unidade: String) {
        val fm = supportFragmentManager
        var dialogQuantidade =
            fm.findFragmentByTag("PICRECADDLOTESDIALOG")
        if (dialogQuantidade == null) {
            dialogQuantidade = DialogQuatity.newInstance(linha, doc, ref, desc1, quantidade!!.toDouble(), recebido, unidade)
            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
            dialogQuantidade.show(fm, "PICRECADDLOTESDIALOG")
        }
    }

    /**
     * Opens DialogPaletes with the row data; as with lots, the tag check allows only one such
     * dialog at a time.
     */
    override fun onAddPalete(linha: String, doc: String, ref: String, desc1: String, quantidade: Double, recebido: Double, unidade: String) {
        val fm = supportFragmentManager
        var dialogQuantidade =
            fm.findFragmentByTag("PICRECADDPALETESDIALOG")
        if (dialogQuantidade == null) {
            dialogQuantidade = DialogPaletes.newInstance(linha, doc, ref, desc1, quantidade, recebido, unidade)
            dialogQuantidade.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
            dialogQuantidade.show(fm, "PICRECADDPALETESDIALOG")
        }
    }
}
