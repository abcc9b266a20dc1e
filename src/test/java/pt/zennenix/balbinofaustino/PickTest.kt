/*
 * Walks the picking flow through the UI against the ErpServer that each test starts and stops. The
 * test chooses a route, selects its documents, opens PicLinhas, picks into each line from its
 * stock dialog, then finishes and marks one document deliverable. It then compares the server's
 * recorded picks, stock and deliveries. Rows are found by the texts they show, through childCount.
 * A RecyclerView has child views only for rows laid out on screen, which is why the class runs on
 * the tall h1200dp screen. For each line, openStock, quantity and close are called in that order.
 */
package pt.zennenix.balbinofaustino

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import erpstub.ErpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pt.zennenix.balbinofaustino.ui.activity.pic.ui.PicLinhas

/** Two documents of one route, one line each from allocated and free stock, one deliverable. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PickTest {
    private lateinit var erp: ErpServer

    @Before fun setUp() { erp = TestApp.startErp() }

    @After fun tearDown() = erp.stop()

    @Test
    fun picksTwoDocumentsOfOneRouteAndMarksOneDeliverable() {
        val main = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !main.mProgressDialog.isShowing }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_pic, 0)
        // The wait ends once the latest AlertDialog has a listView, which means the route list is
        // showing.
        TestApp.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.listView != null }
        choose(ShadowAlertDialog.getLatestAlertDialog(), "Rota Norte")
        val docs = main.findViewById<RecyclerView>(R.id.recycler_view_pic)
        TestApp.waitUntil { texts(docs).containsAll(listOf("PRH2400001", "PRH2400002")) }
        (0 until docs.childCount).forEach { docs.getChildAt(it).performClick() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        main.findViewById<Button>(R.id.continuar_button).performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept inside the
        // condition; reading it again would give the next one or null.
        TestApp.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // The started activity is not launched by itself under Robolectric, so PicLinhas is built
        // from that intent.
        val lines = Robolectric.buildActivity(PicLinhas::class.java, started).setup().get()
        val list = lines.findViewById<RecyclerView>(R.id.linhas_documentos_recyclerview)

        // allocated stock of PRH2400001/1, found by scanning lot%sublot
        var stock = openStock(lines, list, "PRH2400001", "TAB-PIN-20")
        // The scan happens while the stock dialog is open and leads to the quantidadePicAlocDialog
        // filled next.
        TestApp.scan("L24001%00001")
        quantity(lines, "quantidadePicAlocDialog", "5")
        close(stock)
        TestApp.waitUntil { row(list, "PRH2400001", "TAB-PIN-20").contains("5") }

        // free stock of PRH2400002/1, tapped in the Stock tab; more than is available is refused
        stock = openStock(lines, list, "PRH2400002", "VIG-CAST")
        // Tab index 1 lists the free stock rows that carry the Disponível label.
        stock.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val rows = stock.requireView().findViewById<RecyclerView>(R.id.documentos_recyclerview)
        TestApp.waitUntil { texts(rows).contains("Disponível") }
        rows.getChildAt(0).performClick()
        // An empty second field is refused as invalid; a first field of 9 with a second field of 0
        // is more than the row has available and is refused as well.
        quantity(lines, "quantidadePicDialog", "3", second = "")
        assertEquals("Quantidade inválida!", ShadowToast.getTextOfLatestToast())
        quantity(lines, "quantidadePicDialog", "9", second = "0")
        assertEquals("A quantidade a picada não pode ser superior á disponivel!", ShadowToast.getTextOfLatestToast())
        // With second left null, the second field is not touched before 3 is confirmed.
        quantity(lines, "quantidadePicDialog", "3")
        close(stock)
        TestApp.waitUntil { row(list, "PRH2400002", "VIG-CAST").contains("3") }

        lines.findViewById<Button>(R.id.finalizar_button).performClick()
        // Confirms the finish question; idling then lets the deliverable-document list become the
        // latest AlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(lines.mainLooper).idle()
        val deliverable = ShadowAlertDialog.getLatestAlertDialog()
        choose(deliverable, "PRH2400002")
        deliverable.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { lines.isFinishing }
        assertEquals(lines.getString(R.string.pic_sucesso), ShadowToast.getTextOfLatestToast())

        // per document, line and stock line: what was picked (a deliverable line also sends its rest as 0)
        val picked = erp.picks().map { it.asJsonObject }.groupBy { "${it["PRHNUM"].asString}/${it["PRELIN"].asString}/${it["STOCOU"].asString}" }
            .mapValues { (_, l) -> l.sumOf { it["PQTYSTU"].asDouble + it["PQTYSTA2"].asDouble } }
        // Each pick row is keyed as PRHNUM/PRELIN/STOCOU, for example "PRH2400001/1/1", and
        // PQTYSTU plus PQTYSTA2 are summed per key. With only these two keys allowed, any other
        // row sent must share one of them.
        assertEquals(mapOf("PRH2400001/1/1" to 5.0, "PRH2400002/1/8" to 3.0), picked)
        val stockQty = erp.data().getAsJsonArray("stock").associate { it.asJsonObject["STOCOU"].asString to it.asJsonObject["QTY"].asString }
        // QTY left in the server's stock rows whose STOCOU is 1 and 8, the two rows picked from
        // above.
        assertEquals(listOf("115", "9"), listOf(stockQty["1"], stockQty["8"]))
        assertEquals(listOf("PRH2400002"), erp.deliveries().map { it.asJsonObject["PRHNUM"].asString })
    }

    @Test
    fun warehouseWithoutDocumentsShowsEmptyText() {
        val main = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !main.mProgressDialog.isShowing }
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Switches to warehouse 103 through Configuracoes and waits for its locations to load; the
        // pick list that follows must show its empty text and hide the progress bar.
        menu.performIdentifierAction(R.id.nav_config, 0)
        shadowOf(main.mainLooper).idle()
        main.findViewById<Button>(R.id.btn_armazem).performClick()
        choose(ShadowAlertDialog.getLatestAlertDialog(), "103 - Armazem Sul")
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.local_carregado) }
        menu.performIdentifierAction(R.id.nav_pic, 0)
        TestApp.waitUntil { main.findViewById<View>(R.id.no_entries_tv_pic).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.progress_bar_pic).visibility)
    }

    /** Taps the line of [doc] with article [ref]: the stock dialog it opens, once its allocations show. */
    private fun openStock(lines: PicLinhas, list: RecyclerView, doc: String, ref: String): DialogFragment {
        // Rows may still be loading, so the test waits until a single row shows both doc and ref
        // before clicking that row.
        TestApp.waitUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).containsAll(listOf(doc, ref)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).containsAll(listOf(doc, ref)) }.performClick()
        // Elvis binds before >, so a dialog that is not there yet, or has no list, counts as 0
        // rows and the wait goes on.
        TestApp.waitUntil { lines.supportFragmentManager.findFragmentByTag("PicDiagogStock")?.view
            ?.findViewById<RecyclerView>(R.id.documentos_recyclerview)?.childCount ?: 0 > 0 }
        return lines.supportFragmentManager.findFragmentByTag("PicDiagogStock") as DialogFragment
    }

    /** Types [qty] (and [second], when given, in the second field) into the quantity dialog [tag] and confirms it. */
    private fun quantity(lines: PicLinhas, tag: String, qty: String, second: String? = null) {
        // Waits until the fragment with this tag has a view, so the fields below exist.
        TestApp.waitUntil { lines.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val v = lines.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        v.findViewById<EditText>(R.id.quantidade_edit).setText(qty)
        if (second != null) v.findViewById<EditText>(R.id.quantidade_edit2q).setText(second)
        v.findViewById<Button>(R.id.positive_button).performClick()
        // Idling runs what the click posted, so the caller's toast checks see its result.
        shadowOf(lines.mainLooper).idle()
    }

    /** Leaves the stock dialog through its button and the "Sim" of its question. */
    private fun close(stock: DialogFragment) {
        stock.requireView().findViewById<Button>(R.id.continuar_button).performClick()
        // The dialog's continuar_button asks a question in an AlertDialog, and its positive button
        // is the "Sim".
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { stock.isDetached || stock.activity == null || !stock.isAdded }
    }

    private fun choose(dialog: AlertDialog, label: String) {
        val adapter = dialog.listView.adapter
        // first throws NoSuchElementException when no item's text equals label.
        shadowOf(dialog).clickOnItem((0 until adapter.count).first { adapter.getItem(it).toString() == label })
    }

    /**
     * Returns the texts of the first row that shows both doc and ref; throws if there is none.
     */
    private fun row(list: RecyclerView, doc: String, ref: String): List<String> =
        (0 until list.childCount).map { texts(list.getChildAt(it)) }.first { it.containsAll(listOf(doc, ref)) }

    /**
     * Collects texts depth first; EditText and Button are TextViews, so their texts are included,
     * while other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
