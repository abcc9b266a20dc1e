/*
 * Shows a full-screen dialog that lists one supplier's orders, lets the user select some and then
 * continue into picking. Both view models are obtained in onAttach. onViewCreated then subscribes
 * to two streams from RececaoViewModel: a state-code stream that either closes the dialog with a
 * toast or opens PickingActivity, and an order-list stream that builds the adapter. The supplier
 * number passed through newInstance's arguments starts the order fetch, and the continue button
 * sends the adapter's selected orders off to fetch their lines. Search text filters the adapter,
 * and the adapter calls onDataUpdated back so visibility and the button state are recomputed.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Fornecedor
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class EncomendasFornecedorDialog: DialogFragment(), SearchView.OnQueryTextListener, EncomendaFornecedorAdapter.EncomendaFornecedorAdapterListener {

    /**
     * Holds both view-model subscriptions so that onDetach can cancel them together.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Set in onAttach, which the fragment lifecycle runs before onViewCreated reads it here.
     */
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    var toolbar: Toolbar? = null
    var search_view: SearchView? = null
    var documentos_recyclerview: RecyclerView? = null
    var continuar_button: Button? = null
    var progress_bar: ProgressBar? = null
    var no_entries_tv: TextView? = null
    /**
     * Stays null until the first order list arrives, and while it is null setViewsVisibility and
     * the continue click do nothing.
     */
    private var adapter: EncomendaFornecedorAdapter? = null
    /**
     * Read from the view model's shared preference in onViewCreated, then sent along with the
     * supplier number when the orders are fetched.
     */
    var armazem: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BF_NoActionBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizes the window when the keyboard opens, so the list and the continue button stay
        // reachable while the user types a search.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.fragment_documentos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        search_view = view.findViewById(R.id.search_view)
        documentos_recyclerview = view.findViewById(R.id.documentos_recyclerview)
        continuar_button = view.findViewById(R.id.continuar_button)
        progress_bar = view.findViewById(R.id.progress_bar)
        no_entries_tv = view.findViewById(R.id.no_entries_tv)

        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        toolbar?.setNavigationOnClickListener {
            dismiss()
        }

        toolbar?.title = getString(R.string.selecionar_documento_titulo)

        search_view?.setOnQueryTextListener(this)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        documentos_recyclerview?.layoutManager = layoutManager
        documentos_recyclerview?.itemAnimator = DefaultItemAnimator()
        documentos_recyclerview?.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Codes 1, 2 and 3 each show their own message and close the dialog. Code 15 opens
        // PickingActivity and then closes the dialog. Any other value is ignored.
        compositeDisposable.add(
            rececaoViewModel.getState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when(it) {
                        1 -> {
                            Toast.makeText(requireContext(), getString(R.string.erro_ligacao), Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                        2 -> {
                            Toast.makeText(requireContext(), getString(R.string.sem_resultados), Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                        3 -> {
                            Toast.makeText(requireContext(), getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                        15 -> {
                            val intent = Intent(requireActivity(), PickingActivity::class.java)
                            startActivity(intent)
                            dismiss()
                        }
                        else -> {}
                    }
                }
        )

        // Each emitted list builds a new adapter that replaces the previous one, then the list is
        // shown with loading turned off.
        compositeDisposable.add(
            rececaoViewModel.getEncomendasFornecedor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter = EncomendaFornecedorAdapter(it, this)
                    documentos_recyclerview?.adapter = adapter
                    setViewsVisibility(false)
                }
        )

        // When there are no arguments, nothing is fetched. When the key is missing, the fetch runs
        // with an empty supplier number.
        arguments?.let {
            val fornecedorNo = it.getString(FORNECEDOR_ARGS_KEY, "")
            rececaoViewModel.fetchEncomendasFornecedor(fornecedorNo, armazem)
        }

        // While the lines of the selected orders load, the list and button are hidden and the
        // progress bar is shown. Until an adapter exists, the click does nothing.
        continuar_button?.setOnClickListener {
            adapter?.let {
                setViewsVisibility(true)
                rececaoViewModel.fetchLinhasEncomendasFornecedor(it.getEncomendasSelecionadas())
            }
        }
    }


    /**
     * authViewModel is built first because its user URL configures the factory that creates
     * rececaoViewModel. Both are scoped to this dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        authViewModel = ViewModelProvider(this, Injection.provideAuthViewModelFactory(context.applicationContext)).get(
            AuthViewModel::class.java)
        rececaoViewModel = ViewModelProvider(this, Injection.provideRececaoViewModelFactory(context.applicationContext, authViewModel.getUserUrl())).get(
            RececaoViewModel::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        if(!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }


    companion object {

        const val TAG = "EncomendasFornecedorDialog"
        private const val FORNECEDOR_ARGS_KEY = "fornecedor"

        /**
         * Only the supplier's number goes into the arguments, and onViewCreated reads it back
         * under the same key.
         */
        fun newInstance(fornecedor: Fornecedor) = EncomendasFornecedorDialog().apply {
            arguments = Bundle().apply {
                putString(FORNECEDOR_ARGS_KEY, fornecedor.no)
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The adapter filters asynchronously and reports the result through onDataUpdated.
        // Returning false leaves SearchView's default handling in place.
        adapter?.getFilter()?.filter(newText)
        return false
    }

    /**
     * Does nothing until an adapter exists. For example, with isLoading false and zero items, the
     * list and button are visible, the empty-list message is shown, and the button is enabled only
     * if the adapter reports a checked item.
     */
    private fun setViewsVisibility(isLoading: Boolean) {
        adapter?.let {
            documentos_recyclerview?.visibility = if(isLoading) View.GONE else View.VISIBLE
            progress_bar?.visibility = if(isLoading) View.VISIBLE else View.GONE
            no_entries_tv?.visibility = if(!isLoading && it.itemCount <= 0) View.VISIBLE else View.GONE
            continuar_button?.visibility = if(isLoading) View.GONE else View.VISIBLE
            continuar_button?.isEnabled = it.hasAtLeastOneChecked()
        }
    }


    /**
     * The adapter calls this back so visibility and the button's enabled state follow its current
     * items and selection.
     */
    override fun onDataUpdated() {
        setViewsVisibility(false)
    }
}
