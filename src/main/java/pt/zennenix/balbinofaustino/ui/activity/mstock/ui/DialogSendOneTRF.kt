/*
 * Holds the single-line transfer dialog and the helpers both destination dialogs share. The
 * fragment reads an ArtigoCart from its arguments, fills the labels, and pre-fills a quantity and
 * the earlier destination. On confirm it writes both back into that ArtigoCart before handing it
 * to the host. The helpers build the reception view model, the scanner intent filter, a receiver
 * that accepts only valid locations of the saved warehouse, and a searchable picker over stored
 * locations.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.databinding.DialogLocalBinding
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Sets the quantity and the destination location of one stock line and hands it to the host to
 * send. The destination is scanned or picked from the warehouse's stored locations.
 */
class DialogSendOneTRF : DialogFragment() {

    companion object {
        private const val LINHA_ARGS_KEY = "linha"

        fun newInstance(linha: ArtigoCart): DialogSendOneTRF {
            val fragment = DialogSendOneTRF()
            val args = Bundle()
            // ArtigoCart travels as a Parcelable in the arguments bundle, which the system keeps
            // when it recreates the fragment.
            args.putParcelable(LINHA_ARGS_KEY, linha)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var linha: ArtigoCart
    var descArt : TextView? = null
    var refArt : TextView? = null
    var txt_lote : TextView? = null
    var txt_qualidade : TextView? = null

    var txt_local_origem : TextView? = null
    var txt_local_destino : TextView? = null

    var edt_qtd_lote : EditText? = null

    var btn_add_lotes: Button? = null

    var btn_ok: Button? = null

    var img_search: ImageView? = null

    private var listener: DialogListener? = null

    private lateinit var rececaoViewModel: RececaoViewModel

    private var receiver: BroadcastReceiver? = null

    // Scans are read here while the dialog is open; the host drops them meanwhile.
    override fun onResume() {
        super.onResume()
        receiver = localReceiver(rececaoViewModel) { txt_local_destino?.text = it }
        requireActivity().registerReceiver(receiver, localFilter())
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(receiver)
        receiver = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BF_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the quantity field stays in
        // view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.dialog_send_one_trf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A bundle without the key throws here; with no arguments at all, linha stays unset
            // and the next read throws.
            linha = it.getParcelable(LINHA_ARGS_KEY)!!
        }

        descArt = view.findViewById(R.id.txt_add_lote_desc)
        refArt = view.findViewById(R.id.txt_add_lote_ref)
        txt_lote = view.findViewById(R.id.txt_lote_artigo)
        edt_qtd_lote = view.findViewById(R.id.edt_quantidade_lote_rececao)
        txt_qualidade = view.findViewById(R.id.txt_qualidade)
        txt_local_origem = view.findViewById(R.id.txt_local_origem)
        txt_local_destino = view.findViewById(R.id.txt_local_destino)
        img_search = view.findViewById(R.id.search_local)

        descArt?.text = linha.ZITMDES
        refArt?.text = linha.ZITM

        // Same label rule as DialogQuantity: bundle first, then lot and sublot, then lot alone.
        var tlote : String = ""
        // Blank fields count as empty after trim: BUNDLE " ", LOTE "L1" and SUB_LOTE "S2" give
        // "Lote: L1 - Sublote: S2".
        if(linha.BUNDLE.trim().length==0) {
            if(linha.SUB_LOTE.trim().length>0)
            {
                tlote = "Lote: "+ linha.LOTE+" - Sublote: "+linha.SUB_LOTE
            } else {
                tlote = "Lote: "+linha.LOTE
            }
        } else
        {
            tlote = "Bundle: "+linha.BUNDLE
        }

        var qtd_lote : Double = 0.0
        // A quantity chosen earlier wins when above zero; otherwise free stock is offered, so ZQTY
        // "10", ZQTYALOC "4" and QUANTIDADE_DESTINO "0" give 6.0.
        if(linha.QUANTIDADE_DESTINO.toDouble() >0.0)
        {
            qtd_lote = linha.QUANTIDADE_DESTINO.toDouble()
        } else {
            qtd_lote = linha.ZQTY.toDouble() - linha.ZQTYALOC.toDouble()
        }

        txt_lote?.text = tlote
        // The Double is shown in its toString form, so 6 appears as "6.0".
        edt_qtd_lote?.setText(qtd_lote.toString())
        txt_qualidade?.text = "Qualidade: "+linha.ZSTA
        txt_local_origem?.text ="${linha.ZFCY} - ${linha.ZLOC} - ${linha.ZFCYDES}"
        // A destination chosen on an earlier open of this line is shown again.
        txt_local_destino?.text = linha.LOCALIZACO_DESTINO

        img_search?.setOnClickListener {
            escolheLocal(requireContext(), rececaoViewModel) { txt_local_destino?.text = it }
        }

        btn_add_lotes = view.findViewById(R.id.btn_add_lote)
        btn_ok = view.findViewById(R.id.btn_cancel)

        btn_add_lotes?.setOnClickListener {

            // Free stock is the quantity less the allocated quantity; a value equal to it is accepted.
            val stock = linha.ZQTY.toDouble() - linha.ZQTYALOC.toDouble()
            val destino = txt_local_destino?.text.toString()

            val qtd = edt_qtd_lote!!.text.toString().toDoubleOrNull()
            if(qtd == null || qtd > stock) {
                Toast.makeText(getContext(), "A quantidade deve ser inferior ao stock disponivel ($stock)", Toast.LENGTH_SHORT).show()
            } else if (destino.isEmpty()) {
                Toast.makeText(getContext(), "Escolha a localização de destino", Toast.LENGTH_SHORT).show()
            } else {
                // The typed text itself is stored, not the parsed number, so "6" stays "6" rather
                // than "6.0".
                linha.QUANTIDADE_DESTINO = edt_qtd_lote!!.text.toString()
                linha.LOCALIZACO_DESTINO = destino
                // The same ArtigoCart that was read from the arguments, now carrying the quantity
                // and destination, goes to the host.
                listener!!.onSendOneTRF(linha)
                dismiss()
            }
        }

        btn_ok?.setOnClickListener {
            // Cancelling still passes the line, with whatever values it held when the dialog
            // opened.
            listener!!.onCloseDialog(linha)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rececaoViewModel = rececaoViewModelOf(this, context)
        // The host context must implement DialogListener, or attaching throws ClassCastException.
        listener = context as DialogListener
    }

    interface DialogListener {
        fun onCloseDialog(linha: ArtigoCart)
        fun onSendOneTRF(linha: ArtigoCart)
    }
}

/** The reception view model for a destination dialog, built as its hosts build theirs. */
internal fun rececaoViewModelOf(fragment: DialogFragment, context: Context): RececaoViewModel {
    val applicationContext = context.applicationContext
    // Scoped to the fragment, so each dialog gets its own view model instances rather than the
    // activity's.
    val authViewModel = ViewModelProvider(fragment, Injection.provideAuthViewModelFactory(applicationContext))
        .get(AuthViewModel::class.java)
    // The auth view model comes first because its user URL is an argument of the reception
    // factory.
    return ViewModelProvider(fragment, Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl()))
        .get(RececaoViewModel::class.java)
}

/** The scanner's intent wedge, as the screens set it. */
internal fun localFilter() = IntentFilter(TransferStock.ACTION_BROADCAST_RECEIVER).apply {
    // The action must match, and any category the broadcast carries must be this one.
    addCategory(TransferStock.CATEGORY_BROADCAST_RECEIVER)
}

/** A scanned code becomes the destination when it is a location of the chosen warehouse. */
internal fun localReceiver(rececaoViewModel: RececaoViewModel, onLocal: (String) -> Unit) =
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            // trim drops surrounding whitespace before the read is checked.
            val leitura = wedgeIntent.getStringExtra(TransferStock.EXTRA_DATA_STRING).toString().trim()
            // A read counts as a location when validaLocal returns a non-empty result for the
            // warehouse saved in preferences.
            if (rececaoViewModel.validaLocal(rececaoViewModel.getSharedPreferenceArmazem().toString(), leitura).isNotEmpty()) {
                onLocal(leitura)
            } else {
                // Invalid reads leave the destination unchanged.
                Toast.makeText(context, "Localização inválida: $leitura", Toast.LENGTH_SHORT).show()
            }
        }
    }

/** Lists the stored locations, filtered by the text typed in editSearch; a tap picks one. */
internal fun escolheLocal(context: Context, rececaoViewModel: RececaoViewModel, onLocal: (String) -> Unit) {
    val binding = DialogLocalBinding.inflate(LayoutInflater.from(context))
    // ArrayAdapter filters on each item's toString, matching a typed prefix against the whole text
    // or any of its words, case-insensitively.
    val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, rececaoViewModel.getLocais())
    binding.listView.adapter = adapter
    binding.editSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Filtering runs off the main thread and refreshes the list when done.
        override fun afterTextChanged(s: Editable?) { adapter.filter.filter(s) }
    })
    // The Cancelar button has no listener, so it only closes the picker.
    val dialog = AlertDialog.Builder(context).setTitle("Localizações").setView(binding.root)
        .setNegativeButton("Cancelar", null).create()
    // getItem reads the filtered list, so the position matches what is shown; only the item's ZLOC
    // is passed on.
    binding.listView.setOnItemClickListener { _, _, position, _ ->
        onLocal(adapter.getItem(position)!!.ZLOC)
        dialog.dismiss()
    }
    dialog.show()
}
