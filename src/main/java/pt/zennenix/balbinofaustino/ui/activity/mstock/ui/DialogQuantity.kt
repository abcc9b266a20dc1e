/*
 * Shows a dialog where the user sets the quantity to move for one stock line (an ArtigoCart).
 * newInstance stores the line in the arguments. onViewCreated reads it back, fills the labels,
 * pre-fills the quantity and wires the buttons. On confirm, the typed quantity is checked against
 * available stock, written into the line and passed to the host, which must implement
 * DialogListener.
 */
package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.ArtigoCart

class DialogQuantity : DialogFragment() {

    companion object {
        const val TAG = "DIALOGQTY"

        private const val LINHA_ARGS_KEY = "linha"

        /**
         * Use this factory instead of the constructor: onViewCreated expects the line to be
         * present in the arguments Bundle.
         */
        fun newInstance(artigoCart: ArtigoCart): DialogQuantity{
            val fragment = DialogQuantity()
            val args = Bundle()
            args.putParcelable(LINHA_ARGS_KEY, artigoCart)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is set in onViewCreated, so any access before that throws because the property is
     * lateinit.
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

    lateinit var mProgressDialog : ProgressDialog

    var locais : List<Armazem> = emptyList()

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    fun showLoad() {
        // Because it cannot be cancelled, back or an outside touch will not close it.
        mProgressDialog = ProgressDialog(requireActivity())
        mProgressDialog!!.setTitle("Aguarde por Favor")
        mProgressDialog!!.setMessage("A carregar ...")
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BF_NoActionBar)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy","ENTRA")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizes the window when the keyboard opens, so the quantity field stays reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.dialog_quantity_trf, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // This throws if the line is missing. If there are no arguments at all, linha stays
            // uninitialised and the next line fails.
            linha = it.getParcelable(LINHA_ARGS_KEY)!!
        }



        descArt = view.findViewById(R.id.txt_add_lote_desc)
        refArt = view.findViewById(R.id.txt_add_lote_ref)
        txt_lote = view.findViewById(R.id.txt_lote_artigo)
        edt_qtd_lote = view.findViewById(R.id.edt_quantidade_lote_rececao)
        txt_qualidade = view.findViewById(R.id.txt_qualidade)

        txt_local_origem = view.findViewById(R.id.txt_local_origem)




        descArt?.text = linha.ZITMDES
        refArt?.text = linha.ZITM

        var tlote : String = ""

        // A bundle replaces the lot text entirely. Otherwise the sublot is appended only when it
        // is non-blank; for example, LOTE A1 with SUB_LOTE 2 shows "Lote: A1 - Sublote: 2".
        if(linha.BUNDLE.trim().length==0) { //caso onde não tem bundle no lote

            if(linha.SUB_LOTE.trim().length>0)
            {
                tlote = "Lote: "+ linha.LOTE+" - Sublote: "+linha.SUB_LOTE
            } else {
                tlote = "Lote: "+linha.LOTE

            }

        } else //caso exista bundle
        {
            tlote = "Bundle: "+linha.BUNDLE
        }

        // a previously set destination quantity takes precedence over the available stock
        var qtd_lote : Double = 0.0
        if(linha.QUANTIDADE_DESTINO.toDouble() >0.0)
        {
            qtd_lote = linha.QUANTIDADE_DESTINO.toDouble()
        } else {
            qtd_lote = linha.ZQTY.toDouble() - linha.ZQTYALOC.toDouble()
        }

        txt_lote?.text = tlote
        edt_qtd_lote?.setText(qtd_lote.toString())


        txt_qualidade?.text = "Qualidade: "+linha.ZSTA

        txt_local_origem?.text ="${linha.ZFCY} - ${linha.ZLOC} - ${linha.ZFCYDES}"

        btn_add_lotes = view.findViewById(R.id.btn_add_lote)

        // The button bound here is the cancel button, and it only dismisses the dialog without
        // saving.
        btn_ok = view.findViewById(R.id.btn_cancel)





        btn_add_lotes?.setOnClickListener {

            // The limit is recomputed from stock rather than from the pre-filled value, so a saved
            // destination quantity never raises it.
            val stock = linha.ZQTY.toDouble() - linha.ZQTYALOC.toDouble()

            val qtd = edt_qtd_lote!!.text.toString().toDoubleOrNull()
            // Blank or non-numeric input stops here with a message and leaves the line untouched.
            if(qtd == null) {
                Toast.makeText(getContext(), "Quantidade inválida", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A quantity equal to stock is accepted: with stock 6, the value 6 passes but 6.5 is
            // rejected.
            if(qtd <= stock) {


                // Stores the typed text as-is, so "6" stays "6" rather than "6.0".
                linha?.QUANTIDADE_DESTINO = edt_qtd_lote!!.text.toString()

                // The line is changed in place before the host is notified. This relies on
                // onAttach having set listener.
                listener!!.onSave(linha)


                dismiss()
            } else {
                Toast.makeText(getContext(), "A quantidade deve ser inferior ao stock disponivel ($stock)", Toast.LENGTH_SHORT).show()
            }



        }

        btn_ok?.setOnClickListener {

            dismiss()

        }






    }




    /**
     * Adds five years to the current date and formats it as yyyy-MM-dd in the device locale.
     */
    fun getDefaultNextYearDate(): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.YEAR, 5)

        val sdf =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val nextYearDate: String = sdf.format(cal.getTime())

        return nextYearDate.toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host does not implement DialogListener.
        listener = context as DialogListener
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The host implements this to receive the line with its updated QUANTIDADE_DESTINO.
     */
    interface DialogListener {
        fun onSave(linha: ArtigoCart)
    }

}
