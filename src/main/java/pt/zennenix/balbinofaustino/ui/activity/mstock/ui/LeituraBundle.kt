package pt.zennenix.balbinofaustino.ui.activity.mstock.ui

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.datalogic.decode.BarcodeManager
import com.datalogic.decode.configuration.IntentDeliveryMode
import com.datalogic.decode.configuration.ScannerProperties
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

class LeituraBundle : AppCompatActivity() {

    //diálogo de carregamento
    lateinit var  mProgressDialog: ProgressDialog
    /**
     * The dialog is not cancelable, so it stays on screen until a handled state value dismisses
     * it. Each call creates a new dialog and replaces the reference.
     */
    fun showLoad(){
        if (::mProgressDialog.isInitialized) {
            mProgressDialog.dismiss()
        }
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setTitle("Aguarde por Favor")
        mProgressDialog.setMessage("A carregar ...")
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()
    }

    companion object {
        
        private const val ACTION = "com.datalogic.examples.STARTINTENT"
        private const val CATEGORY = "android.intent.category.DEFAULT"

        /**
         * the action of the broadcast receiver
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"

        /**
         * the category of the broadcast receiver
         */
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"

        /**
         * the barcode data extra tag
         */
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"

        /**
         * the barcode data extra tag.
         * <br></br>This is not the real barcode data, but a String representation of it
         */
        const val EXTRA_DATA_STRING = "com.datalogic.decode.intentwedge.barcode_string"

        /**
         * the barcode type extra tag
         */
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
    }

    //recetor de inserção
    private var receiver: BroadcastReceiver? = null

    //defenição de um filtro de broadcasting
    private var filter: IntentFilter? = null

    //inicialização de uma configuração de scanner
    private var configuration: ScannerProperties? = null

    //inicialização de um manager para leitura de codigos
    private var manager: BarcodeManager? = null
    
    //inicialização das viewmodels
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel

    private val LOGTAG = javaClass.name
    // subscrições a libertar
    private var compositeDisposable = CompositeDisposable()

