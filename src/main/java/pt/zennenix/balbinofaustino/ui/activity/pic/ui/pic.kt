/*
 * Shows picking documents for a warehouse and route, and opens PicLinhas once the selected
 * documents are sent to the view model. onAttach builds the two view models, and the reception one
 * takes the user URL from the auth one. onViewCreated binds the views and subscribes to the view
 * model streams, all in one CompositeDisposable. Picking a route in a dialog loads its documents
 * into a PickAdapter. The continue button or an adapter click then saves the selection, starts
 * allocation and stock fetches, and starts PicLinhas. setViewsVisibility switches between the
 * loading and list layouts.
 */
package pt.zennenix.balbinofaustino.ui.activity.pic.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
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

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Picking
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Implements the adapter's listener, so onPicClick and onDataUpdated are called by the PickAdapter
 * built with this fragment.
 */
class pic : Fragment(), PickAdapter.PicAdapterListener {
    /**
     * Set in onAttach, which runs before onViewCreated, so every use below finds it set.
     */
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set to this fragment in onViewCreated; setRota and setRotaSelect pass it with !!, so they
     * need onViewCreated to have run first.
     */
    var listener: PickAdapter.PicAdapterListener? = null
    var recycler_view: RecyclerView? = null
    var continuar_pic_btn: Button? = null
    var nova_pic_btn: Button? = null
    var pic_pendente_tv: TextView? = null
    var pic_pendente_layout: ConstraintLayout? = null
    var pic_layout: ConstraintLayout? = null
    var progress_bar: ProgressBar? = null
    var no_entries_tv: TextView? = null
    var continuar_button: Button? = null
    var adapter: PickAdapter? = null
    /**
     * Fixed at 1 and passed to fetchDocPic together with armazem.
     */
    val estado: Int = 1
    /**
     * Empty until the end of onViewCreated, where it takes the warehouse from shared preferences.
     */
    var armazem:String = ""
    var troca_rota: Button? = null
    var txt_rota: TextView? = null
    var toolbarRota: LinearLayout? = null
    var dialogload: AlertDialog? = null
    /**
     * An empty value means no route has been chosen yet; state 5 checks it to choose between
     * opening the route dialog and reloading the current route.
     */
    var rota: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment itself adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_pic, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view = view.findViewById(R.id.recycler_view_pic)
        continuar_pic_btn = view.findViewById(R.id.continuar_pic_btn)
        nova_pic_btn = view.findViewById(R.id.nova_pic_btn)
        pic_pendente_layout = view.findViewById(R.id.pic_pendente_layout)
        pic_layout = view.findViewById(R.id.pic_layout)
        pic_pendente_tv = view.findViewById(R.id.pic_pendente_tv)
        progress_bar = view.findViewById(R.id.progress_bar_pic)
        no_entries_tv = view.findViewById(R.id.no_entries_tv_pic)
        continuar_button = view.findViewById(R.id.continuar_button)
        troca_rota = view.findViewById(R.id.btn_trocar_rota)
        toolbarRota = view.findViewById(R.id.toolbar_rota)
        txt_rota = view.findViewById(R.id.txt_rota)

        // Always opens the route dialog, even when a route is already set, so the user can switch
        // routes.
        troca_rota?.setOnClickListener {
           setRota()
        }

        listener = this@pic //Interface

