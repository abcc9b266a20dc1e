/*
 * Starts a goods reception: it shows a searchable list of suppliers, or a pending-reception panel
 * when order lines are already stored for the saved warehouse. onAttach builds the ViewModels
 * first, because onViewCreated needs them to read the warehouse and to subscribe. onViewCreated
 * starts three RxJava streams that do their work on the io scheduler and report on the main
 * thread, all held in compositeDisposable. The supplier list is only fetched when no pending lines
 * exist, and its result replaces the adapter. Tapping a supplier opens EncomendasFornecedorDialog.
 */
package pt.zennenix.balbinofaustino.ui.activity.rececao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.entity.Fornecedor
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class Rececao : Fragment(), FornecedorAdapter.FornecedorAdapterListener {
    var recycler_view: RecyclerView? = null
    var continuar_recacao_btn: Button? = null
    var nova_rececao_btn: Button? = null
    var progress_bar: ProgressBar? = null
    private lateinit var authViewModel: AuthViewModel
    private lateinit var rececaoViewModel: RececaoViewModel
    /**
     * Holds the three subscriptions. clear() in onDestroyView ends them but keeps the container
     * usable, while dispose() in onDetach ends it for good.
     */
    private var compositeDisposable = CompositeDisposable()
    var adapter: FornecedorAdapter? = null
    var no_entries_tv: TextView? = null
    var search_edit_text: EditText? = null
    /**
     * Set once per view in onViewCreated. If the stored preference is null, toString() turns it
     * into the text "null".
     */
    var armazem = ""
    var rececao_pendente_layout:ConstraintLayout? = null
    var fornecedores_layout:ConstraintLayout? = null
    var rececao_pendente_tv: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rececao, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view = view.findViewById(R.id.recycler_view)
        continuar_recacao_btn = view.findViewById(R.id.continuar_recacao_btn)
        nova_rececao_btn = view.findViewById(R.id.nova_rececao_btn)
        search_edit_text = view.findViewById(R.id.search_edit_text)
        rececao_pendente_layout = view.findViewById(R.id.rececao_pendente_layout)
        fornecedores_layout = view.findViewById(R.id.fornecedores_layout)
        rececao_pendente_tv = view.findViewById(R.id.rececao_pendente_tv)

        progress_bar = view.findViewById(R.id.progress_bar)
        no_entries_tv = view.findViewById(R.id.no_entries_tv)

        // Depends on onAttach having already set rececaoViewModel. Reading it before that throws
        // UninitializedPropertyAccessException.
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        recycler_view?.layoutManager = layoutManager
        recycler_view?.itemAnimator = DefaultItemAnimator()
        recycler_view?.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        continuar_recacao_btn?.setOnClickListener{
            val intent = Intent(requireActivity(), PickingActivity::class.java)
            startActivity(intent)
        }
        nova_rececao_btn?.setOnClickListener{
            // Only clears the stored lines and lots. The panels switch only through the
            // subscription at the pending-lines stream below, if that stream emits again.
            rececaoViewModel.deleteLinhasEncomendasFornecedor()
            rececaoViewModel.deleteLotes()
        }

        search_edit_text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // adapter is null until the first supplier list arrives, so any text typed before
                // then is not filtered.
                adapter?.filter?.filter(charSequence)
            }
        })
        // Any state emission ends the loading look, and only two codes show a message.
        compositeDisposable.add(
                rececaoViewModel.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { state: Int? ->
                            setViewsVisibility(false)
                            // Code 1 gives the connection-error toast and 3 gives the
                            // response-error toast. Any other value, null included, shows nothing.
                            when (state) {
                                1 -> Toast.makeText(requireContext(), getString(R.string.erro_ligacao), Toast.LENGTH_SHORT).show()
                                3 -> Toast.makeText(requireContext(), getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()
                            }
                        }
        )
        // Each emission builds a new adapter from the emitted list. setViewsVisibility then uses
        // the new adapter's item count to decide whether to show the empty message.
        compositeDisposable.add(
                rececaoViewModel.getFornecedores()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { fornecedoresList: List<Fornecedor> ->
                            adapter = FornecedorAdapter(fornecedoresList, this)
                            recycler_view?.adapter = adapter
                            setViewsVisibility(false)
                        }
        )
        compositeDisposable.add(
            rececaoViewModel.getLinhasEncomendasFornecedor(armazem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { linhas ->
                    if (linhas.isNotEmpty()) {
                        rececao_pendente_layout?.visibility=View.VISIBLE
                        fornecedores_layout?.visibility=View.GONE
                        // String.format with no arguments just returns the text unchanged.
                        rececao_pendente_tv?.text=String.format("Receção de fornecedor pendente")
                    } else {
                        rececao_pendente_layout?.visibility=View.GONE
                        fornecedores_layout?.visibility=View.VISIBLE
                        // The fetched suppliers arrive through the getFornecedores subscription
                        // above.
                        rececaoViewModel. fetchFornecedores()

                    }
                }
        )
    }

    /**
     * Does nothing while adapter is null, so state events that come before the first supplier list
     * leave the views unchanged. For example, with false and an adapter of 0 items, the list and
     * search box are shown, the empty message is shown and the progress bar is hidden.
     */
    private fun setViewsVisibility(isLoading: Boolean) {
        val fornecedorAdapter = adapter
        if (fornecedorAdapter != null) {
            recycler_view?.visibility = if (isLoading) View.GONE else View.VISIBLE
            no_entries_tv?.visibility = if (!isLoading && fornecedorAdapter.itemCount <= 0) View.VISIBLE else View.GONE
            progress_bar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            search_edit_text?.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }
    /**
     * The auth ViewModel must be obtained first, because the reception factory takes its URL from
     * getUserUrl().
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val authViewModelFactory = Injection.provideAuthViewModelFactory(context.applicationContext)
        authViewModel = ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)

        val rececaoViewModelFactory = Injection.provideRececaoViewModelFactory(context.applicationContext, authViewModel.getUserUrl())
        rececaoViewModel = ViewModelProvider(this, rececaoViewModelFactory).get(RececaoViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the subscriptions made in onViewCreated; they are made again with the next view.
        compositeDisposable.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // The isDisposed check skips the call if the container has already been disposed.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    /**
     * The tag lookup stops a second dialog from being added while one with the same tag is already
     * attached.
     */
    override fun onFornecedorClick(fornecedor: Fornecedor) {
        if (childFragmentManager.findFragmentByTag("EncomendasFornecedorDialog") == null) {
            val dialog = EncomendasFornecedorDialog.newInstance(fornecedor)
            childFragmentManager.beginTransaction().add(dialog, "EncomendasFornecedorDialog").commit()
        }
    }

    /**
     * Called back by FornecedorAdapter so that the empty-message and list visibility follow its
     * current item count.
     */
    override fun onDataUpdated() {
        setViewsVisibility(false)
    }
}