    var armazem: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leitura_bundle)

        val tollbar = findViewById<View>(R.id.tbl_actions) as Toolbar
        tollbar.setTitle(R.string.leitura_bundle)
        tollbar.setTitleTextColor(Color.WHITE)
        val toolbar = findViewById<View>(R.id.tbl_actions) as Toolbar
        setSupportActionBar(toolbar)
        val actionBarLibs = supportActionBar
        if (actionBarLibs != null) {
            actionBarLibs.setDisplayHomeAsUpEnabled(true)
            actionBarLibs.setHomeButtonEnabled(true)
            actionBarLibs.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        val factoryAuth = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel = ViewModelProvider(this, factoryAuth).get(AuthViewModel::class.java)

        // The rececao factory needs authViewModel.getUserUrl(), so authViewModel must be created first.
        val rececaoViewModelFactory =
            Injection.provideRececaoViewModelFactory(applicationContext, authViewModel.getUserUrl())

        rececaoViewModel = ViewModelProvider(this, rececaoViewModelFactory)
            .get(RececaoViewModel::class.java)

        // The warehouse is read once in onCreate. Every later lookup, whether scanned or typed,
        // searches this value.
        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()

        //ligacao com o escaneador para leituras
        manager = BarcodeManager()
        configuration = ScannerProperties.edit(manager)

        // These action and category values must match the IntentFilter built in onResume, or
        // scanned codes never reach DecodeWedgeIntentReceiver.
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        // BROADCAST delivery is needed because the codes are received with registerReceiver rather
        // than by starting an activity.
        configuration!!.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)
        configuration!!.store(manager, false)

        //função assincrona utilizada para atualizar a ui com o estado do carregamento
        val dispo = rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                // Only the state values 16, 17 and 3 are handled. Any other value emitted by
                // rececaoViewModel.getState() is ignored and leaves the loading dialog open.
                when(it){
                    16 ->{
                        // mProgressDialog is only assigned in showLoad, which fetchBundle calls,
                        // so this branch expects a fetch to have run first.
                        mProgressDialog.dismiss()
                        val intent = Intent(applicationContext, TransferStock::class.java)
                        // TransferStock receives TYPE set to "BUNDLE" after the articles of the
                        // scanned bundle have loaded.
                        intent.putExtra("TYPE", "BUNDLE")
                        startActivity(intent)
                        Toast.makeText(this, "Artigos Carregados", Toast.LENGTH_SHORT).show()

                    }
                    17 -> {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss()
                        }
                        Toast.makeText(this, "Bundle não encontrado", Toast.LENGTH_SHORT).show()
                    }
                    3 ->{
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss()
                        }
                        Toast.makeText(this, "Erro no carregamento dos artigos!", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        compositeDisposable.add(dispo)

    }

    //função que cria a instancia de um menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_leituras, menu)
        // setOptionalIconsVisible makes the icons of the overflow menu items visible.
        if (menu is MenuBuilder) {
            val m = menu
            m.setOptionalIconsVisible(true)
        }
        return true
    }

    //função para o botão de retroceder
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    
    //ouvinte de seleção do menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // android.R.id.home is the back arrow enabled on the action bar in onCreate.
        if (id == android.R.id.home){
            onBackPressed()
            return true
        } else if (id == R.id.digitar_codigo) {
            //diálogo para introdução manual do código do bundle
            val inputEditTextField = EditText(this)
            val dialog: AlertDialog = AlertDialog.Builder(this)
                .setTitle("Introduzir Código")
                .setMessage("Digite o bundle a procurar:")
                .setView(inputEditTextField)
                .setPositiveButton("OK") { dialog, which ->
                    val editTextInput = inputEditTextField.text.toString()
                    // An empty entry starts no fetch and shows a message instead. Surrounding
                    // spaces are trimmed later in fetchBundle.
                    if(editTextInput.isNotEmpty()){
                        fetchBundle(editTextInput.toString())
                    }else{
                        showMessage("Tem de preencher o codigo!")
                    }
                    Log.d("MESSAGE", "editext value is: $editTextInput")
                }
                .setNegativeButton("Cancelar", null)
                .create()
            dialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)



    }

    //função criada para quando a atividade está ativa, para receçao de leituras
    override fun onResume() {
        super.onResume()

        //dado recebido
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter()

        //define o  que o filtro vai pegar
        val tmpIntentFilter = filter as IntentFilter

        //acao de leitura -> var. global
        tmpIntentFilter.addAction(ACTION_BROADCAST_RECEIVER)
        // The filter matches only broadcasts that carry both the action and the category set on
        // the scanner in onCreate.
        tmpIntentFilter.addCategory(CATEGORY_BROADCAST_RECEIVER)

        //registar o consumidor que vai tratar a data recebida
        registerReceiver(receiver, filter)
    }

    // codigo para parar a leitura
    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()
        // The receiver is registered in onResume and unregistered here, so scans are handled only
        // while this activity is in the foreground.
        unregisterReceiver(receiver)
        receiver = null
        filter = null
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    //receçao de um evento (leitura de codigo) e procura do bundle lido
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            // The action is checked again because onReceive can be called with any intent that
            // matched the filter.
            if (wedgeIntent.action == ACTION_BROADCAST_RECEIVER) {
                // This is the String form of the barcode, not the raw data held under EXTRA_DATA.
                val code = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)
                fetchBundle(code?.toString()!!)
                Log.d(LOGTAG, "Decoding Broadcast Received")
            }

        }
    }

    //método utilizado após a leitura de um código, para procurar o bundle no armazém atual
    fun fetchBundle(barcode: String){
        // The fetch starts before the dialog is shown. The state results are observed on the main
        // thread, so they are handled only after this method returns and showLoad has run.
        rececaoViewModel.fetchArtStockBundle(barcode.toString().trim(), armazem)
        showLoad()
    }

    //método para mostrar mensagens ao utilizador
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