        recycler_view?.layoutManager = linearLayoutManager
        recycler_view?.itemAnimator = DefaultItemAnimator()
        recycler_view?.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Starts PicLinhas directly, without saving a selection or fetching anything.
        continuar_pic_btn?.setOnClickListener {
            startActivity(Intent(requireActivity(), PicLinhas::class.java))
        }
        continuar_button?.setOnClickListener {

            // Does nothing until a route has been loaded and an adapter exists.
            adapter?.let {
                setViewsVisibility(true)

                // setDocsSelecionados is called three times here, and each returned list is used
                // whole. Example: with 3 documents of which 2 are checked, fetchPicAloc runs twice
                // with all 3, two more subscriptions are added, and PicLinhas starts when b
                // reaches 3. With an empty list the loop never runs, so PicLinhas does not start
                // and the loading view stays on.
                rececaoViewModel.updateDocsSelecionados(it.setDocsSelecionados())

                //Total de documentos, para abrir as linhas depois do último
                var i = it.setDocsSelecionados().size
                //Fazer o loop
                var b = 0
                it.setDocsSelecionados().forEach { docs ->
                    if (docs.checked == true) {
                        // Each checked document repeats the call with the whole selected list, not
                        // only that document.
                        rececaoViewModel.fetchPicAloc(armazem, it.setDocsSelecionados())
                        // Each checked document adds one more subscription, and every emission of
                        // grouped lines calls fetchPicStock with that list.
                        rececaoViewModel.getLinhasPicGroupByRef().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).let {
                            compositeDisposable.add(
                                it.subscribe { picList ->
                                    rececaoViewModel.fetchPicStock(
                                        armazem,
                                        picList
                                    )
                                }
                            )
                        }
                    }
                    // b counts every document, checked or not, so the activity starts exactly
                    // once, after the last one.
                    b++
                    if (b == i) {
                        val intent = Intent(requireActivity(), PicLinhas::class.java)
                        startActivity(intent)
                    }

                }



            }
        }
        // Removes the stored documents through the view model.
        nova_pic_btn?.setOnClickListener {
            rececaoViewModel.deleteDocs()
        }


        // Every state first ends the loading view, then codes 1 and 3 show a toast, 2 (no documents)
        // shows the empty-list text and 5 asks for a route. Any other code only ends loading.
        rececaoViewModel.getState().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).let {
                compositeDisposable.add(
                    it.subscribe { state ->
                        setViewsVisibility(false)
                        // 1: erro de ligação, 3: erro na resposta, 5: escolher a rota
                        when (state) {
                            1 -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.erro_ligacao),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            3 -> {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.erro_resposta),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // These views are set directly because setViewsVisibility does nothing
                            // while there is no adapter, which is the case before any route is
                            // loaded.
                            2 -> {
                                progress_bar?.visibility = View.GONE
                                no_entries_tv?.visibility = View.VISIBLE
                            }

                            5 ->{
                                // With no route chosen the dialog asks for one; otherwise the
                                // documents of the current route are loaded again.
                                if(rota == ""){
                                    setRota()
                                }else{
                                    setRotaSelect()
                                }
                            }
                        }
                    }
                )
            }

        // The emitted picks are not read; each emission only switches to the loading layout.
        rececaoViewModel.getPicks().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).let {
                compositeDisposable.add(
                    it.subscribe { result ->
                        setViewsVisibility(true)

                    }
                )
            }

        // A non-empty list means a pick is already pending, so the pending panel replaces the
        // document list. An empty list shows the list and fetches documents for armazem in state
        // estado; the fetch rewrites the table, so an unchanged list is skipped rather than fetched again.
        rececaoViewModel.getLinhasDocPic().distinctUntilChanged().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).let {
                compositeDisposable.add(
                    it.subscribe { list ->
                        if(list.isNotEmpty()){
                            pic_pendente_layout?.visibility = View.VISIBLE
                            pic_layout?.visibility = View.GONE
                            // Uses a fixed label, not text taken from the list.
                            pic_pendente_tv?.text =  String.format("Pick pendente")
                        }else{
                            pic_pendente_layout?.visibility = View.GONE
                            pic_layout?.visibility = View.VISIBLE
                            rececaoViewModel.fetchDocPic(armazem,estado)
                        }
                    }
                )
            }
        // Set last. The stream callbacks above that read armazem are delivered on the main thread,
        // so they run only after this method returns.
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()
    }

    /**
     * Subscribes to the documents of the current route and builds a new PickAdapter on each
     * emission, then shows the list.
     */
    fun setRotaSelect(){
        rececaoViewModel.getDocsPics(rota).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).let {
                compositeDisposable.add(
                    it.subscribe { result ->
                        adapter = PickAdapter(result,listener!!)
                        recycler_view?.adapter = adapter
                        setViewsVisibility(false)
                    }
                )
            }
        // Shows the current route name in the route toolbar.
        txt_rota?.setText(rota)
    }


    /**
     * Builds the dialog items from getRotas, one entry per route name in the same order, so the
     * tapped index maps back to the same route.
     */
    private fun setRota(){
        val positiveButtonClick = { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        var rotas = rececaoViewModel.getRotas()
        // The array holds nulls until filled; a null route name would turn into the text "null" on
        // selection through toString.
        var rot = arrayOfNulls<String>(rotas.count())
        var index = 0
        rotas.forEach{ r ->
            Log.d("rotas",r.toString())
            rot[index] = r.ROTNAM
            index++
        }


        var dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle("Selecione a rota")
        // Example: with names ["A", "B"], tapping the second item sets rota to "B", shows it, and
        // loads its documents the same way as setRotaSelect.
        dialogBuilder.setItems(rot){dialog,which->
            rota = rot[which].toString()
            Log.d("ROTA SELECIONADA",rota)
            txt_rota?.setText(rota)
            rececaoViewModel.getDocsPics(rota).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).let {
                    compositeDisposable.add(
                        it.subscribe { result ->
                            adapter = PickAdapter(result,listener!!)
                            recycler_view?.adapter = adapter
                            setViewsVisibility(false)
                        }
                    )
                }
            dialog.dismiss()
        }
        dialogBuilder.show()


    }

    /**
     * Acts only when an adapter exists. true hides the list, route toolbar and empty text, and
     * shows the progress bar. false shows the list and toolbar, hides the progress bar, and shows
     * the empty text when the adapter has no items.
     */
    internal fun setViewsVisibility(isLoading: Boolean) {
        adapter?.let { adapter ->
            recycler_view?.visibility = if (isLoading) View.GONE else View.VISIBLE
            toolbarRota?.visibility = if (isLoading) View.GONE else View.VISIBLE
            no_entries_tv?.visibility =
                if (!isLoading && adapter.itemCount <= 0) View.VISIBLE else View.GONE
            progress_bar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            progress_bar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The auth view model must be created first, because the reception factory needs its user
        // URL. Both view models are scoped to this fragment.
        context.applicationContext.let { applicationContext ->
            Injection.provideAuthViewModelFactory(applicationContext).let {
                authViewModel = ViewModelProvider(this, it).get(AuthViewModel::class.java)
            }
            Injection.provideRececaoViewModelFactory(
                applicationContext, authViewModel.getUserUrl()
            ).let {
                rececaoViewModel = ViewModelProvider(this, it).get(RececaoViewModel::class.java)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the subscriptions made in onViewCreated; they are made again with the next view.
        compositeDisposable.clear()
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so this instance
     * cannot subscribe again after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        if (!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    /**
     * The clicked pic argument is not read. Like the continue button, this works from the
     * adapter's selected documents and starts PicLinhas after the last one.
     */
    override fun onPicClick(pic: Picking) {
        adapter?.let {
            setViewsVisibility(true)

            rececaoViewModel.updateDocsSelecionados(it.setDocsSelecionados())

            //Total de documentos, para abrir as linhas depois do último
            var i = it.setDocsSelecionados().size
            //Fazer o loop
            var b = 0
            it.setDocsSelecionados().forEach { docs ->
                if (docs.checked == true) {
                    rececaoViewModel.fetchPicAloc(armazem, it.setDocsSelecionados())
                    rececaoViewModel.getLinhasPicGroupByRef().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).let {
                            compositeDisposable.add(
                                it.subscribe { picList ->
                                    rececaoViewModel.fetchPicStock(
                                        armazem,
                                        picList
                                    )
                                }
                            )
                        }
                }
                b++
                if (b == i) {
                    val intent = Intent(requireActivity(), PicLinhas::class.java)
                    startActivity(intent)
                }

            }


        }
    }

    /**
     * Called by the adapter when its data changes; it ends the loading layout and updates the
     * empty text from the adapter's item count.
     */
    override fun onDataUpdated() {
        setViewsVisibility(false)
    }
}
