/*
 * Robolectric tests drive the reception flow against an ErpServer stub. openLines logs in, picks
 * supplier F001, ticks orders and builds PickingActivity from the intent that gets started. The
 * tests then work the lots, quantity and pallet dialogs through the activity's fragment manager,
 * using dialog() to wait for each fragment to resume before touching its views. The first test
 * checks what the stub stored after sending. The second sends calls through a local relay that
 * delays one order's reply, and checks that every order's lines are listed. The helpers close,
 * click and find poll or walk views until the expected adapter, row or view appears.
 */
package pt.zennenix.balbinofaustino

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import erpstub.ErpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.DialogLotes
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.DialogPaletes
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.DialogQuatity
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.EncomendasFornecedorDialog
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.PickingActivity
import pt.zennenix.balbinofaustino.ui.activity.rececao.ui.RececaoLinhaAdapter

/** Receives two lines of an order (scanned / typed EAN), lots and a pallet split, and sends them; opens several orders' lines. */
@RunWith(RobolectricTestRunner::class)
class ReceptionTest {
    /**
     * Each test gets its own stub, started in setUp and stopped in tearDown.
     */
    private lateinit var erp: ErpServer

    @Before fun setUp() { erp = TestApp.startErp() }

    @After fun tearDown() = erp.stop()

    @Test
    fun scannedAndTypedLinesWithLotsAndPalletsAreReceived() {
        val picking = openLines("POH2400001")
        val lines = picking.findViewById<RecyclerView>(R.id.lv_linhas_rececao)
        // The lines load asynchronously, so the test polls until the adapter holds both lines
        // before scanning.
        TestApp.waitUntil { lines.adapter?.itemCount == 2 }
        val fm = picking.supportFragmentManager

        TestApp.scan("5601234000016") // TAB-PIN-20, line 1000: two lots
        // Each triple holds a lot, a quantity and a spinner position. The stub later records
        // position 0 as status A and position 1 as A2.
        for ((lot, qty, status) in listOf(Triple("L2406A", "10", 0), Triple("L2406B", "5", 1))) {
            (dialog(fm, DialogLotes.TAG) as DialogLotes).btn_add_lotes!!.performClick()
            val add = dialog(fm, DialogQuatity.TAG) as DialogQuatity
            add.edt_lote!!.setText(lot); add.edt_qtd_lote!!.setText(qty)
            // Idling the main looper lets the spinner's selection settle before the add button
            // reads it.
            add.spinner!!.setSelection(status); shadowOf(picking.mainLooper).idle()
            add.btn_add_lotes!!.performClick()
            // Waiting for the quantity dialog to go away means the next pass finds a fresh one
            // under the same tag.
            TestApp.waitUntil { fm.findFragmentByTag(DialogQuatity.TAG) == null }
        }
        // The two lots, 10 and 5, bring the received total to 15.
        close(fm, lines, 15)

        shadowOf(picking).clickMenuItem(R.id.digitar_codigo) // TAB-PIN-30, line 2000: 20 on 2 pallets
        val typed = ShadowDialog.getLatestDialog() as AlertDialog
        (find(typed.window!!.decorView) { it is EditText } as EditText).setText("5601234000023")
        typed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        (dialog(fm, DialogLotes.TAG) as DialogLotes).btn_add_paletes!!.performClick()
        val pal = dialog(fm, DialogPaletes.TAG) as DialogPaletes
        pal.edt_palete!!.setText("2"); pal.edt_qtd_lote!!.setText("20")
        pal.spinner!!.setSelection(1); shadowOf(picking.mainLooper).idle()
        pal.btn_add_lotes!!.performClick()
        // The 15 from the lots plus these 20 gives 35.
        close(fm, lines, 35)

        shadowOf(picking).clickMenuItem(R.id.enviar_rececao)
        val send = ShadowDialog.getLatestDialog() as AlertDialog
        send.findViewById<EditText>(R.id.edt_local)!!.performClick() // the lots go to A03, not to the dock
        val places = ShadowAlertDialog.getLatestAlertDialog()
        // The "A03" entry is found by its content, so the test does not depend on the order of
        // places.
        shadowOf(places).clickOnItem((0 until places.listView.adapter.count).first { places.listView.adapter.getItem(it) == "A03" })
        send.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Sending completes asynchronously, and success is seen only through the toast text.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == picking.getString(R.string.rec_sucesso) }
        val rec = erp.receptions().single().asJsonObject
        assertEquals("F001", rec["BPSNUM"].asString)
        // Each line reads as POPLIN, LOT, whole quantity, STA and LOC. Pallet lines have an empty
        // lot, hence the double space.
        assertEquals(listOf("1000 L2406A 10 A A03", "1000 L2406B 5 A2 A03", "2000  10 A2 A03", "2000  10 A2 A03"),
            rec["lines"].asJsonArray.map { it.asJsonObject }.map {
                "${it["POPLIN"].asString} ${it["LOT"].asString} ${it["QTYSTU"].asDouble.toInt()} ${it["STA"].asString} ${it["LOC"].asString}" })
        val order = erp.data()["orders"].asJsonArray.map { it.asJsonObject }.first { it["POHNUM"].asString == "POH2400001" }
        assertEquals(listOf(55.0, 20.0, 20.0), order["lines"].asJsonArray.map { it.asJsonObject["RCPQTYSTU"].asDouble })

