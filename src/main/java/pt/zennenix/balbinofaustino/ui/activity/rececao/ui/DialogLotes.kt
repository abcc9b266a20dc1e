/*
 * Shows a full-screen dialog listing the lots recorded against one receipt order line, which is
 * identified by the line, document and reference strings passed in its arguments. onAttach builds
 * the auth and receipt view models and takes the host context as the listener. onViewCreated binds
 * the views and calls refresh, which reads the arguments and loads the lots through an Rx
 * subscription that runs on the io scheduler and delivers on the main thread. The add-lot and
 * add-pallet buttons hand the stored values to the host, and tapping a lot asks for confirmation
 * before deleting it.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.LoteRececao
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * The class also implements the lot adapter's click callback and the add-lot and add-pallet dialog
 * listeners, so its own onCloseDialog override reloads the lot list.
 */
class DialogLotes : DialogFragment(),
    DialogQuatity.RecAddLotesDialogListener, LoteAdapter.LoteRececaoListener, DialogPaletes.RecAddPaleteDialogListener {
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    /**
     * Every load builds a new adapter rather than updating this one in place.
     */
    private var adapter: LoteAdapter? = null
    /**
     * Holds every lot-loading subscription until onDetach disposes them; with RxJava, anything
     * added after disposal is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in onAttach from the host context, so the host must implement
     * RecListLotesDialogListener.
     */
    private var listener: RecListLotesDialogListener? = null
    var lv_lotes_artigo: RecyclerView? = null
    var descArt: TextView? = null
    var refArt: TextView? = null
    var qtdArt: TextView? = null
    var btn_add_lotes: Button? = null
    var btn_add_paletes: Button? = null

    var btn_ok: Button? = null

    var linha: String = ""
    var ref: String = ""
    var doc: String = ""
    var desc1: String = ""
    var qtt: String = ""
    var rec: String = ""
    var uni: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_BF_NoActionBar
        )
    }

    /**
     * Tells the host to reload the line whenever the fragment is destroyed, so pressing OK reports
     * onCloseDialog twice: once in the click handler and again here.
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
        // With ADJUST_RESIZE, the dialog window shrinks when the soft keyboard opens instead of
        // being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val root = inflater.inflate(
            R.layout.fragment_dialog_rec_lotes,
            container,
            false
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lv_lotes_artigo = view.findViewById(R.id.lv_lotes_rececao)
        descArt = view.findViewById(R.id.txt_desc)
        refArt = view.findViewById(R.id.txt_ref)
        qtdArt = view.findViewById(R.id.txt_qtd)
        btn_add_lotes = view.findViewById(R.id.btn_add_lote)
        btn_add_paletes = view.findViewById(R.id.btn_add_palete)
        btn_ok = view.findViewById(R.id.btn_ok)
        btn_add_lotes?.setOnClickListener {
            listener?.onAddLote(
                linha,
                doc,
                ref,
                desc1,
                qtt.toDouble(),
                rec.toDouble(),
                uni
            )
        }
        btn_ok?.setOnClickListener {
            listener?.onCloseDialog(linha, doc, ref)
            dismiss()
        }
    btn_add_paletes?.setOnClickListener {
        listener?.onAddPalete(linha, doc, ref, desc1, qtt.toDouble(), rec.toDouble(), uni)
    }



        setViewsVisibilityStock(false)

        // This adapter over an empty list is kept in the field but never set on the RecyclerView,
        // so the list gets an adapter only after a non-empty load.
        val stock_lotes_artigo = mutableListOf<LoteRececao>()

        adapter = LoteAdapter(stock_lotes_artigo, this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        lv_lotes_artigo?.layoutManager = layoutManager
        lv_lotes_artigo?.itemAnimator = DefaultItemAnimator()
        lv_lotes_artigo?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Must run after the views and the layout manager are bound, because refresh writes to
        // descArt and qtdArt and assigns the adapter.
        refresh();
    }

    fun refresh() {
        arguments?.let {
            // Because of the string template, a missing key becomes the text "null" instead of a
            // null value.
            linha = "${it.getString(LINHA_ARGS_KEY)}"
            doc = "${it.getString(DOC_ARGS_KEY)}"
            ref = "${it.getString(REF_ARGS_KEY)}"
            desc1 = "${it.getString(DESC1_ARGS_KEY)}"
            qtt = "${it.getString(QTT_ARGS_KEY)}"
            rec = "${it.getString(REC_ARGS_KEY)}"
            uni = "${it.getString(UNI_ARGS_KEY)}"

            descArt?.text = desc1
            // For example, qtt "10.0", rec "4.0" and uni "KG" give "Enc. - 10.0 KG |  Rec. -  4.0
            // KG".
            qtdArt?.text = "Enc. - " + qtt + " " + uni + " |  Rec. -  " + rec + " " + uni


            compositeDisposable.add(
                rececaoViewModel.getListaLotesLinha(linha, doc, ref)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { liststockaloc ->
                        if (liststockaloc.isNotEmpty()) {
                            adapter = LoteAdapter(liststockaloc, this)
                            lv_lotes_artigo?.adapter = adapter
                        }
                    }
            )
        }
    }

    /**
     * onAttach runs before onCreate and onViewCreated, so both view models exist before refresh
     * uses rececaoViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = context.applicationContext
        // The auth view model has to be created first, because the receipt factory takes the user
        // URL from it.
        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)
        val rececaoViewModelFactory = Injection.provideRececaoViewModelFactory(
            applicationContext,
            authViewModel.getUserUrl()
        )
        rececaoViewModel =
            ViewModelProvider(this, rececaoViewModelFactory).get(RececaoViewModel::class.java)

        // A host that does not implement the interface makes this cast throw a ClassCastException.
        listener = context as RecListLotesDialogListener
    }

    override fun onDetach() {
        super.onDetach()
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()

    }


    private fun setViewsVisibilityStock(isLoading: Boolean) {

    }


    /**
     * Reloads the lots for the given keys the same way refresh does, but it does not re-read the
     * arguments or update the header texts.
     */
    override fun onCloseDialog(linha: String, doc: String, ref: String) {
                compositeDisposable.add(
                    rececaoViewModel.getListaLotesLinha(linha, doc, ref)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { liststockaloc ->
                            if (liststockaloc.isNotEmpty()) {
                                adapter = LoteAdapter(liststockaloc, this)
                                lv_lotes_artigo?.adapter = adapter

                            }
                        }
                )
    }

    /**
     * Deletes the lot through the view model, shows the success toast right after that call
     * returns, and tells the host to reload that lot's line. It then removes the item from the
     * shared list in place and rebinds a fresh adapter over it.
     */
    fun apagaLote(
        linhaEncomendaFornecedor: LoteRececao, liststockaloc: MutableList<LoteRececao>
    ) {
        rececaoViewModel.deleteLote(linhaEncomendaFornecedor.id)
        Toast.makeText(context, "Lote eliminado com sucesso!", Toast.LENGTH_SHORT).show()
        listener?.onCloseDialog(
            linhaEncomendaFornecedor.stampLinha,
            linhaEncomendaFornecedor.documento,
            linhaEncomendaFornecedor.referencia
        )
        liststockaloc.remove(linhaEncomendaFornecedor)
        adapter = LoteAdapter(liststockaloc, this)
        lv_lotes_artigo?.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onLoteLinhaClicked(
        linhaEncomendaFornecedor: LoteRececao,
        liststockaloc: MutableList<LoteRececao>
    ) {
        // Deletion happens only when "Sim" is chosen; "Não" closes the prompt and leaves the list
        // unchanged.
        AlertDialog.Builder(context)
            .setTitle("Apagar Lote")
            .setMessage(
                "Têm a certeza que pretende apagar o lote?"
            )

            .setPositiveButton("Sim") { _, _ ->
                apagaLote(linhaEncomendaFornecedor, liststockaloc)
            }
            .setNegativeButton("Não") { _, _ -> }
            .create()
            .show()
    }

    companion object {
        const val TAG = "PICRECLISTLOTESDIALOG"
        private const val LINHA_ARGS_KEY = "linha"
        private const val DOC_ARGS_KEY = "doc"
        private const val REF_ARGS_KEY = "ref"

        private const val DESC1_ARGS_KEY = "desc1"
        private const val QTT_ARGS_KEY = "qtt"
        private const val REC_ARGS_KEY = "rec"
        private const val UNI_ARGS_KEY = "uni"

        /**
         * The quantities are stored as strings in the argument Bundle, so 2.5 becomes "2.5";
         * refresh reads them back as strings and the click handlers convert them to Double.
         */
        fun newInstance(
            linha: String, doc: String, ref: String, desc1: String,
            quantidade: Double,
            recebido: Double,
            unidade: String
        ): DialogLotes {
            val fragment = DialogLotes()
            val args = Bundle()
            args.putString(LINHA_ARGS_KEY, linha)
            args.putString(REF_ARGS_KEY, ref)
            args.putString(DOC_ARGS_KEY, doc)
            args.putString(DESC1_ARGS_KEY, desc1)
            args.putString(QTT_ARGS_KEY, quantidade.toString())
            args.putString(REC_ARGS_KEY, recebido.toString())
            args.putString(UNI_ARGS_KEY, unidade)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host activity implements this interface to reload a line's lots and to open the lot or
     * pallet entry for it.
     */
    interface RecListLotesDialogListener {
        fun onCloseDialog(
            linha: String, doc: String, ref: String
        )

        fun onAddLote(
            linha: String, doc: String, ref: String, desc1: String, quantidade: Double,
            recebido: Double,
            unidade: String
        )
        /**
         * Receives the same arguments as onAddLote, but for adding a pallet.
         */
        fun onAddPalete(
            linha: String,
            doc: String,
            ref: String,
            desc1: String,
            quantidade: Double,
            recebido: Double,
            unidade: String
        )

    }
}
