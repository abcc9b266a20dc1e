/*
 * Lists the lines of a reception document and sends a label-print request for it. In onCreate the
 * scanner is set to deliver decoded barcodes as broadcasts, the view models are built, and two
 * streams are subscribed: print state and reception lines, each run on the io scheduler and
 * observed on the main thread. Each emission of lines replaces listrec and the adapter. The
 * toolbar send item opens a confirmation dialog, and OK builds an XML request from the stored
 * warehouse, the first line's RECECAO and the stored user, then calls sendPrint. The state stream
 * then dismisses the progress dialog and reports the result, while onResume and onPause register
 * and unregister the scan receiver and reload the lines.
 */
package pt.zennenix.balbinofaustino.ui.activity.impressaoetiq

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.datalogic.decode.BarcodeManager
import com.datalogic.decode.configuration.IntentDeliveryMode
import com.datalogic.decode.configuration.ScannerProperties

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import pt.zennenix.balbinofaustino.Injection
import pt.zennenix.balbinofaustino.R
import pt.zennenix.balbinofaustino.entity.Armazem
import pt.zennenix.balbinofaustino.entity.LinhaRececao
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoViewModel
import pt.zennenix.balbinofaustino.view_model.AuthViewModel

/**
 * Activity shown under the title "Impressão de Receção"; it reuses the activity_picking layout and
 * expects a toolbar and the lv_linhas_rececao list in it.
 */
class ListArtRececao : AppCompatActivity() {

    /**
     * Created anew on each confirmed print in showFinalDialog and dismissed by the state
     * subscription when a result code arrives.
     */
    lateinit var mProgressDialog: ProgressDialog
    private lateinit var linhas_documentos_recyclerview: RecyclerView
    private var compositeDisposable = CompositeDisposable()
    private var adapter: RececaoListAdapter? = null
    private lateinit var rececaoViewModel: RececaoViewModel
    private lateinit var authViewModel: AuthViewModel
    private lateinit var toolbar: Toolbar
    /**
     * Filled once in onCreate from the view model's stored warehouse and sent as STOFCYINP in the
     * print request.
     */
    var armazem: String = ""
    private val LOGTAG = javaClass.name
    public companion object {
        val EXTRA_DATA = "com.datalogic.decode.intentwedge.barcode_data"
        /**
         * Extra key from which DecodeWedgeIntentReceiver reads the decoded barcode text.
         */
        const val EXTRA_DATA_STRING: String = "com.datalogic.decode.intentwedge.barcode_string"
        const val EXTRA_TYPE = "com.datalogic.decode.intentwedge.barcode_type"
        private const val ACTION = "com.datalogic.examples.STARTINTENT"

        private const val CATEGORY = Intent.CATEGORY_DEFAULT

        /**
         * The action and category below are written into the scanner profile in onCreate and
         * matched by the IntentFilter in onResume, so both sides must use the same values or scans
         * never reach the receiver.
         */
        const val ACTION_BROADCAST_RECEIVER = "com.datalogic.examples.decode_action"
        const val CATEGORY_BROADCAST_RECEIVER = "com.datalogic.examples.decode_category"
    }

    private var configuration: ScannerProperties? = null
    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null

    // The object implementing the API Broadcast Manager
    private lateinit var manager: com.datalogic.decode.BarcodeManager

