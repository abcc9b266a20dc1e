/*
 * Lets the user pick a warehouse, reload its locations and view the app's version details.
 * onCreateView builds the auth view model first, because its user URL configures the reception
 * view model. It then subscribes to that model's state stream before wiring the buttons. Choosing
 * or refreshing a warehouse calls CarregaLocais, which shows a blocking progress dialog and starts
 * the fetch. The state subscription later dismisses that dialog and shows toasts, and it is
 * cleared when the view is destroyed.
 */
package pt.zennenix.balbinofaustino.ui.activity.config.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.databinding.FragmentConfigBinding
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class config : Fragment() {

    private var _binding: FragmentConfigBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var authViewModel: AuthViewModel
    /**
     * Only CarregaLocais assigns this; the state-6 handler dismisses whichever dialog it last
     * created.
     */
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var rececaoViewModel: RececaoViewModel
    /**
     * clear() rather than dispose() is used on this, so the same container can accept the
     * subscription made for the next view.
     */
    private var compositeDisposable = CompositeDisposable()
    private var armazem: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val configViewModel =
            ViewModelProvider(this).get(ConfigViewModel::class.java)

        _binding = FragmentConfigBinding.inflate(inflater, container, false)
        val root: View = binding.root
        authViewModel = ViewModelProvider(
            this,
            Injection.provideAuthViewModelFactory(requireContext())
        ).get(AuthViewModel::class.java)
        rececaoViewModel = ViewModelProvider(
            this,
            Injection.provideRececaoViewModelFactory(requireContext(),authViewModel.getUserUrl())
        ).get(RececaoViewModel::class.java)

        Log.d("ARMAZEM SELECIONADO", "" + rececaoViewModel.getSharedPreferenceArmazem())
        Log.d("LOGIN", "" + rececaoViewModel.getSharedPreferenceLogin())




        // The stored preference value is read once per view; toString() turns a null value into
        // the text "null".
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        // The stream is subscribed on the io scheduler and observed on the main thread, so the
        // toasts and the dialog dismissal run on the UI thread.
        val disposable: Observable<Int> =
            rececaoViewModel.getState().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Only the values 1, 3 and 6 produce a reaction; any other emitted value is ignored.
        compositeDisposable.add(disposable.subscribe { states->
            when(states){
                1 ->{Toast.makeText(requireContext(),getString(R.string.erro_ligacao), Toast.LENGTH_SHORT).show()}
                3 ->{Toast.makeText(requireContext(),getString(R.string.erro_resposta), Toast.LENGTH_SHORT).show()}
                // If state 6 arrives before CarregaLocais has ever run, reading the lateinit
                // dialog throws, and the catch only logs it.
                6 ->{ try {
                    mProgressDialog.dismiss()
                    Toast.makeText(requireContext(),getString(R.string.local_carregado), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    Log.d("Erro", e.toString())
                }}
            }

        })

        binding.btnArmazem.setOnClickListener {

            // The labels are built in the same order as data, so the index the dialog reports
            // matches a position in both.
            val data=rececaoViewModel.getArmazem()
            val list= Array<String>(data.size){""}
            var a:Int = 0
            for (d in data){
                Log.d("ARMAZEM",d.toString())
                list[a]=d.toString()
                a++
            }
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Selecione o Armazem")
            // The choice is matched back by comparing toString() text. If two entries share a
            // label, each match writes in turn, so the last one's ZFCY is kept. CarregaLocais then
            // re-reads the stored preference instead of using l directly.
            builder.setItems(list, DialogInterface.OnClickListener { _, which ->
                for (l in data){
                    if (list[which]==l.toString()) {
                        rececaoViewModel.setSharedPreferenceArmazem(l.ZFCY)
                    }
                }
                CarregaLocais(rececaoViewModel.getSharedPreferenceArmazem().toString())

            })
            // This button only closes the dialog, leaving the stored warehouse unchanged.
            builder.setPositiveButton("Cancelar", { dialogInterface, i ->
                dialogInterface.dismiss()
            })
            builder.show()

        }

        binding.btnAtualizar.setOnClickListener {
            // This reloads locations for the warehouse already stored, without asking the user to
            // choose again.
            CarregaLocais(rececaoViewModel.getSharedPreferenceArmazem().toString())
        }

        binding.btnSobre.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())


            val packageManager = requireActivity().packageManager
            // The info is read from this app's own package; the message combines versionName,
            // versionCode and a contact line.
            val info = packageManager.getPackageInfo(requireActivity().packageName, 1)

            val versionName: String = ("Versão: " + info.versionName+
                        " \nBuild: " + info.versionCode+
                        " \nsuporte@company.example")

            builder.setTitle("Sobre")
            builder.setMessage(versionName)
            builder.setPositiveButton("OK", DialogInterface.OnClickListener{
                dialogInterface, i ->

                dialogInterface.dismiss()
            })
            builder.show()
        }

        return root
    }




    /**
     * Each call creates a new non-cancelable dialog, which stays on screen until the subscription
     * receives state 6.
     */
    fun CarregaLocais(armazem:String) {
        mProgressDialog = ProgressDialog(requireContext())
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A atualizar tabelas")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        rececaoViewModel.fetchLocArmazem(armazem)


    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The subscription made in onCreateView is made again with the next view.
        compositeDisposable.clear()
    }
}
