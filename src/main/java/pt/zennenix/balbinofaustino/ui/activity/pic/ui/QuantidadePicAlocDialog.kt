/*
 * Shows a modal dialog for entering two picking quantities for one allocated stock line, and
 * returns the updated line to the host. The host must implement QuantidadeDialogListener. onAttach
 * casts the context to that listener and builds a RececaoViewModel. newInstance packs the line
 * into the arguments, and onViewCreated fills the fields from it. The confirm button checks that
 * the two quantities together do not exceed the allocated quantity before it calls back and
 * dismisses.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.RececaoViewModelFactory

class QuantidadePicAlocDialog : DialogFragment() {
    private var listener: QuantidadeDialogListener? = null
    private lateinit var linhaEncomendaFornecedor: StockAlocationPic
    private lateinit var rececaoViewModel: RececaoViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement QuantidadeDialogListener makes this cast throw
        // ClassCastException when the dialog attaches.
        listener = context as QuantidadeDialogListener?
        val application = context.getApplicationContext()

        val factory: RececaoViewModelFactory = Injection.provideRececaoViewModelFactory(application,"")
        // Passing this as the ViewModelProvider owner scopes the view model to the dialog fragment
        // rather than to the hosting activity.
        this.rececaoViewModel = ViewModelProvider(this, factory).get(RececaoViewModel::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference on detach keeps a confirm from calling back into a host the
        // fragment has left.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val dialog: Dialog? = dialog
        // With cancel disabled, back and outside touches do nothing, so only the two buttons close
        // the dialog.
        dialog?.setCancelable(false)
        return inflater.inflate(R.layout.dialog_editar_qtd_pic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quantidade_edit = view.findViewById<EditText>(R.id.quantidade_edit)
        val quantidade_edit2 = view.findViewById<EditText>(R.id.quantidade_edit2q)
        val positive_button = view.findViewById<Button>(R.id.positive_button)
        val unidadess_tv = view.findViewById<TextView>(R.id.unidadess_tv)
        val design_tv = view.findViewById<TextView>(R.id.design_tv)
        val negative_button = view.findViewById<Button>(R.id.negative_button)

        // Only allow confirming while the first quantity is a valid number
        quantidade_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any text that parses as a double, such as "2.5", enables confirm, while empty or
            // non-numeric text disables it. The second field is not watched, and the click handler
            // separately requires whole numbers in both fields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    val input = s.toString()
                    input.toDouble()
                    positive_button.setEnabled(true)
                } catch (e: java.lang.Exception) {
                    positive_button.setEnabled(false)
                }
            }
        })
        if (arguments != null) {
            // The lateinit line is assigned only here, so the dialog must be created through
            // newInstance, which stores the line under this key.
            val linhapic = arguments!!.getParcelable<StockAlocationPic>(LINHA_ENCOMENDA)
            if (linhapic != null) {
                linhaEncomendaFornecedor = linhapic
                unidadess_tv.setText("")
                val dialog: Dialog? = dialog
                dialog?.setTitle("Stock Alocado - Picagem")
                design_tv.setText(linhaEncomendaFornecedor.ITMREF)
                var tem_str = ""
                // The Sub.Lote row appears only when SLO is non-empty. Html.fromHtml turns each
                // <br> into a line break, and toString keeps that as plain text.
                if (linhaEncomendaFornecedor.SLO == "") {
                    tem_str =
                            Html.fromHtml("Lote: " + linhaEncomendaFornecedor.LOT + " <br> Status: " + linhaEncomendaFornecedor.STA + " <br> Local: " + linhaEncomendaFornecedor.LOC + " <br> Encomendado: " + linhaEncomendaFornecedor.QTYSTUP + " <br> Alocado: " + linhaEncomendaFornecedor.QTYSTUA).toString()
                } else {
                    tem_str = Html.fromHtml("Lote: " + linhaEncomendaFornecedor.LOT + " <br> Sub.Lote: " + linhaEncomendaFornecedor.SLO + " <br> Status: " + linhaEncomendaFornecedor.STA + "  <br> Local: " + linhaEncomendaFornecedor.LOC + " <br> Encomendado: " + linhaEncomendaFornecedor.QTYSTUP + " <br> Alocado: " + linhaEncomendaFornecedor.QTYSTUA).toString()
                }
                design_tv.setText(tem_str)
                // PICADO "0" marks a line not yet picked, so the first field is prefilled with the
                // allocated quantity and the second with 0. Otherwise the previously saved Q1 and
                // Q2 are restored.
                if (linhaEncomendaFornecedor.PICADO == "0") {
                    if (linhaEncomendaFornecedor.STA == "A") {
                        quantidade_edit.setText(linhaEncomendaFornecedor.QTYSTUA.toString())
                        quantidade_edit2.setText("0")
                    } else {
                        quantidade_edit2.setText("0")
                        quantidade_edit.setText(linhaEncomendaFornecedor.QTYSTUA.toString())
                    }
                } else {
                    quantidade_edit.setText(linhaEncomendaFornecedor.Q1.toString())
                    quantidade_edit2.setText(linhaEncomendaFornecedor.Q2.toString())
                }
            }
        }
        positive_button!!.setOnClickListener {
            // toIntOrNull returns null for empty or decimal text, which triggers the invalid
            // quantity toast.
            val q1 = quantidade_edit.getText().toString().toIntOrNull()
            val q2 = quantidade_edit2.getText().toString().toIntOrNull()
            if (q1 == null || q2 == null) {
                Toast.makeText(context, "Quantidade inválida!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The sum is checked against the allocated quantity. For example, with QTYSTUA 10,
            // entering 7 and 3 gives 10 and is accepted, while 7 and 4 gives 11 and is rejected.
            val te = q1 + q2
            val td = linhaEncomendaFornecedor.QTYSTUA.toInt()
            if (te <= td) {
                // The same argument object is changed in place: PICADO holds the sum as text and
                // Q1 and Q2 hold the raw field text, which a later reopen restores.
                linhaEncomendaFornecedor.PICADO = te.toString()
                linhaEncomendaFornecedor.Q1 = quantidade_edit.getText().toString()
                linhaEncomendaFornecedor.Q2 = quantidade_edit2.getText().toString()
                if (listener != null) {
                    listener!!.onQuantidadeAlterada(linhaEncomendaFornecedor)
                }
                dismiss()
            } else {
                Toast.makeText(context, "A quantidade a picada não pode ser superior á quantidade alocada!", Toast.LENGTH_SHORT).show()
            }
        }
        // Cancel closes without calling the listener, so the line keeps its previous values.
        negative_button!!.setOnClickListener { dismiss() }
    }

    /**
     * Implemented by the host context, which receives the updated line only when a valid confirm
     * occurs.
     */
    interface QuantidadeDialogListener {
        fun onQuantidadeAlterada(linhaEncomendaFornecedor: StockAlocationPic)
    }

    companion object {
        const val TAG = "quantidadePicAlocDialog"
        private const val LINHA_ENCOMENDA = "linhapic"
        /**
         * Storing the line as a Parcelable argument lets the fragment read it again in
         * onViewCreated.
         */
        fun newInstance(linhaEncomendaFornecedor: StockAlocationPic): QuantidadePicAlocDialog {
            val args = Bundle()
            args.putParcelable(LINHA_ENCOMENDA, linhaEncomendaFornecedor)
            val fragment = QuantidadePicAlocDialog()
            fragment.setArguments(args)
            return fragment
        }
    }
}
