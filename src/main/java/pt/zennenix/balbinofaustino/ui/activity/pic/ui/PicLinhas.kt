/*
 * Drives the picking screen on a Datalogic scanner: it lists the pick lines, turns scanned lot and
 * sublot barcodes into quantity dialogs, records picked stock through RececaoViewModel and finally
 * sends everything as XML-like parameter strings. onCreate points the scanner's intent wedge at a
 * broadcast that DecodeWedgeIntentReceiver catches between onResume and onPause, and that receiver
 * only acts while the PicDiagogStock dialog opened by a line click is showing, using the
 * SELECTED_* fields that click stored. The quantity dialogs call back into the two
 * onQuantidadeAlterada overloads, which insert, update or delete StockPicked rows, total them into
 * the line's QTD_PICADA and rebuild the list 15 seconds later. The Finalizar button leads through
 * showEntregavel to EnviaDados, which fills picCab and the entregar queue. The state stream then
 * sends one header per state 12 and delivers queued documents on state 9, so picCab, sizecab and
 * entregar are shared between those steps.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.json.JSONArray
import org.json.JSONObject

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.PicCab
import pt.zennenix.balbinofaustino.entity.PicLin
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.entity.StockPicked
import pt.zennenix.balbinofaustino.entity.StockPicking
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Acts as listener for the line adapter and for both quantity dialogs, so the two
 * onQuantidadeAlterada overloads are told apart only by their parameter type, StockPicking or
 * StockAlocationPic.
 */
