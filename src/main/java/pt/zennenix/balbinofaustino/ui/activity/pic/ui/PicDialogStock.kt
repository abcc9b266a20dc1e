/*
 * Shows a full-screen dialog that lists stock for one picking line in two tabs: stock already
 * allocated to the document line, and general stock for the item. newInstance packs the line,
 * item, document, warehouse and ordered quantity into the arguments. onAttach builds the view
 * models and casts the host to the listener, so it has to run before onViewCreated reads the
 * arguments and starts the first request. Switching tabs cancels the previous list request through
 * tabDisposable and replaces the matching adapter; setSToolbar then adds the picked quantities
 * from both adapters into the subtitle and the button text. Tapping a row opens a quantity dialog,
 * and on destroy the listener receives the document, line and item.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.entity.StockAlocationPic
import pt.zennenix.balbinofaustino.entity.StockPicking
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Acts as the row-click listener for both adapters, so it has two overloads of
 * onLinhaEncomendaFornecedorClicked, one per row type.
 */
class PicDialogStock : DialogFragment(), SearchView.OnQueryTextListener,
    StockAlocPicAdapter.StockAlocPicAdapterListener, StockPicAdapter.StockPicAdapterListener {

    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    var toolbar: Toolbar? = null
    var search_view: SearchView? = null
    private var adapter: StockAlocPicAdapter? = null
    private var adapterS: StockPicAdapter? = null
    var documentos_recyclerview: RecyclerView? = null
    var continuar_button: Button? = null
    var progress_bar: ProgressBar? = null
    var no_entries_tv: TextView? = null
    /**
     * Holds every Rx subscription the dialog makes; onDetach disposes all of them at once.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Points at the latest list request. Removing it from the composite also disposes it, so a
     * slow reply from the previous tab cannot replace the adapter after the user has switched
     * tabs.
     */
    private var tabDisposable: Disposable? = null
    private var listener: PicDialogStockListener? = null
    /**
     * These four are copied from the arguments in onViewCreated and stay "" until then; onDestroy
     * and the stock-row click pass them on.
     */
    private var linhadoc: String = ""
    private var ref: String = ""
    private var doc: String = ""
    private var encomendado: String = ""

    interface PicDialogStockListener {
        /**
         * Called from onDestroy with the document number, document line and item reference, in
         * that order.
         */
        fun onCloseDialog(doc: String, linha: String, itemid: String)
    }

    companion object {
        private const val ARMAZEM_ARGS_KEY = "armazem"
        private const val ITEM_ARGS_KEY = "itemid"
        private const val DOC_ARGS_KEY = "docnum"
        private const val DOC_QTD_ENC_KEY = "qtd_enc"
        const val LINHA_ARGS_KEY = "linha"
        const val TAG = "PicDiagogStock"

        /**
         * The warehouse goes into the arguments but nothing in this class reads it back.
         */
        fun newInstance(pic: Picking, armazem: String, encomendado: String): PicDialogStock {
            val fragment = PicDialogStock()
            val args = Bundle()
            args.putString(LINHA_ARGS_KEY, pic.PRELIN)
            args.putString(ARMAZEM_ARGS_KEY, armazem)
            args.putString(ITEM_ARGS_KEY, pic.ITMREF)
            args.putString(DOC_ARGS_KEY, pic.PRHNUM)
            args.putString(DOC_QTD_ENC_KEY, encomendado)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_BF_NoActionBar)
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDestroy", "ENTRA")
        // This runs however the dialog closes: the confirm buttons, a state error, or the host
        // being destroyed.
        listener?.onCloseDialog(doc, linhadoc, ref)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so the list stays visible
        // instead of being covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_stock_pick, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        search_view = view.findViewById(R.id.search_view)
        // The search view is hidden, and both query callbacks return false, so typing never
        // filters the list.
        search_view?.visibility = View.GONE
        documentos_recyclerview = view.findViewById(R.id.documentos_recyclerview)
        continuar_button = view.findViewById(R.id.continuar_button)
        progress_bar = view.findViewById(R.id.progress_bar)
        no_entries_tv = view.findViewById(R.id.no_entries_tv)
        continuar_button?.visibility = View.GONE
        // Both adapters start on empty lists, so neither is null once the first request begins.
        // The visibility helpers do nothing while their adapter is null.
        val stkp = mutableListOf<StockPicking>()
        val stka = mutableListOf<StockAlocationPic>()

        adapter = StockAlocPicAdapter(stka, this)
        adapterS = StockPicAdapter(stkp, this)

        val guiTabs: TabLayout = view.findViewById(R.id.tabs)

        guiTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 reloads allocated stock and position 1 loads item stock. Any other
                // position is ignored.
                when (tab.position) {
                    0 -> {
                        setListStockAlocado()
                        setSToolbar()
                        Log.d("ENTRA", "alocados")
                    }
                    1 -> {
                        setListStock()
                        setSToolbar()
                        Log.d("ENTRA", "Stock")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Closing through the navigation icon asks for confirmation; "Não" leaves the dialog open.
        toolbar?.setNavigationOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Lista de Stock")
                .setMessage("Têm a certeza que pretende fechar a janela?")
                .setPositiveButton("Sim") { _, _ -> dismiss() }
                .setNegativeButton("Não") { _, _ -> }
                .create().show()
        }
        toolbar?.title = getString(R.string.stock)

        search_view?.setOnQueryTextListener(this)

        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        documentos_recyclerview?.layoutManager = layoutManager
        documentos_recyclerview?.itemAnimator = DefaultItemAnimator()
        documentos_recyclerview?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // Request state codes: 1 connection error, 3 response error, 2 empty response
        compositeDisposable.add(rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    1 -> {
                        Toast.makeText(requireContext(), getString(R.string.erro_ligacao), Toast.LENGTH_SHORT).show()
                        // Each of these states closes the dialog. Dismissing removes the fragment,
                        // so onDestroy then calls the listener with whatever fields have been set.
                        dismiss()
                    }
                    3 -> {
                        Toast.makeText(requireContext(), getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                    2 -> {
                        Toast.makeText(requireContext(), getString(R.string.sem_resultados), Toast.LENGTH_SHORT).show()
                        dismiss()
                    }

                }
            })
        // If there are no arguments, the fields stay "" and no list is requested.
        arguments?.let {
            linhadoc = it.getString(LINHA_ARGS_KEY, "")
            ref = it.getString(ITEM_ARGS_KEY,"")
            doc = it.getString(DOC_ARGS_KEY, "")
            encomendado = it.getString(DOC_QTD_ENC_KEY, "")
            // These locals shadow the fields with the same values, and the request uses the
            // locals.
            val doc = it.getString(DOC_ARGS_KEY, "")
            val ref = it.getString(ITEM_ARGS_KEY,"")
            var linha = it.getString(LINHA_ARGS_KEY, "")
            compositeDisposable.add(rececaoViewModel.getStockAlocado(doc, ref, linha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liststockaloc ->
                    if (liststockaloc.isNotEmpty()) {
                        // On an empty result the recycler gets no adapter. The empty placeholder
                        // adapter's itemCount is 0, so setViewsVisibility shows no_entries_tv.
                        adapter = StockAlocPicAdapter(liststockaloc, this)
                        documentos_recyclerview?.adapter = adapter
                        setViewsVisibility(false)
                    } else {
                        setViewsVisibility(false)
                    }
                }.also { tabDisposable = it }
            )
        }

        continuar_button?.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Lista de Stock")
                .setMessage("Têm a certeza que pretende fechar a janela?")
                .setPositiveButton("Sim") { _, _ -> dismiss() }
                .setNegativeButton("Não") { _, _ -> }
                .create().show()
        }
        // This runs before any data arrives, so it reports the totals of the empty adapters.
        setSToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the totals in case a quantity dialog changed the picked amounts while this one
        // was paused.
        this.setSToolbar()
    }

    override fun onPause() {
        super.onPause()
        this.setSToolbar()
    }

    /**
     * If getQuantidadeTotalPicada throws, the catch clears the subtitle and leaves the button text
     * as it was.
     */
    fun setSToolbar(){
        try {
            if (getQuantidadeTotalPicada() == null){
                toolbar?.subtitle = "Total Produtos Picados: 0"
                continuar_button?.text = "Total de Produtos: 0"
            } else {
                toolbar?.subtitle = "Total Produtos Picados ${getQuantidadeTotalPicada()}"
                continuar_button?.text = "Total de Produtos: ${getQuantidadeTotalPicada()}"
            }
        } catch (e:Exception){
            Log.d("Erro", e.toString())
            toolbar?.subtitle = ""
        }
    }

    /**
     * Adds the picked quantity of the allocated-stock adapter to that of the item-stock adapter.
     * It returns null only when the allocated adapter is null; for example, 3 allocated plus 2
     * from stock gives 5.
     */
    fun getQuantidadeTotalPicada(): Int?{
        val pica: Int? = adapter?.getQtdPicado()
        Log.d("QTD PIC", "Alocada - " + pica.toString() )
        val pics: Int? = adapterS?.getQtdPicado()
        Log.d("QTD PIC", "Stock - " + pics.toString() )
        var pict: Int? = null
        if (pica != null){
            pict = pica + pics!!
        }
        Log.d("QTD PIC", "Total - " + pict.toString() )
        return pict
    }

    fun setListStockAlocado(){

        setViewsVisibility(true)

        // Cancels the other tab's request before starting this one, so only one list request is in
        // flight at a time.
        tabDisposable?.let { compositeDisposable.remove(it) }
        arguments?.let {
            val doc = it.getString(DOC_ARGS_KEY, "")
            val ref = it.getString(ITEM_ARGS_KEY,"")
            var linha = it.getString(LINHA_ARGS_KEY, "")
            compositeDisposable.add(rececaoViewModel.getStockAlocado(doc, ref, linha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liststockaloc ->
                    adapter = StockAlocPicAdapter(liststockaloc, this)
                    // Replacing the adapter discards the rows of the item-stock tab. The totals
                    // still read from adapterS, which keeps its last list.
                    documentos_recyclerview?.adapter = adapter
                    setViewsVisibility(false)
                    this.setSToolbar()
                }.also { tabDisposable = it }
            )
        }
    }

    /**
     * Item stock is looked up by item reference only, not by document or line.
     */
    fun setListStock(){

        setViewsVisibilityStock(true)

        tabDisposable?.let { compositeDisposable.remove(it) }
        arguments?.let {
            val ref = it.getString(ITEM_ARGS_KEY, "")
            compositeDisposable.add(rececaoViewModel.getStockItem(ref)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liststockaloc ->

                    adapterS = StockPicAdapter(liststockaloc, this)
                    documentos_recyclerview?.adapter = adapterS
                    setViewsVisibilityStock(false)
                    this.setSToolbar()
                }.also { tabDisposable = it }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        authViewModel = ViewModelProvider(this, Injection.provideAuthViewModelFactory(context.applicationContext)).get(AuthViewModel::class.java)
        rececaoViewModel = ViewModelProvider(this, Injection.provideRececaoViewModelFactory(context.applicationContext, authViewModel.getUserUrl())).get(RececaoViewModel::class.java)
        // The host activity must implement PicDialogStockListener; otherwise this cast throws when
        // the dialog attaches.
        listener = context as PicDialogStockListener
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here stops pending requests from touching views or calling dismiss after the
        // fragment has left its host.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Returning false leaves query handling to the SearchView itself.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * Shows the progress bar while loading and the list afterwards. The empty-state text appears
     * only after loading ends with zero rows; for example, itemCount 0 and isLoading false shows
     * no_entries_tv.
     */
    private fun setViewsVisibility(isLoading: Boolean) {
        //Nothing to update until the adapter exists.
        adapter?.also { stockAdapter: StockAlocPicAdapter ->
            documentos_recyclerview?.visibility = if (isLoading) View.GONE else View.VISIBLE
            progress_bar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            no_entries_tv?.visibility = if (!isLoading && stockAdapter.itemCount <= 0) View.VISIBLE else View.GONE
            continuar_button?.visibility = if(isLoading) View.GONE else View.VISIBLE
            continuar_button?.isEnabled = true
        }
    }
    /**
     * Same as setViewsVisibility, but it reads the item count from the item-stock adapter.
     */
    private fun setViewsVisibilityStock(isLoading: Boolean) {
        //Nothing to update until the adapter exists.
        adapterS?.also { stockAdapter: StockPicAdapter ->
            documentos_recyclerview?.visibility = if (isLoading) View.GONE else View.VISIBLE
            progress_bar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            no_entries_tv?.visibility = if (!isLoading && stockAdapter.itemCount <= 0) View.VISIBLE else View.GONE
            continuar_button?.visibility = if(isLoading) View.GONE else View.VISIBLE
            continuar_button?.isEnabled = true
        }
    }

    override fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: StockAlocationPic) {
        val fm = requireActivity().supportFragmentManager
        // The tag check stops a fast double tap from stacking two quantity dialogs. They are shown
        // on the activity's fragment manager, not this fragment's.
        if (fm.findFragmentByTag("quantidadePicAlocDialog") == null) {
            QuantidadePicAlocDialog.newInstance(linhaEncomendaFornecedor)
                .apply {
                    setStyle(STYLE_NORMAL, R.style.CustomDialog)
                }.show(fm, "quantidadePicAlocDialog")
        }
    }

    override fun onLinhaEncomendaFornecedorClicked(linhaEncomendaFornecedor: StockPicking) {
        // Only stock flagged "1" can be picked; the rest is kept for inventory
        if (linhaEncomendaFornecedor.CUNLOKFLG == "1"){

            val fm = requireActivity().supportFragmentManager
            if (fm.findFragmentByTag("quantidadePicDialog") == null) {
                // Passes the ordered quantity, document and line along with the row, so the
                // quantity dialog can work out the pick against the order.
                QuantidadePicDialog.newInstance(linhaEncomendaFornecedor, encomendado, doc, linhadoc)
                    .apply {
                        setStyle(STYLE_NORMAL, R.style.CustomDialog)
                    }.show(fm, "quantidadePicDialog")

            }
        }else {
            // Rows with any other flag value only show this message and open nothing.
            Toast.makeText(getContext(), "Stock para inventário!", Toast.LENGTH_SHORT).show()
        }
    }
}