    var locais: List<Armazem> = emptyList()
    private var btnFinalizar: Button? = null
    /**
     * Latest list emitted by getLinhasRececao; the print dialog checks it for emptiness and takes
     * the document number from its first element.
     */
    var listrec: List<LinhaRececao> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_picking)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setSubtitleTextColor(resources.getColor(R.color.white));
        toolbar.setTitle("Impressão de Receção");
        toolbar.setTitleTextColor(resources.getColor(R.color.white));
        toolbar.inflateMenu(R.menu.etiquetas_menu);
        setSupportActionBar(findViewById(R.id.toolbar))

        val actionbar = supportActionBar
        if (actionbar != null) {
            //show back button
            //set back button
            actionbar.setDisplayHomeAsUpEnabled(true)
            actionbar.setHomeButtonEnabled(true)
            actionbar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24)
        }

        // The first entry point to the API
        manager = BarcodeManager()

        // Create and save the scanner configuration object
        // to permit changes and save them
        //
        configuration = ScannerProperties.edit(manager)

        // Requires that the profile we are about to modify
        // supports the intent wedge interface
        //
        configuration!!.intentWedge.action.set(ACTION_BROADCAST_RECEIVER)
        // Broadcast delivery, rather than starting an activity, is what lets the dynamically
        // registered receiver get the scans.
        configuration!!.intentWedge.category.set(CATEGORY_BROADCAST_RECEIVER)
        configuration!!.intentWedge.deliveryMode.set(IntentDeliveryMode.BROADCAST)

        // Apply and store the new configuration
        //
        configuration!!.store(manager, false)

        // The auth view model must exist first, because the reception factory is built with its
        // getUserUrl value.
        val authViewModelFactory = Injection.provideAuthViewModelFactory(applicationContext)
        authViewModel =
            ViewModelProvider(this, authViewModelFactory).get(AuthViewModel::class.java)
        val rececaoviewmodelfactory = Injection.provideRececaoViewModelFactory(
            applicationContext, authViewModel.getUserUrl()
        )

        rececaoViewModel =
            ViewModelProvider(this, rececaoviewmodelfactory).get(RececaoViewModel::class.java)
        locais = rececaoViewModel.getLocais()

        armazem = rececaoViewModel.getSharedPreferenceArmazem().toString()


        linhas_documentos_recyclerview = findViewById(R.id.lv_linhas_rececao);
        val mLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Vertical linear layout with a divider between rows; the adapter is attached later, once
        // lines arrive.
        linhas_documentos_recyclerview.setLayoutManager(mLayoutManager)
        linhas_documentos_recyclerview.setItemAnimator(DefaultItemAnimator())
        linhas_documentos_recyclerview.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        // 23: labels printed, 24: printing failed, 3: invalid response
        val disposable = rececaoViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state: Int? ->
                when (state) {
                    23 -> {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss()
                        }
                        // The dialog's OK button finishes the activity, so after a success or a
                        // failure the user returns to the previous screen.
                        showMessagesInDialog(this, "Etiquetas impressas com sucesso!")
                        Toast.makeText(this, "Etiquetas impressas com sucesso!", Toast.LENGTH_SHORT)
                            .show();
                    }
                    24 -> {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss()
                        }
                        showMessagesInDialog(this, "Erro na impressão das etiquetas!")
                        Toast.makeText(this, "Erro na impressão das etiquetas!", Toast.LENGTH_SHORT)
                            .show();
                    }
                    // This code shows only a toast and leaves the activity open; state values
                    // other than 23, 24 and 3 are ignored.
                    3 -> {
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss()
                        }
                        Toast.makeText(
                            this,
                            getString(R.string.erro_resposta),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        // Kept in the composite so onDestroy can dispose of it with the other subscriptions.
        compositeDisposable.add(disposable)

        val rececaoDisposable = rececaoViewModel.getLinhasRececao()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { res: List<LinhaRececao> ->
                listrec = res
                // A new adapter is built per emission, so the whole list is redrawn instead of
                // updating changed rows.
                adapter = RececaoListAdapter(res)
                linhas_documentos_recyclerview.setAdapter(adapter)
            }
        compositeDisposable.add(rececaoDisposable)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.etiquetas_menu, menu)
        // Lets icons appear next to items in the overflow menu, which hides them by default.
        if (menu is MenuBuilder) {
            val m: MenuBuilder = menu!!
            m.setOptionalIconsVisible(true)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar's up arrow behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        } else if (id == R.id.enviar_rececao) {
            // Printing is only started from this menu item, through the confirmation dialog.
            showFinalDialog();
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Formats the current date as yyyy-MM-dd in the default locale; no offset is added to the
     * calendar, so the result is today's date.
     */
    fun getDefaultDate(): String? {
        val cal: Calendar = Calendar.getInstance()

        cal.setTime(Date())
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val nextYearDate = sdf.format(cal.getTime())
        return nextYearDate
    }

    /**
     * Asks for confirmation with the alertdialog_etiquetas view; Cancelar does nothing, and OK is
     * the only path that calls sendPrint.
     */
    fun showFinalDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Têm a certeza que pretende imprimir as etiquetas?")
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.alertdialog_etiquetas, null)
        dialogBuilder.setView(dialogView);

        // Set up the buttons
        dialogBuilder.setNegativeButton("Cancelar") { dialog, which ->
        }
        dialogBuilder.setPositiveButton("OK") { dialog, which ->
            if (listrec.isEmpty()) {
                showMessage("Sem linhas de receção para imprimir.")
                return@setPositiveButton
            }
            // Not cancelable, so it stays up until the state subscription receives 23, 24 or 3 and
            // dismisses it.
            mProgressDialog = ProgressDialog(this);
            mProgressDialog.setTitle("Aguarde por Favor");
            mProgressDialog.setMessage("A imprimir etiquetas ...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // Values are read when OK is pressed, so the request uses whatever list the latest
            // refresh delivered.
            var armaz = armazem
            var artigo = listrec.get(0).RECECAO
            // The document number comes from the first reception line, which the check above
            // makes sure exists. The payload is wrapped in CDATA so it is sent as one text value.
            var picRequest =
                """<![CDATA[<?xml version="1.0" encoding="UTF-8"?>
                                     <PARAM>
                                       <FLD NAME="STOFCYINP">${armaz}</FLD>
                                       <FLD NAME="VCRTYPINP">${6}</FLD>
                                       <FLD NAME="VCRNUMINP">${artigo}</FLD>
                                       <FLD NAME="USERINP">${rececaoViewModel.getSharedPreferenceUser()}</FLD>
                                     </PARAM>]]>"""
            // No result is returned here; the outcome comes back later as a code on the getState
            // stream.
            rececaoViewModel.sendPrint(picRequest);
        }

        var dialogo = dialogBuilder.create()
        dialogo.show()
    }

    /**
     * Returns 0 at once for attribute 0; otherwise resolves the attribute against this context's
     * theme, following references, and returns the resource id found.
     */
    fun getResIdFromAttribute(context: Context, attr: Int): Int {
        if (attr == 0) return 0
        val typedValueAttr = TypedValue()
        context.theme.resolveAttribute(attr, typedValueAttr, true)
        return typedValueAttr.resourceId
    }


    /**
     * *******************************************************
     * Various activity life cycle
     */
    override fun onResume() {
        // The receiver is registered only while the activity is in the foreground, matching the
        // unregistration in onPause.
        super.onResume()

        // install the receiver
        receiver = DecodeWedgeIntentReceiver()
        filter = IntentFilter()
        filter!!.addAction(ACTION_BROADCAST_RECEIVER)
        filter!!.addCategory(CATEGORY_BROADCAST_RECEIVER)

        // Intents are accepted only when they carry both the action and the category set in the
        // scanner profile.
        registerReceiver(receiver, filter)
        // Reloads the reception lines each time the activity comes to the foreground.
        refresh()
    }

    override fun onPause() {
        Log.i(javaClass.name, "onPause")
        super.onPause()
        // Triggers another load of the lines before the scan receiver is removed.
        refresh()
        // uninstall the receiver
        unregisterReceiver(receiver)
        // Cleared so a later onResume installs a fresh receiver and filter.
        receiver = null
        filter = null

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes of the state subscription and every line subscription added by onCreate and
        // refresh.
        compositeDisposable.clear()

        // onPause has usually unregistered and cleared the receiver already, so this call may
        // throw; the exception is logged and ignored.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            Log.d("Erro", e.toString())
        }

        receiver = null
        filter = null

    }



    /**
     * Each call opens a new subscription to getLinhasRececao and adds it to the composite; every
     * emission overwrites listrec and swaps the adapter.
     */
    fun refresh() {
        val rececaoDisposable = rececaoViewModel.getLinhasRececao()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { res: List<LinhaRececao> ->
                listrec = res
                adapter = RececaoListAdapter(res)
                linhas_documentos_recyclerview.setAdapter(adapter)
            }
        compositeDisposable.add(rececaoDisposable)
    }

    /**
     * Short toast, used when the print dialog is confirmed with no lines.
     */
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inner class so it can reach the activity's fragment manager; it acts only on intents whose
     * action equals ACTION_BROADCAST_RECEIVER and reads the scanned text from EXTRA_DATA_STRING.
     */
    inner class DecodeWedgeIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, wedgeIntent: Intent) {
            if (ACTION_BROADCAST_RECEIVER == wedgeIntent.action) {
                val data = wedgeIntent.getStringExtra(EXTRA_DATA_STRING)
                val fragment =
                    supportFragmentManager.findFragmentByTag("PicDiagogStock")
            }
        }
    }

    /**
     * Shows the print result under the title "Impressão de Etiquetas"; its OK button finishes the
     * activity.
     */
    fun showMessagesInDialog(context: Context, messages: String) {
        val messageText: String = messages
        var dialog = AlertDialog.Builder(this)
            .setTitle("Impressão de Etiquetas")
            .setMessage(messageText)
            .setPositiveButton("OK") { di , i ->
                finish();

            }
            .create();
        dialog.show();

    }


}