class PicLinhas : AppCompatActivity(), LinhaPicAdapter.LinhasPicAdapterListener,
    QuantidadePicDialog.QuantidadeDialogListener,
    QuantidadePicAlocDialog.QuantidadeDialogListener, PicDialogStock.PicDialogStockListener {

    private lateinit var linhas_documentos_recyclerview: RecyclerView

    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    /**
     * Replaced by a new LinhaPicAdapter on every list emission and every delayed refresh; setTotal
     * reads whichever instance is current.
     */
    private var adapter: LinhaPicAdapter?= null

    private val LOGTAG = javaClass.name

    private val compositeDisposable = CompositeDisposable()

    /**
     * Hold the PRELIN, PRHNUM, ITMREF and QTYSTU of the last tapped line; the barcode receiver and
     * onQuantidadeAlterada(StockPicking) read them, so a scan always applies to the line tapped
     * most recently.
     */
    private var SELECTED_LINE_PIC : String = ""
    private var SELECTED_DOC_PIC : String = ""
    private var SELECTED_REF_PIC : String = ""
    private var SELECTED_ENCOMENDADO_PIC : String = ""

    /**
     * sizecab is the index in picCab of the next header to send on state 12 and is reset to 0 by
     * EnviaDados; sizelines counts headers of the current document and is only written to the log.
     */
    var sizecab : Int = 0
    var sizelines : Int = 0

    /**
     * Previous and current PPRHNUM during the send sequence; they only drive sizelines and the log
     * output.
     */
    var doc_a : String = ""
    var doc_at : String = ""

    /**
     * Read from the shared preference in onCreate, passed to PicDialogStock and written as the
     * first field of each StockPicked created by the quantity callbacks.
     */
    var armazem = ""

    /**
     * picCab holds the headers built by EnviaDados and consumed in order by the state 12 handler;
     * entregar is a queue of PRHNUM values still to be delivered, always taken from the front with
     * removeAt(0).
     */
    var picCab : ArrayList<PicCab> = arrayListOf()
    var entregar : ArrayList<String> = arrayListOf()

    private lateinit var configuration: ScannerProperties

    private lateinit var manager: BarcodeManager

    /**
     * Created in onResume and cleared in onPause, so scans are only received while the activity is
     * in the foreground.
     */
    private var receiver: DecodeWedgeIntentReceiver? = null
    private var filter: IntentFilter? = null

    private lateinit var btnFinalizar : Button

    /**
     * Created only in EnviaDados; the state 9, 3, 10 and 11 handlers dismiss it, so they rely on
     * EnviaDados having run first, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProgressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pic_linhas_activity)

        // Makes the scanner deliver each decode as a broadcast carrying ACTION_BROADCAST_RECEIVER
        // and CATEGORY_BROADCAST_RECEIVER, the same pair the IntentFilter in onResume matches;
        // store writes these settings back through the manager.
        manager= BarcodeManager()
        configuration = ScannerProperties.edit(manager)
        configuration.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        configuration.store(manager, false)

        // AuthViewModel is built first because its getUserUrl value is needed by the
        // RececaoViewModel factory.
        val factory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(
            this, factory).get(
            AuthViewModel::class.java)

        val factory1 = Injection.provideRececaoViewModelFactory(applicationContext,
            authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(
            this, factory1).get(
            RececaoViewModel::class.java)

        linhas_documentos_recyclerview = findViewById(R.id.linhas_documentos_recyclerview)
        linhas_documentos_recyclerview = findViewById(R.id.linhas_documentos_recyclerview)
        btnFinalizar = findViewById(R.id.finalizar_button)
        val mLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linhas_documentos_recyclerview.layoutManager = mLayoutManager
        linhas_documentos_recyclerview.itemAnimator = DefaultItemAnimator()
        linhas_documentos_recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        // The query runs on the io scheduler and results arrive on the main thread; each emission
        // replaces the adapter with one over the emitted list and refreshes the button total.
        val observeLinhasRec = rececaoViewModel.getLinhasDocPic()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())



        compositeDisposable.add(observeLinhasRec.subscribe {
                linhasPic ->
                    adapter = LinhaPicAdapter(linhasPic, this)
                    linhas_documentos_recyclerview.adapter = adapter
                    setTotal()

        })

        // State codes handled here: 12 sends the next header, 9 either delivers the next queued
        // document or ends the screen, and 3, 10 and 11 show an error; any other value is ignored.
        val observeState = rececaoViewModel.getState().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        
        compositeDisposable.add(observeState.subscribe {
            if(it == 12){

                // Takes the header at sizecab, so exactly one state 12 is expected per header in
                // picCab; with three headers, the states arriving at sizecab 0, 1 and 2 send
                // headers 0, 1 and 2.
                var pics = picCab[sizecab]

                // On the first send doc_at is empty and takes this header's document; when the
                // document changes, sizelines restarts from 0 before it is counted again.
                if(doc_at==""){
                    doc_at = pics.getPPRHNUM()
                }

                if(doc_at != pics.getPPRHNUM()){
                    doc_at = pics.getPPRHNUM()
                    sizelines = 0
                }

                // Adds the number of headers in picCab that share doc_at; within one document the
                // count keeps growing on each state 12 because it is reset only when the document
                // changes.
                for (p in picCab) {
                    if(doc_at == p.getPPRHNUM()){
                        sizelines++
                    }

                }
                Log.d("ENVIA DADOS", "Documento Anterior - $doc_a")
                Log.d("ENVIA DADOS", "Documento Atual - $doc_at")
                Log.d("ENVIA DADOS", "N linhas doc - $sizelines")

                // Builds the request text, for example a header with PPRHNUM D1 and PPRELIN 10
                // with two lines gives a GRP1 group holding D1 and 10, then a GRP2 table with LIN
                // NUM="1" and LIN NUM="2", each carrying PSTOCOU, PQTYSTU and PQTYSTA2.
                var tcab = "<PARAM>\n" +
                        "<GRP ID=\"GRP1\">\n" +
                        "<FLD NAM=\"PPRHNUM\">" + pics.getPPRHNUM() + "</FLD>\n" +
                        "<FLD NAM=\"PPRELIN\">" + pics.getPPRELIN() + "</FLD>\n" +
                        "</GRP>\n" +
                        "<TAB ID=\"GRP2\">\n"
                // linhas is the JSON array text written by EnviaDados from PicLin.toJson;
                // JSONObject.get throws JSONException if any of the three keys is missing from an
                // element.
                val jArray = JSONArray(pics.linhas)
                var tlinha = ""
                // Line numbers in the request start at 1 and follow the order of the JSON array.
                var i = 1
                for (index in 0 until jArray.length()) {
                    val book: JSONObject = jArray.getJSONObject(index)
                    val o1 = book.get("PSTOCOU")
                    val o2 = book.get("PQTYSTU")
                    val o3 = book.get("PQTYSTA2")
                    tlinha += "<LIN NUM=\"" + i + "\">\n" +
                            "<FLD NAM=\"PSTOCOU\">" + o1 + "</FLD>\n" +
                            "<FLD NAM=\"PQTYSTU\">" + o2 + "</FLD>\n" +
                            "<FLD NAM=\"PQTYSTA2\">" + o3 + "</FLD>\n" +
                            "</LIN>\n"
                    i++

                }
                var tflin = "</TAB>\n" +
                        "</PARAM>"

                var tempFinal: String = tcab + tlinha + tflin
                Log.d("ENVIA DADOS", "CHAMADA: $tempFinal")

                // Only the last header goes through sendPickFinal, which also carries the first
                // delivery parameter when any document was marked; with three headers, the first
                // two use sendPick and the third uses sendPickFinal.
                val lastE: PicCab = picCab[picCab.size - 1]
                if (pics == lastE) {
                    Log.d("ENVIA DADOS", "VALIDA ENTREGA BEGIN ....")
                    var ent = entregar.isNotEmpty()
                    if(ent){
                        Log.d("ENVIA DADOS", "Prepara ENTREGA BEGIN ....")
                        // The first document marked entregável is delivered after this send; state 9
                        // delivers the others one at a time.
                        var parametro = "<PARAM> <FLD NAM=\"PPRHNUM\">" + entregar.removeAt(0) + "</FLD></PARAM>"

                        Log.d("ENVIA DADOS", "Prepara ENTREGA END ....")
                        rececaoViewModel.sendPickFinal(tempFinal, true, parametro)
                    }else{
                        rececaoViewModel.sendPickFinal(tempFinal, false, "")
                    }


                    Log.d("ENVIA DADOS", "VALIDA ENTREGA END ....")
                } else {
                    rececaoViewModel.sendPick(tempFinal)
                }

                // doc_a only follows doc_at after the send, so the log shows the document of the
                // previous header.
                if (doc_a != doc_at) {
                    doc_a = doc_at
                }

                // Advanced after the send so the next state 12 reads the following header.
                sizecab++

            }else if(it == 9 && entregar.isNotEmpty()){
                rececaoViewModel.sendEntregavel("<PARAM> <FLD NAM=\"PPRHNUM\">" + entregar.removeAt(0) + "</FLD></PARAM>")
            }else if(it == 9){
                // With nothing left to deliver, state 9 ends the whole send: the progress dialog
                // closes, the activity finishes and the success toast is shown.
                mProgressDialog.dismiss()

                finish()
                showMessage(getString(R.string.pic_sucesso))
            }else if(it == 3){
                // Error states only close the progress dialog and show a message; the activity
                // stays open and Finalizar can be pressed again.
                if(mProgressDialog != null){
                    mProgressDialog.dismiss()
                }

                showMessage(getString(R.string.erro_resposta))
            }
            else if(it == 11){
                if(mProgressDialog != null){
                    mProgressDialog.dismiss()
                }

                showMessage(getString(R.string.entrega_erro))
            }
            else if(it == 10){
                if(mProgressDialog != null){
                    mProgressDialog.dismiss()
                }

                showMessage(getString(R.string.pic_erro))
            }
        })

        // Sending only starts when getStockPickedFinal returns at least one row; after
        // confirmation showEntregavel lets the user mark documents before EnviaDados runs.
        btnFinalizar.setOnClickListener {
            val stk = rececaoViewModel.getStockPickedFinal()
            if(stk.isNotEmpty()) {
                val builder = AlertDialog.Builder(this)
                    .setTitle("Enviar o Pick")
                    .setMessage("Têm a certeza que pretende enviar o Pick?")

                builder.setPositiveButton("Sim") { dialog, id ->
                    showEntregavel()
                }
                builder.setNegativeButton("Não") { dialog, id ->
                }

                builder.create().show()
            }else{
                showMessage("Sem linhas picadas!")
            }


        }
    }




    /**
     * Lists one checkbox per Picking returned by getLinhasPicGroupByRefList, labelled with its
     * PRHNUM and pre-checked from its entregavel flag, and on OK writes the flags and starts
     * EnviaDados with the same list.
     */
    fun showEntregavel(){
        val stockPicked = rececaoViewModel.getLinhasPicGroupByRefList()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Pretende marcar os pics como entregável?")

        // animals and checkedItems are filled in the same order as stockPicked, so the which index
        // in the checkbox callback addresses the matching Picking.
        var animals = arrayOfNulls<CharSequence>(stockPicked.size)
        var checkedItems = ArrayList<Boolean>()
        var i :Int = 0
        for(stp in stockPicked){
            animals[i] = stp.PRHNUM
            checkedItems.add(stp.entregavel)
            i++
        }
        // Toggling a checkbox changes entregavel on the Picking object itself, which is what
        // EnviaDados reads later.
        builder.setMultiChoiceItems(animals, checkedItems.toBooleanArray()
        ) { dialog, which, isChecked ->
            checkedItems[which] = isChecked
            stockPicked[which].entregavel = isChecked
        }
        // The flag is written to all three stores, but those writes finish later, so EnviaDados
        // takes entregavel from this list.
        builder.setPositiveButton("OK") { dialog, which ->
            for(stk in stockPicked) {
                rececaoViewModel.updateEntregavelPic(stk.entregavel, stk.PRHNUM)
                rececaoViewModel.updateEntregavelStockAloc(stk.entregavel, stk.PRHNUM)
                rececaoViewModel.updateEntregavelStockPicked(stk.entregavel, stk.PRHNUM)
            }

            EnviaDados(stockPicked)
        }
        // Cancel closes the dialog without changing any flag or sending anything.
        builder.setNegativeButton("Cancel", null)

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Builds picCab from two sources and hands it to sendPics: allocated stock for every Picking
     * passed in, and the picked rows from getStockPickedFinal. It also fills the entregar queue
     * and shows the progress dialog that the state handlers close.
     */
    fun EnviaDados(entregavel : List<Picking>) {
        val uiScope = CoroutineScope(Dispatchers.IO)

        // Resets the send state so a repeated Finalizar starts again from header 0 with a fresh
        // delivery queue.
        picCab = ArrayList()
        // The queue keeps only the PRHNUM of pickings marked entregável, in list order.
        entregar = ArrayList(entregavel.filter { it.entregavel }.map { it.PRHNUM })

        sizecab = 0

        // The dialog cannot be cancelled, so it stays up until a state 9 completion or a state 3,
        // 10 or 11 error dismisses it.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A enviar pic ...")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        Log.d("ENVIA DADOS", "BEGIN ....")
        // Every allocated row becomes a StockPicked with PICADO, QTD1 and QTD2 set to "0",
        // carrying the entregavel flag of the Picking it came from.
        val stockPickedAlocados : ArrayList<StockPicked> = arrayListOf()
        for (pic in entregavel) {
            val stockAlocado = rececaoViewModel.getStockAlocadoFinal(pic.PRHNUM)
            for (sta in stockAlocado) {
                val stockp = StockPicked(
                    sta.STOFCY,
                    sta.ITMREF,
                    "0",
                    "0",
                    "0",
                    sta.STOCOU,
                    sta.LOT,
                    sta.SLO,
                    sta.STA,
                    sta.LOC,
                    sta.PRHNUM,
                    sta.PRELIN,
                    pic.entregavel
                )
                stockPickedAlocados.add(stockp)
            }
        }

        val stockPicked = rececaoViewModel.getStockPickedFinal()
        for (stp in stockPickedAlocados) {
            val i = rececaoViewModel.getStockLinhaDOC(stp.DOCUMENTO, stp.LINHA)
            if(stp.entregavel && i == 0){
                var pc = PicCab()
                Log.d("ENVIA DADOS", "DOCUMENTO - " + stp.DOCUMENTO)
                pc.setPPRHNUM(stp.DOCUMENTO)
                pc.setPPRELIN(stp.LINHA.toInt())
                pc.entregavel = stp.entregavel
                var jArray = JsonArray()
                Log.d("ENVIA DADOS", "LINHA - " + stp.STOCOU + " - " + stp.ITMREF)
                var pl = PicLin()
                pl.setPSTOCOU(stp.STOCOU)
                pl.setPQTYSTU(stp.QTD1)
                pl.setPQTYSTA2(stp.QTD2)
                jArray.add(pl.toJson())

                Log.d("ENVIA DADOS", "json - " + jArray)
                pc.linhas = jArray.toString()

                picCab.add(pc)
            }
        }

        // Each row of getStockPickedFinal produces one header, whose lines are all picked rows
        // that getStockPicked returns for the same document and line; the counter i is only
        // incremented.
        var i = 0
        for (stp in stockPicked) {
            i++
            var pc = PicCab()
            Log.d("ENVIA DADOS", "DOCUMENTO - " + stp.DOCUMENTO)
            pc.setPPRHNUM(stp.DOCUMENTO)
            pc.setPPRELIN(stp.LINHA.toInt())
            pc.entregavel = stp.entregavel

            val pprhnum = pc.getPPRHNUM()
            // pprhnum was set from DOCUMENTO just above, which the not-null assertion relies on.
            val listLinesPiced = rececaoViewModel.getStockPicked(pprhnum!!, pc.getPPRELIN().toString())

            var jArray = JsonArray()
            for (line in listLinesPiced) {
                Log.d("ENVIA DADOS", "LINHA - " + stp.STOCOU + " - " + stp.ITMREF)
                var pl = PicLin()
                pl.setPSTOCOU(line.STOCOU)
                pl.setPQTYSTU(line.QTD1)
                pl.setPQTYSTA2(line.QTD2)
                jArray.add(pl.toJson())


            }

            // Every entregável allocated row with a count above 0 is added to the header of its own
            // document and line.
            for(stp1 in stockPickedAlocados){
                val i1 = rececaoViewModel.getStockLinhaDOC(stp1.DOCUMENTO, stp1.LINHA)
                if(stp1.entregavel && i1 > 0 && stp1.DOCUMENTO == stp.DOCUMENTO && stp1.LINHA == stp.LINHA) {
                    var pl = PicLin()
                    pl.setPSTOCOU(stp1.STOCOU)
                    pl.setPQTYSTU(stp1.QTD1)
                    pl.setPQTYSTA2(stp1.QTD2)
                    jArray.add(pl.toJson())
                }

            }

            Log.d("ENVIA DADOS", "json - " + jArray)
            pc.linhas = jArray.toString()

            picCab.add(pc)
        }

       // The per-header requests are made later in the state 12 handler, which reads the picCab
       // filled here.
       rececaoViewModel.sendPics(picCab)
    }
    
    /**
     * Registers a new receiver with the wedge action and category each time the activity comes to
     * the foreground.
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
        // Unregistering here pairs with the registration in onResume, so scans stop while the
        // screen is paused.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()

        // onPause has already unregistered and cleared receiver by now, so this call can throw;
        // the catch only logs it.
        try {
            unregisterReceiver(receiver)
        }catch(e : Exception){
            Log.d("Erro",e.toString())
        }
        receiver = null
        filter = null
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }



    /**
     * Handles each decoded barcode: it looks first for allocated stock of the selected document,
     * reference and line, and then for stock of the selected reference, opening the matching
     * quantity dialog.
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                // Scans are ignored unless the PicDiagogStock dialog from a line click is showing,
                // which also guarantees the SELECTED_* fields hold that line.
                if(supportFragmentManager.findFragmentByTag("PicDiagogStock") != null) {
                    var lote = ""
                    Log.d("ENTRA1", "1")
                    val barcodet: String? = wedgeIntent.getStringExtra(
                        EXTRA_DATA_STRING
                    )
                    if (barcodet != null) {
                        // A barcode holding a percent sign is split into lot and sublot, for
                        // example "L1%S2" gives lote L1 and slote S2; anything after a second
                        // percent sign is dropped.
                        if (barcodet.contains("%")) {
                            val barcode = barcodet.split("%")
                            lote = barcode[0].trim()
                            var slote = barcode[1].trim()
                            Log.d("LOTE", lote.trim())
                            Log.d("SLOTE", slote.trim())

                            // Allocated stock matching document, reference, line, lot and sublot
                            // takes priority; only the first match is used.
                            var liststockaloc = rececaoViewModel.getBarcodeRead(
                                SELECTED_DOC_PIC,
                                SELECTED_REF_PIC,
                                SELECTED_LINE_PIC,
                                lote,
                                slote
                            )
                            if (liststockaloc.isNotEmpty()) {
                                var stockalocpic: StockAlocationPic? = null
                                stockalocpic = liststockaloc.get(0)
                                // The tag check keeps a second scan from stacking another
                                // allocation dialog on top of an open one.
                                if (supportFragmentManager.findFragmentByTag("quantidadePicAlocDialog") == null) {
                                    val dialogQuantidade =
                                        QuantidadePicAlocDialog.newInstance(stockalocpic!!)
                                    dialogQuantidade.setStyle(
                                        DialogFragment.STYLE_NORMAL,
                                        R.style.CustomDialog
                                    )
                                    dialogQuantidade.show(
                                        supportFragmentManager,
                                        "quantidadePicAlocDialog"
                                    )
                                }
                            } else {
                                // Without an allocation match, stock is searched by reference, lot
                                // and sublot alone.
                                var listStockPic = rececaoViewModel.getBarcodeReadRef(
                                    SELECTED_REF_PIC,
                                    lote,
                                    slote
                                )
                                if (listStockPic.isNotEmpty()) {
                                    val stockpic: StockPicking = listStockPic.get(0)
                                    // Only stock whose CUNLOKFLG is "1" opens the quantity dialog;
                                    // any other value shows the inventory toast instead.
                                    if (stockpic.CUNLOKFLG.equals("1")) {
                                        if (supportFragmentManager.findFragmentByTag("quantidadePicDialog") == null) {
                                            val dialogQuantidade = QuantidadePicDialog.newInstance(
                                                stockpic,
                                                SELECTED_ENCOMENDADO_PIC,
                                                SELECTED_DOC_PIC,
                                                SELECTED_LINE_PIC
                                            )
                                            dialogQuantidade.setStyle(
                                                DialogFragment.STYLE_NORMAL,
                                                R.style.CustomDialog
                                            )
                                            dialogQuantidade.show(
                                                supportFragmentManager,
                                                "quantidadePicDialog"
                                            )
                                        }
                                    } else {
                                        Toast.makeText(
                                            context,
                                            "Stock para inventário!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                } else {
                                    showMessage("Nenhum resultado encontrado para a seguinte leitura:" + barcodet)
                                }
                            }


                        } else {
                            // Without a percent sign the whole trimmed barcode is the lot and the
                            // sublot is empty; the lookups and dialogs that follow match the
                            // branch above.
                            lote = barcodet.trim()

                            Log.d("LOTE", lote)
                            var slote = ""


                            var liststockaloc = rececaoViewModel.getBarcodeRead(
                                SELECTED_DOC_PIC,
                                SELECTED_REF_PIC,
                                SELECTED_LINE_PIC,
                                lote,
                                slote
                            )
                            if (liststockaloc.isNotEmpty()) {
                                var stockalocpic: StockAlocationPic? = null
                                stockalocpic = liststockaloc.get(0)
                                if (supportFragmentManager.findFragmentByTag("quantidadePicAlocDialog") == null) {
                                    val dialogQuantidade =
                                        QuantidadePicAlocDialog.newInstance(stockalocpic!!)
                                    dialogQuantidade.setStyle(
                                        DialogFragment.STYLE_NORMAL,
                                        R.style.CustomDialog
                                    )
                                    dialogQuantidade.show(
                                        supportFragmentManager,
                                        "quantidadePicAlocDialog"
                                    )
                                }
                            } else {
                                var listStockPic = rececaoViewModel.getBarcodeReadRef(
                                    SELECTED_REF_PIC,
                                    lote,
                                    slote
                                )
                                if (listStockPic.isNotEmpty()) {
                                    val stockpic: StockPicking = listStockPic.get(0)
                                    if (stockpic.CUNLOKFLG.equals("1")) {
                                        if (supportFragmentManager.findFragmentByTag("quantidadePicDialog") == null) {
                                            val dialogQuantidade = QuantidadePicDialog.newInstance(
                                                stockpic,
                                                SELECTED_ENCOMENDADO_PIC,
                                                SELECTED_DOC_PIC,
                                                SELECTED_LINE_PIC
                                            )
                                            dialogQuantidade.setStyle(
                                                DialogFragment.STYLE_NORMAL,
                                                R.style.CustomDialog
                                            )
                                            dialogQuantidade.show(
                                                supportFragmentManager,
                                                "quantidadePicDialog"
                                            )
                                        }
                                    } else {
                                        Toast.makeText(
                                            context,
                                            "Stock para inventário!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                } else {
                                    showMessage("Nenhum resultado encontrado para a seguinte leitura:" + barcodet)
                                }
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * Opens at most one PicDialogStock; a tap while it is showing changes neither the selection
     * nor the dialog.
     */
    override fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: Picking) {
        if(supportFragmentManager.findFragmentByTag("PicDiagogStock")==null) {

            SELECTED_LINE_PIC = linhaEncomendaFornecedor.PRELIN
            SELECTED_DOC_PIC = linhaEncomendaFornecedor.PRHNUM
            SELECTED_REF_PIC = linhaEncomendaFornecedor.ITMREF
            SELECTED_ENCOMENDADO_PIC = linhaEncomendaFornecedor.QTYSTU
            val encomendasFornecedorDialog =
                PicDialogStock.newInstance(linhaEncomendaFornecedor, armazem, SELECTED_ENCOMENDADO_PIC)
            supportFragmentManager.beginTransaction().add(encomendasFornecedorDialog, "PicDiagogStock").commit()
        }
    }

    /**
     * Called by QuantidadePicDialog: saves the stock row, then keeps one StockPicked per document,
     * line and STOCOU in step with its PICADO before recomputing the line total.
     */
    override fun onQuantidadeAlterada(linhaEncomendaFornecedor: StockPicking) {
        rececaoViewModel.updateStockRef(linhaEncomendaFornecedor)
        // PICADO is parsed with toInt, so a non-integer value throws NumberFormatException; above
        // 0 the StockPicked row is updated or inserted, and 0 or less deletes it.
        if(linhaEncomendaFornecedor.PICADO.toInt()>0){
            var spicked = rececaoViewModel.getStockPicked(SELECTED_DOC_PIC, SELECTED_LINE_PIC, linhaEncomendaFornecedor.STOCOU)

            if(spicked!=null){
                    spicked.PICADO = linhaEncomendaFornecedor.PICADO
                    spicked.QTD1 = linhaEncomendaFornecedor.Q1
                    spicked.QTD2 = linhaEncomendaFornecedor.Q2
                    rececaoViewModel.updateStockPicked(spicked)

            }else{
                val stockPicked = StockPicked(armazem, linhaEncomendaFornecedor.ITMREF,
                    linhaEncomendaFornecedor.PICADO,
                    linhaEncomendaFornecedor.Q1,
                    linhaEncomendaFornecedor.Q2,
                    linhaEncomendaFornecedor.STOCOU,
                    linhaEncomendaFornecedor.LOT,
                    linhaEncomendaFornecedor.SLO,
                    linhaEncomendaFornecedor.STA,
                    linhaEncomendaFornecedor.LOC,
                    SELECTED_DOC_PIC, SELECTED_LINE_PIC, false
                )

                rececaoViewModel.insertStockPicked(stockPicked)
            }

        }else{
            rececaoViewModel.deleteStockPicked(linhaEncomendaFornecedor.STOCOU, SELECTED_DOC_PIC, SELECTED_LINE_PIC)
        }

        // Sums PICADO over every picked row of the selected line, for example rows with 2 and 3
        // give QTD_PICADA "5"; the QTD1 and QTD2 sums are computed but not stored.
        var stockadd = rececaoViewModel.getStockPicked(SELECTED_DOC_PIC, SELECTED_LINE_PIC)
        var picado : Int = 0
        var picado_qtd1 : Int = 0
        var picado_qtd2 : Int = 0
        for(a in stockadd){
            picado = picado + a.PICADO.toInt()
            picado_qtd1 = picado_qtd1 + a.QTD1.toInt()
            picado_qtd2 = picado_qtd2 + a.QTD2.toInt()

        }

        var pic = rececaoViewModel.getLinhaPic(SELECTED_DOC_PIC, SELECTED_LINE_PIC, linhaEncomendaFornecedor.ITMREF)
        pic.QTD_PICADA = picado.toString()
        rececaoViewModel.updateLinhaPic(pic)

        // The list is reloaded 15000 ms later; if it comes back empty the previous adapter is
        // kept, but the total is still refreshed.
        Handler().postDelayed({

            var list = rececaoViewModel.getLinhasDocPicList()
            if (list.isNotEmpty()) {
                adapter = LinhaPicAdapter(list, this)
                linhas_documentos_recyclerview.adapter = adapter
            }
            setTotal()

        }, 15000)


    }

    /**
     * Called by QuantidadePicAlocDialog; unlike the StockPicking overload it takes the document
     * and line from the allocation row itself instead of the SELECTED_* fields.
     */
    override fun onQuantidadeAlterada(linhaEncomendaFornecedor: StockAlocationPic) {
        rececaoViewModel.updateStockAloc(linhaEncomendaFornecedor)

        var spicked : StockPicked? = null
        if(linhaEncomendaFornecedor.PICADO.toInt()>0) {

            spicked = rececaoViewModel.getStockPicked(
                linhaEncomendaFornecedor.PRHNUM,
                linhaEncomendaFornecedor.PRELIN, linhaEncomendaFornecedor.STOCOU
            )

            if (spicked != null) {
                spicked.PICADO = linhaEncomendaFornecedor.PICADO
                spicked.QTD1 = linhaEncomendaFornecedor.Q1
                spicked.QTD2 = linhaEncomendaFornecedor.Q2
                rececaoViewModel.updateStockPicked(spicked)

            } else {
                val stockPicked = StockPicked(
                    armazem,
                    linhaEncomendaFornecedor.ITMREF,
                    linhaEncomendaFornecedor.PICADO,
                    linhaEncomendaFornecedor.Q1,
                    linhaEncomendaFornecedor.Q2,
                    linhaEncomendaFornecedor.STOCOU,
                    linhaEncomendaFornecedor.LOT,
                    linhaEncomendaFornecedor.SLO,
                    linhaEncomendaFornecedor.STA,
                    linhaEncomendaFornecedor.LOC,
                    linhaEncomendaFornecedor.PRHNUM, linhaEncomendaFornecedor.PRELIN, false
                )

                // An exception from the insert is logged and swallowed, and the total below is
                // still recomputed from whatever rows exist.
                try {
                    rececaoViewModel.insertStockPicked(stockPicked)
                } catch (e: Exception) {
                    Log.d("ERRO I", e.toString())
                }
            }
        }else{
            rececaoViewModel.deleteStockPicked(linhaEncomendaFornecedor.STOCOU, linhaEncomendaFornecedor.PRHNUM, linhaEncomendaFornecedor.PRELIN)
        }

        var stockadd = rececaoViewModel.getStockPicked(linhaEncomendaFornecedor.PRHNUM, linhaEncomendaFornecedor.PRELIN)
        var picado : Int = 0
        var picado_qtd1 : Int = 0
        var picado_qtd2 : Int = 0
        for(a in stockadd){
            picado = picado + a.PICADO.toInt()
            picado_qtd1 = picado_qtd1 + a.QTD1.toInt()
            picado_qtd2 = picado_qtd2 + a.QTD2.toInt()

        }
        var pic = rececaoViewModel.getLinhaPic(linhaEncomendaFornecedor.PRHNUM, linhaEncomendaFornecedor.PRELIN,
            linhaEncomendaFornecedor.ITMREF)
        pic.QTD_PICADA = picado.toString()
        rececaoViewModel.updateLinhaPic(pic)

        Handler().postDelayed({

            var list = rececaoViewModel.getLinhasDocPicList()
            if (list.isNotEmpty()) {
                adapter = LinhaPicAdapter(list, this)
                linhas_documentos_recyclerview.adapter = adapter
            }
            setTotal()

        }, 15000)
    }

    /**
     * Recomputes QTD_PICADA for the given document, line and item from the picked rows without
     * changing them, then schedules the same delayed list refresh.
     */
    override fun onCloseDialog(doc : String, linha : String, itemid : String) {


        var stockadd = rececaoViewModel.getStockPicked(doc, linha)
        var picado : Int = 0
        var picado_qtd1 : Int = 0
        var picado_qtd2 : Int = 0
        for(a in stockadd){
            picado = picado + a.PICADO.toInt()
            picado_qtd1 = picado_qtd1 + a.QTD1.toInt()
            picado_qtd2 = picado_qtd2 + a.QTD2.toInt()

        }
        var pic = rececaoViewModel.getLinhaPic(doc, linha, itemid)
        pic.QTD_PICADA = picado.toString()
        rececaoViewModel.updateLinhaPic(pic)

        Handler().postDelayed({

            var list = rececaoViewModel.getLinhasDocPicList()
            if (list.isNotEmpty()) {
                adapter = LinhaPicAdapter(list, this)
                linhas_documentos_recyclerview.adapter = adapter
            }
            setTotal()

        }, 15000)

    }

    /**
     * Before any adapter has been set the safe call yields null, which string concatenation prints
     * as "null".
     */
    fun setTotal(){
        btnFinalizar.text = "Finalizar - Total Produtos: " + adapter?.getTotalPicado()
    }


    companion object {

        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
        /**
         * Must match the action set on the intent wedge in onCreate and the filter in onResume, or
         * no scan reaches the receiver.
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER =
            "com.datalogic.examples.decode_category"
        /**
         * Name of the extra the receiver reads the decoded barcode text from.
         */
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
    }
}
