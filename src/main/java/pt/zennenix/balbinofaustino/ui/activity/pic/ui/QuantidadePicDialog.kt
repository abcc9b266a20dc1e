/*
 * Shows a non-cancellable dialog where the user enters two picking quantities, Q1 and Q2, for one
 * StockPicking line, and checks them against the available and ordered amounts. newInstance puts
 * the line, ordered amount, document and line number into the arguments bundle. onAttach binds the
 * host as listener and gets a RececaoViewModel. onViewCreated reads the arguments, fills the
 * summary text and quantity fields, and wires both buttons. On an accepted confirm, the line's
 * PICADO, Q1 and Q2 are updated and the line goes to the host through onQuantidadeAlterada before
 * the dialog closes.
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
import pt.zennenix.balbinofaustino.entity.StockPicking
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.RececaoViewModelFactory

class QuantidadePicDialog : DialogFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so the callback is only held while the fragment is
     * attached.
     */
    private var listener: QuantidadeDialogListener? = null
    /**
     * Assigned only when the arguments contain a StockPicking; the confirm handler reads it, so
     * newInstance must supply one.
     */
    private lateinit var linhaEncomendaFornecedor : StockPicking
    private var rececaoViewModel: RececaoViewModel? = null
    private var totalPicado = 0
    /**
     * Ordered quantity kept as text; it is converted with toInt() where compared and is defaulted
     * to "0" only in the not-yet-picked branch.
     */
    private var encomendado = ""
    private var doc = ""
    private var linha = ""

    interface QuantidadeDialogListener {
        fun onQuantidadeAlterada(linhaEncomendaFornecedor: StockPicking)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // QuantidadeDialogListener.
        listener = context as QuantidadeDialogListener
        val factory: RececaoViewModelFactory = Injection.provideRececaoViewModelFactory(
            context.applicationContext, "")
        // Passing this as owner scopes the view model to this dialog fragment.
        rececaoViewModel = ViewModelProvider(this, factory).get(RececaoViewModel::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back press and outside taps do not close the dialog; only the two buttons call dismiss.
        dialog?.setCancelable(false)
        return inflater.inflate(R.layout.dialog_editar_qtd_pic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val quatidade_edit = view.findViewById<EditText>(R.id.quantidade_edit)
        val quatidade_edit2 = view.findViewById<EditText>(R.id.quantidade_edit2q)
        val positive_button = view.findViewById<Button>(R.id.positive_button)
        val unidadess_tv = view.findViewById<TextView>(R.id.unidadess_tv)
        val design_tv = view.findViewById<TextView>(R.id.design_tv)
        val negative_button = view.findViewById<Button>(R.id.negative_button)


        // Atualizar o estado do botão com base no conteúdo do EditText
        fun updateButtonState(text: String) {
            // Any text that parses as a Double enables confirm, for example "5" or "2.5"; empty
            // text or "abc" disables it.
            try {
                text.toDouble()
                positive_button.isEnabled = true
            } catch (e: Exception) {
                positive_button.isEnabled = false
            }
        }

        // Configurar o TextWatcher para ser notificado sobre mudanças no texto
        quatidade_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Este método é chamado antes da mudança no texto
            }

            // Runs on every edit, and only the first quantity field has this watcher.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Este método é chamado durante a mudança no texto
                updateButtonState(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Este método é chamado após a mudança no texto
            }
        })


        // A missing string argument leaves the empty-string default in place.
        if (arguments?.getString(ENCOMENDADO) != null) {
            encomendado = arguments!!.getString(ENCOMENDADO)!!
        }
        if (arguments?.getString(DOCUMENTO) != null) {
            doc = arguments!!.getString(DOCUMENTO)!!
        }
        if (arguments?.getString(LINHA) != null) {
            linha = arguments!!.getString(LINHA)!!
        }

        arguments?.getParcelable<StockPicking?>(LINHA_ENCOMENDA)?.let {
            linhaEncomendaFornecedor  = it
            unidadess_tv.text = ""

            dialog?.setTitle("Stock")
            design_tv.text = "${linhaEncomendaFornecedor.ITMREF}"

           // Running total already picked for this document, line and STOCOU, plus this entry's
           // own PICADO; it is shown only in the summary.
           val totalPic = rececaoViewModel?.getTotalPicado(
                doc,linha,linhaEncomendaFornecedor.STOCOU)?.plus(linhaEncomendaFornecedor.PICADO.toInt())

            // The sub-lot row appears only when SLO is non-empty; toString turns each <br> into a
            // line break in the plain text set on design_tv.
            val tem_str = if (linhaEncomendaFornecedor.SLO == ""){
                Html.fromHtml("Lote: ${linhaEncomendaFornecedor.LOT} <br> " +
                        " Status: ${linhaEncomendaFornecedor.STA} <br> " +
                        "Local: ${linhaEncomendaFornecedor.LOC} <br>" +
                        " Encomendado: ${encomendado} <br>" +
                        " Disponível: ${linhaEncomendaFornecedor.DISPONIVEL} <br>" +
                        "<b>Picado: ${totalPic} </b>").toString()
            }  else {
                Html.fromHtml("Lote: ${linhaEncomendaFornecedor.LOT} <br> " +
                        "Sub.Lote: ${linhaEncomendaFornecedor.SLO} <br>" +
                        " Status: ${linhaEncomendaFornecedor.STA} <br> Local: ${linhaEncomendaFornecedor.LOC}" +
                        " <br> Encomendado: ${encomendado} <br>" +
                        " Disponível: ${linhaEncomendaFornecedor.DISPONIVEL} <br>" +
                        "<b>Picado: ${totalPic} </b>").toString()
            }

            design_tv.text = tem_str

            // A line not yet picked gets a suggested quantity: the ordered amount, capped by what
            // is available. With DISPONIVEL 10 and encomendado 6, tr is 4 and the field shows 6.
            // With encomendado 12, tr is -2 and it shows 10. The second field always starts at 0.
            if (linhaEncomendaFornecedor.PICADO == "0")
            {
                if (encomendado == "")
                    encomendado = "0"
                var te = encomendado!!.toInt()
                var td = linhaEncomendaFornecedor.DISPONIVEL.toInt()
                var tr = td - te

                if (linhaEncomendaFornecedor.STA == "A") {
                    if (tr >= 0)
                        quatidade_edit.setText(te.toString())
                    else
                        quatidade_edit.setText(td.toString())
                    quatidade_edit2.setText("0")
                }
                else {
                    if (tr >= 0)
                        quatidade_edit.setText(te.toString())
                    else
                        quatidade_edit.setText(td.toString())
                    quatidade_edit2.setText("0")
                }
            }
            else {
                // An already-picked line reopens with the quantities saved on its last confirm.
                quatidade_edit.setText(linhaEncomendaFornecedor.Q1.toString())
                quatidade_edit2.setText(linhaEncomendaFornecedor.Q2.toString())
            }
        }

        positive_button.setOnClickListener {

            // Unlike the summary total, this one does not add the line's current PICADO; the newly
            // entered te is added instead.
            val totalPic = rececaoViewModel?.getTotalPicado(
                doc,linha,linhaEncomendaFornecedor.STOCOU)
            // Both fields must be whole numbers, so a decimal the watcher accepted still ends here
            // with a toast.
            val q1 = quatidade_edit.text.toString().toIntOrNull()
            val q2 = quatidade_edit2.text.toString().toIntOrNull()
            if (q1 == null || q2 == null) {
                Toast.makeText(context, "Quantidade inválida!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The limit applies to the sum. For example, q1 4 and q2 1 give te 5, which must not
            // exceed DISPONIVEL.
            val te = q1 + q2
            val td = linhaEncomendaFornecedor.DISPONIVEL.toInt()

            if (te <= td){
                val tf = totalPic?.plus(te)
                // If the total is null, no message is shown and the dialog stays open.
                if (tf != null) {
                    // For example, totalPic 3 plus te 5 gives 8, which is rejected when
                    // encomendado is 6.
                    if (tf.toInt() <= encomendado.toInt()) {
                        // Only lines with CUNLOKFLG "1" are written back; other lines get a toast
                        // and the dialog closes without notifying the host.
                        if (linhaEncomendaFornecedor.CUNLOKFLG == "1"){
                            linhaEncomendaFornecedor.PICADO = "${te}"
                            linhaEncomendaFornecedor.Q1 = quatidade_edit.text.toString()
                            linhaEncomendaFornecedor.Q2 = quatidade_edit2.text.toString()
                            // The host receives the same StockPicking object that was just
                            // modified above.
                            listener?.onQuantidadeAlterada(linhaEncomendaFornecedor)
                            dismiss()
                        }
                        else {
                            Toast.makeText(context, "Stock para inventário!",
                                Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                    }
                    else
                        Toast.makeText(context,
                            "Total da Picagem: $tf é superior ao total encomendado: $encomendado",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
            else {
                Toast.makeText(
                    context,
                    "A quantidade a picada não pode ser superior á disponivel!",
                    Toast.LENGTH_SHORT
                ).show()
            }


        }
        // Cancel closes the dialog without changing the line or calling the listener.
        negative_button.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "quantidadePicDialog"
        private const val LINHA_ENCOMENDA = "linhaencomenda"
        private const val ENCOMENDADO = "encomendado"
        private const val DOCUMENTO = "documento"
        private const val LINHA = "linha"
        /**
         * The values go into the fragment's arguments bundle, which the system restores if the
         * dialog is recreated.
         */
        fun newInstance(linhaEncomendaFornecedor: StockPicking,
                        encomendado : String ,doc : String, linha : String) = QuantidadePicDialog().apply {
            arguments = Bundle().apply {
                putParcelable(LINHA_ENCOMENDA, linhaEncomendaFornecedor)
                putString(ENCOMENDADO,encomendado)
                putString(DOCUMENTO,doc)
                putString(LINHA,linha)
            }
        }
    }
}
