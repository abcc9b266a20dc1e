/*
 * Runs as a full-screen dialog fragment with its own theme. The destination text is filled in one
 * of two ways: by a scanner broadcast while the dialog is resumed, or from the search icon's list
 * of stored locations. The confirm button then passes that text to the host and closes. onAttach
 * must come first, as it sets the view model and the listener that everything later uses.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.ArtigoCart
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel

/**
 * Asks for the one destination location of every cart line, scanned or picked from the
 * warehouse's stored locations, and hands it to the host, which sends the cart.
 */
class DialogFinalizaTRF : DialogFragment() {

    companion object {
        // The host sends the cart; the dialog only asks for its destination.
        fun newInstance(cart: List<ArtigoCart>): DialogFinalizaTRF = DialogFinalizaTRF()
    }

    var txt_local_destino : TextView? = null

    var btn_add_lotes: Button? = null

    var btn_ok: Button? = null

    var img_search: ImageView? = null

    /**
     * Set in onAttach from the host context; the button handlers use it with !!.
     */
    private var listener: DialogListener? = null

    private lateinit var rececaoViewModel: RececaoViewModel

    private var receiver: BroadcastReceiver? = null

    // Scans are read here while the dialog is open; the hosts drop them meanwhile.
    override fun onResume() {
        super.onResume()
        // rececaoViewModel is already set here, since onAttach always runs before onResume.
        receiver = localReceiver(rececaoViewModel) { txt_local_destino?.text = it }
        requireActivity().registerReceiver(receiver, localFilter())
    }

    override fun onPause() {
        super.onPause()
        // Registering in onResume and removing in onPause keeps the pair balanced; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(receiver)
        receiver = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the dialog frame and applies the app's no-action-bar theme.
        setStyle(STYLE_NORMAL, R.style.Theme_BF_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_multi_trf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        txt_local_destino = view.findViewById(R.id.txt_local_destino)
        img_search = view.findViewById(R.id.search_local)
        btn_add_lotes = view.findViewById(R.id.btn_add_lote)
        // btn_ok is bound to the btn_cancel view and acts as the close button.
        btn_ok = view.findViewById(R.id.btn_cancel)

        img_search?.setOnClickListener {
            escolheLocal(requireContext(), rececaoViewModel) { txt_local_destino?.text = it }
        }

        btn_add_lotes?.setOnClickListener {
            val destino = txt_local_destino?.text.toString()
            // An empty destination keeps the dialog open with a prompt.
            if (destino.isEmpty()) {
                Toast.makeText(getContext(), "Escolha a localização de destino", Toast.LENGTH_SHORT).show()
            } else {
                // The host is told before dismiss, and only after a destination was given.
                listener!!.onSend(destino)
                dismiss()
            }
        }

        btn_ok?.setOnClickListener {
            // Closing tells the host, then dismisses, without passing any destination.
            listener!!.onCloseDialog()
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
        fun onSend(destino: String)
        fun onCloseDialog()
    }
}