        TestApp.waitUntil { lines.adapter?.itemCount == 0 } // 13 cleared the local lines
        shadowOf(picking).clickMenuItem(R.id.enviar_rececao)
        // Once the local lines are cleared, a second send is refused with this toast.
        assertEquals("Para enviar a receção têm de adicionar artigos!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun linesOfEveryTickedOrderAreStoredBeforeTheLinesScreenOpens() {
        // the calls go through a relay that holds back the first order's reply, so the last order answers first
        val relay = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A cached pool handles requests concurrently. On a single thread, the delayed reply would
        // hold back the other one, and the reordering would not happen.
        relay.executor = Executors.newCachedThreadPool()
        relay.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            val call = URL(erp.url()).openConnection() as HttpURLConnection
            call.doOutput = true
            // The body and the Authorization header are forwarded unchanged, and the stub's reply
            // is read before any delay.
            call.setRequestProperty("Authorization", ex.requestHeaders.getFirst("Authorization"))
            call.outputStream.use { it.write(body) }
            val reply = call.inputStream.readBytes()
            // Only the request naming POH2400001 waits 3 seconds, so POH2400002's reply comes back
            // first.
            if (String(body).contains("<value>POH2400001</value>")) Thread.sleep(3000)
            ex.sendResponseHeaders(200, reply.size.toLong())
            ex.responseBody.use { it.write(reply) }
        }
        relay.start()
        System.setProperty("erp.url", "http://localhost:${relay.address.port}/soap")
        try {
            val lines = openLines("POH2400001", "POH2400002").findViewById<RecyclerView>(R.id.lv_linhas_rececao)
            TestApp.waitUntil { lines.adapter != null }
            assertEquals(3, lines.adapter!!.itemCount) // two open lines of POH2400001, one of POH2400002
        } finally {
            // stop(0) shuts the relay down at once, even when the assertion fails.
            relay.stop(0)
        }
    }

    /** Logs in, taps supplier F001 (Rececao is the drawer's first destination), ticks [orders] and opens their lines. */
    private fun openLines(vararg orders: String): PickingActivity {
        val main = TestApp.login("operador", "armazem24")
        // The supplier list is tapped only after the main screen's progress dialog has closed.
        TestApp.waitUntil { !main.mProgressDialog.isShowing }
        click(main.findViewById(R.id.recycler_view), "nº F001")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The supplier's orders dialog belongs to the child fragment manager of the nav host's
        // first child fragment, two levels down from the activity.
        val dialog = dialog(host.childFragmentManager.fragments[0].childFragmentManager,
            EncomendasFornecedorDialog.TAG) as EncomendasFornecedorDialog
        orders.forEach { click(dialog.documentos_recyclerview!!, it) }
        dialog.continuar_button!!.performClick()
        var next: Intent? = null
        // The started intent is polled from the shadow application and kept in next.
        // PickingActivity is then built from it by hand.
        TestApp.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(PickingActivity::class.java, next).setup().get()
    }

    /** Closes the open lots dialog and waits for the lines' received total to reach [total]. */
    private fun close(fm: FragmentManager, lines: RecyclerView, total: Int) {
        val lotes = dialog(fm, DialogLotes.TAG) as DialogLotes
        // Both uses of close expect two entries in the dialog: two lots or two pallets.
        TestApp.waitUntil { lotes.lv_lotes_artigo!!.adapter?.itemCount == 2 }
        lotes.btn_ok!!.performClick()
        TestApp.waitUntil { fm.findFragmentByTag(DialogLotes.TAG) == null && (lines.adapter as RececaoLinhaAdapter).getTotalPicado() == total }
    }

    private fun dialog(fm: FragmentManager, tag: String): Fragment {
        // A fragment found by tag may not have its views yet. Waiting for isResumed makes sure its
        // view fields are set.
        TestApp.waitUntil { fm.findFragmentByTag(tag)?.isResumed == true }
        return fm.findFragmentByTag(tag)!!
    }

    /** Taps the row of [rv] that shows [text], once the rows are there. */
    private fun click(rv: RecyclerView, text: String) {
        var row: View? = null
        TestApp.waitUntil {
            // Only the RecyclerView's current children are searched, so the row must already be
            // laid out.
            row = (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { r -> find(r) { it is TextView && it.text.toString() == text } != null }
            row != null
        }
        row!!.performClick()
    }

    /**
     * This is a depth-first search that tests v first and then its children in order. It returns
     * the first match, or null when nothing matches.
     */
    private fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }
}
