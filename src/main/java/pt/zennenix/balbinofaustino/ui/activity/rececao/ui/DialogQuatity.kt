/*
 * Shows a dialog where the user enters a lot number, a quantity, a status and a validity date for
 * one document line, and saves them as a LoteRececao. The host builds it with newInstance, whose
 * Bundle supplies the line, document, reference, description and unit that onViewCreated copies
 * into the string fields. onAttach must run first: it creates the view models and takes the host
 * activity as the listener. The add button checks the quantity, inserts the lot through
 * RececaoViewModel, notifies the listener and dismisses, while onDestroy notifies the listener
 * again on every close.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.LoteRececao
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class DialogQuatity : DialogFragment() {
    private val compositeDisposable = CompositeDisposable()


    /**
     * Assigned in onAttach from the host context. It is called both after a successful insert and
     * from onDestroy.
     */
    private var listener: RecAddLotesDialogListener? = null

    /**
     * The host activity must implement this, because onAttach casts its context to it. It receives
     * the line, document and reference of the dialog that closed.
     */
    interface RecAddLotesDialogListener {
        fun onCloseDialog(linha: String, doc: String, ref: String)
    }

    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel

    var descArt: TextView? = null
    var refArt: TextView? = null
    var edt_lote: EditText? = null
    var edt_qtd_lote: EditText? = null
    var btn_add_lotes: Button? = null
    var btn_ok: Button? = null
    var btn_validade: Button? = null
    var spinner: Spinner? = null

    /**
     * These stay empty until onViewCreated reads them from the arguments. The add button copies
     * linha, doc, ref and uni into the saved lot.
     */
    var linha: String = ""
    var ref: String = ""
    var doc: String = ""
    var desc1: String = ""
    var qtt: String = ""
    var rec: String = ""
    var uni: String = ""
    /**
     * Starts at "A", the first spinner entry, so the saved status is "A" even if the spinner never
     * fires a selection.
     */
    var status_f: String = "A"

    val status = arrayOf(
        "A",
        "A2"
    )

    companion object {
        const val TAG = "PICRECADDLOTESDIALOG"
        private const val LINHA_ARGS_KEY = "linha"
        private const val DOC_ARGS_KEY = "doc"
        private const val REF_ARGS_KEY = "ref"
        private const val DESC1_ARGS_KEY = "desc1"
        private const val QTT_ARGS_KEY = "qtt"
        private const val REC_ARGS_KEY = "rec"
        private const val UNI_ARGS_KEY = "uni"


        // The two Double values are stored as strings with toString, so 3.0 becomes "3.0".
        fun newInstance(
            linha: String, doc: String, ref: String, desc1: String,
            quantidade: Double, recebido: Double, unidade: String
        ): DialogQuatity {
            val args = Bundle()
            args.putString(LINHA_ARGS_KEY, linha)
            args.putString(REF_ARGS_KEY, ref)
            args.putString(DOC_ARGS_KEY, doc)
            args.putString(DESC1_ARGS_KEY, desc1)
            args.putString(QTT_ARGS_KEY, quantidade.toString())
            args.putString(REC_ARGS_KEY, recebido.toString())
            args.putString(UNI_ARGS_KEY, unidade)

            val fragment = DialogQuatity()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_BF_NoActionBar
        )    // Here we are settings what style the dialog should have (By default)
    }

    /**
     * Runs on every close, whichever button caused it, so the host hears about each close.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy", "ENTRA")
        listener?.onCloseDialog(linha, doc, ref)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Resizes the dialog window when the soft keyboard opens. The safe calls skip this when no
       // dialog window exists yet.
       dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate( // Here we are settings the dialog layout
            R.layout.dialog_add_lote_rececao,
            container,
            false
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        descArt = view.findViewById(R.id.txt_add_lote_desc)
        refArt = view.findViewById(R.id.txt_add_lote_ref)
        edt_lote = view.findViewById(R.id.edt_lote_rececao)
        edt_qtd_lote = view.findViewById(R.id.edt_quantidade_lote_rececao)

        spinner = view.findViewById(R.id.sp_status_lote)
        // Spinner positions map one-to-one onto the status array, so the position picked in
        // onItemSelected indexes straight into it.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, status)
        spinner?.adapter = adapter
        spinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    status_f = status[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        btn_add_lotes = view.findViewById(R.id.btn_add_lote)
        btn_ok = view.findViewById(R.id.btn_cancel)
        btn_validade = view.findViewById(R.id.btn_validade)
        // The button text starts as the date five years from today and is saved unchanged as the
        // lot's validity date.
        btn_validade!!.text = getDefaultNextYearDate()

        btn_add_lotes?.setOnClickListener() {

            // An empty quantity fails here and falls through to the error toast.
            val isValid = edt_qtd_lote?.text.toString().length > 0


           if(isValid) {
               if ((edt_qtd_lote?.text.toString().toDoubleOrNull() ?: 0.0) > 0) {

                   val lote = edt_lote!!.text.toString()
                   val validade = btn_validade!!.text.toString()
                   val quantidade = edt_qtd_lote!!.text.toString().toDouble()

                   val lote_rececao = LoteRececao(
                       0,
                       linha,
                       doc,
                       ref,
                       lote,
                       validade,
                       uni,
                       quantidade,
                       status_f
                   )

                   // The lot is inserted, then the listener is told, then the dialog closes. The
                   // return skips the error toast that follows.
                   rececaoViewModel.insertLote(lote_rececao)
                   listener!!.onCloseDialog(linha, doc, ref)

                   Toast.makeText(requireContext(), "Lote Adicionado com sucesso!", Toast.LENGTH_SHORT).show()

                   this.dismiss()
                   return@setOnClickListener
               }
           }
            Toast.makeText(
                requireContext(),
                "Tem de preencher quantidade do lote maior que 0!",
                Toast.LENGTH_SHORT
            ).show()

        }
        btn_ok?.setOnClickListener() {
            this.dismiss()
        }


        setViewsVisibilityStock(false)
        // Read after the click listeners are set, which still works because those handlers only
        // read these fields when tapped.
        arguments?.let {
            linha = it.getString(LINHA_ARGS_KEY).toString()
            doc = it.getString(DOC_ARGS_KEY).toString()
            ref = it.getString(REF_ARGS_KEY).toString()
            desc1 = it.getString(DESC1_ARGS_KEY).toString()
            uni = it.getString(UNI_ARGS_KEY).toString()

            descArt?.text = desc1
            refArt?.text = ref
        }

    }

    /**
     * Returns today's date plus five years as yyyy-MM-dd, for example 2030-03-15 when run on
     * 2025-03-15. The digits follow the default locale.
     */
    fun getDefaultNextYearDate(): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date() // Set current date
        calendar.add(Calendar.YEAR, 5) // Add five years
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val nextYearDate = dateFormat.format(calendar.time)
        return nextYearDate.toString()
    }

    /**
     * authViewModel has to be created first, because its getUserUrl result is passed to the
     * RececaoViewModel factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Pass Context when AuthViewModelFactory is instantiated through Injection
        val authViewModelFactory =
            Injection.provideAuthViewModelFactory(context.applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(
            AuthViewModel::class.java
        )

        val preferUserViewModelFactory =
            Injection.provideRececaoViewModelFactory(context.applicationContext,authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, preferUserViewModelFactory).get(
            RececaoViewModel::class.java
        )


        // Throws ClassCastException if the host activity does not implement
        // RecAddLotesDialogListener.
        listener = context as RecAddLotesDialogListener
    }

    override fun onDetach() {
        super.onDetach()
        // The isDisposed check means dispose runs only once, even if onDetach is called more than
        // once.
        compositeDisposable.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    private fun setViewsVisibilityStock(isLoading: Boolean) {

    }


}
