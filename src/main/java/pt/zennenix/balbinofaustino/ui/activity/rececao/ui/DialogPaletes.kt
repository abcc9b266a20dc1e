/*
 * Shows a full-screen dialog for one reception line in which the user enters a pallet count, a
 * total lot quantity, a status and a validity date, then saves one lot per pallet. The factory in
 * the companion object packs the line data into the arguments, and onViewCreated reads them back
 * into the public string fields. onAttach builds the view models and takes the host as listener,
 * so the host Context must implement RecAddPaleteDialogListener. The add click inserts the lots
 * through RececaoViewModel, tells the listener and dismisses, and onDestroy tells the listener
 * again.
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

/**
 * Build it through newInstance so the arguments hold every key that onViewCreated reads.
 */
class DialogPaletes : DialogFragment() {

    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel

    private var compositeDisposable = CompositeDisposable()

    private var listener: RecAddPaleteDialogListener? = null

    /**
     * These hold empty strings until onViewCreated copies the arguments into them, and they feed
     * each inserted lot and every listener call.
     */
    var linha = ""
    var ref = ""
    var doc = ""
    var desc1 = ""
    var qtt = ""
    var rec = ""
    var uni = ""
    /**
     * Starts as "A" to match the spinner's first item, so a lot saved without touching the spinner
     * still gets the shown status.
     */
    var status_f = "A"
    var edt_palete: EditText? = null
    var edt_qtd_lote: EditText? = null
    var refArt: TextView? = null
    var descArt: TextView? = null
    var btn_add_lotes: Button? = null
    var btn_ok: Button? = null
    var btn_validade: Button? = null
    var spinner: Spinner? = null
    val status = arrayOf("A", "A2")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BF_NoActionBar)
    }

    /**
     * Runs on every teardown, including the dismiss after a successful add, so the host receives
     * onCloseDialog a second time for the same line.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy", "ENTRA")
        listener?.onCloseDialog(linha, doc, ref)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.dialgo_add_palete_rececao, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        descArt = view.findViewById(R.id.txt_add_lote_desc)
        refArt = view.findViewById(R.id.txt_add_lote_ref)
        edt_palete = view.findViewById<EditText>(R.id.edt_palete_rececao)
        edt_qtd_lote = view.findViewById<EditText>(R.id.edt_quantidade_lote_rececao)
        spinner = view.findViewById(R.id.sp_status_lote)
        // The !! throws if the fragment is not attached to a Context when the view is built.
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_spinner_item, status)
        spinner?.setAdapter(adapter)
        spinner?.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                status_f = status[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })
        btn_add_lotes = view.findViewById(R.id.btn_add_lote)
        btn_ok = view.findViewById(R.id.btn_cancel)
        btn_validade = view.findViewById(R.id.btn_validade)
        // The validity button shows a date as its text, and that same text is saved as each lot's
        // date.
        btn_validade!!.setText(getDefaultNextYearDate())
        btn_add_lotes?.setOnClickListener{
            // Both fields must be non-empty and both values above zero; a quantity that does not
            // parse counts as 0.0 and is rejected.
            if(edt_qtd_lote?.text.toString().length > 0 && edt_palete?.text.toString().length > 0
                && (edt_qtd_lote?.text.toString().toDoubleOrNull() ?: 0.0) > 0 && edt_palete?.text.toString().toDouble() > 0){

                val npal = edt_palete?.text.toString().toInt()
                // Splits the total evenly across the pallets: 100 over 4 pallets gives 25.0 per
                // lot, while 10 over 3 gives about 3.333 per lot.
                val qtd_lote:Double = edt_qtd_lote?.text.toString().toDouble()/npal

                // One lot per pallet, each with an equal share of the quantity
                for (i in 1..npal) {
                        // Each pass builds a lot with the same line, document, reference, unit,
                        // date and status, varying nothing but the loop pass.
                        var lote = LoteRececao(0,
                            linha,
                            doc,
                            ref,
                            "",
                            btn_validade!!.text.toString(),
                            uni,
                            qtd_lote,
                            status_f
                        )
                        rececaoViewModel.insertLote(lote)
                }
                // The !! relies on onAttach having set the listener from the host Context.
                listener!!.onCloseDialog(linha, doc, ref)
                Toast.makeText(context!!,"Palete Adicionada com sucesso!",Toast.LENGTH_SHORT).show()
                dismiss()
                return@setOnClickListener
            }
            // Reached for any failed check, including a pallet count of zero or less, although the
            // message names only the quantity.
            Toast.makeText(context!!,"Tem de preencher quantidade do lote maior que 0!",Toast.LENGTH_SHORT).show()
        }
        btn_ok?.setOnClickListener {
            dismiss()
        }
        setViewsVisibilityStock(false)
        // If a key is missing, getString returns null and toString turns it into the text "null"
        // rather than an empty string.
        arguments?.let { arguments: Bundle ->
            linha = arguments.getString(LINHA_ARGS_KEY).toString()
            doc = arguments.getString(DOC_ARGS_KEY).toString()
            ref = arguments.getString(REF_ARGS_KEY).toString()
            desc1 = arguments.getString(DESC1_ARGS_KEY).toString()
            uni = arguments.getString(UNI_ARGS_KEY).toString()
            descArt?.setText(desc1)
            refArt?.setText(ref)
        }
    }

    /**
     * Returns the current date plus five years, formatted as yyyy-MM-dd with the device's default
     * locale.
     */
    fun getDefaultNextYearDate(): String{
        var cal = Calendar.getInstance()
        cal.setTime(Date())
        cal.add(Calendar.YEAR, 5)
        var sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var nextYearDate = sdf.format(cal.getTime())
        return nextYearDate.toString()
    }

    /**
     * The auth view model is built first because the reception factory needs its user URL.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        authViewModel = ViewModelProvider(
            this,
            Injection.provideAuthViewModelFactory(context.applicationContext)
        )[AuthViewModel::class.java]

        rececaoViewModel = ViewModelProvider(
            this,
            Injection.provideRececaoViewModelFactory(context.applicationContext,authViewModel.getUserUrl())
        )[RececaoViewModel::class.java]


        // The cast throws ClassCastException if the host does not implement the listener
        // interface.
        this.listener = context as RecAddPaleteDialogListener
    }

    /**
     * Disposes the subscriptions when the fragment leaves its host; a CompositeDisposable cannot
     * take new ones after this.
     */
    override fun onDetach() {
        super.onDetach()
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    /**
     * Has an empty body, so the call in onViewCreated changes nothing.
     */
    private fun setViewsVisibilityStock(isLoading: Boolean) {
    }

    companion object {
        const val TAG = "PICRECADDPALETESDIALOG"
        private const val LINHA_ARGS_KEY = "linha"
        private const val DOC_ARGS_KEY = "doc"
        private const val REF_ARGS_KEY = "ref"
        private const val DESC1_ARGS_KEY = "desc1"
        private const val QTT_ARGS_KEY = "qtt"
        private const val REC_ARGS_KEY = "rec"
        private const val UNI_ARGS_KEY = "uni"

        /**
         * The two quantities are stored as their toString text under their own keys.
         */
        fun newInstance(linha: String, doc:String, ref:String ,desc1:String,
                        quantidade: Double, recebido:Double, unidade:String
        ): DialogPaletes {
            val dialog = DialogPaletes()
            val bundle = Bundle()
            bundle.putString(LINHA_ARGS_KEY, linha)
            bundle.putString(REF_ARGS_KEY, ref)
            bundle.putString(DOC_ARGS_KEY, doc)
            bundle.putString(DESC1_ARGS_KEY, desc1)
            bundle.putString(QTT_ARGS_KEY, quantidade.toString())
            bundle.putString(REC_ARGS_KEY, recebido.toString())
            bundle.putString(UNI_ARGS_KEY, unidade)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * The host implements this to learn which line, document and reference the dialog was closed
     * for.
     */
    interface RecAddPaleteDialogListener {
        fun onCloseDialog(linha: String, doc:String, ref:String)
    }
}
