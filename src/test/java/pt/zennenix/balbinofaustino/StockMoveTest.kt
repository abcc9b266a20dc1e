/*
 * Drives the app's stock-move screens end to end under Robolectric against an ErpServer started
 * anew for each test, so every test begins from the same data file. A test opens a screen through
 * the drawer, feeds barcode reads as broadcasts, and taps list rows to get quantity dialogs. It
 * then either sends one line at once or collects lines in a cart and sends them together to a
 * scanned destination. Once the success toast and the server's message are acknowledged, it reads
 * the server's stock back by location, or rescans to check what the screen now lists.
 */
package pt.zennenix.balbinofaustino

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import erpstub.ErpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mudanca de stock moves lines by lot, bundle, article, location, list of lots and of bundles. */
@RunWith(RobolectricTestRunner::class)
class StockMoveTest {
    /**
     * Replaced before each test, so what one test moves never carries into the next.
     */
    private lateinit var erp: ErpServer

    @Before fun setUp() { erp = TestApp.startErp() }

    @After fun tearDown() = erp.stop()

    @Test
    fun lotLineMovesPartToChosenLocationAndMoreThanFreeIsRefused() {
        val reader = open(R.id.btn_lLote)
        TestApp.scan("L24001")
        val trf = next(reader)
        rows(trf.get(), R.id.lv_linhas_stock, 2)
        val dialog = tap(trf, R.id.lv_linhas_stock, "Bundle: B0001")
        // A quantity above the 100 free and an empty field both get the same refusal. The reset
        // clears the previous toast, so each assertion sees its own attempt.
        for (refused in listOf("150", "")) {
            ShadowToast.reset()
            quantity(dialog, refused)
            assertEquals("A quantidade deve ser inferior ao stock disponivel (100.0)", ShadowToast.getTextOfLatestToast())
        }
        // The refusals stay on the phone: the server's transfer log is still empty.
        assertEquals(0, erp.transfers().size())
        quantity(dialog, "30", pickLocal(dialog, "B01"))
        sent(trf)
        assertEquals(mapOf("A01" to 90.0, "B01" to 30.0), stock { it["SLO"].asString == "00001" && it["LOT"].asString == "L24001" })

        // Puts the reader screen back in front, as when the transfer screen closes, before
        // scanning again.
        trf.pause(); reader.resume()
        // Lot and sublot in one code, joined by %, so only sublot 00001 is listed.
        TestApp.scan("L24001%00001")
        val again = rows(next(reader).get(), R.id.lv_linhas_stock, 2)
        // The screen shows free stock, not the QTY that stock() returns. A01 reads 70 here against
        // 90 there, and that gap of 20 also held the first move to 100 of the 120.
        assertTrue(again.toString(), again.any { "A01" in it && "(Stock): 70.0" in it })
        assertTrue(again.toString(), again.any { "B01" in it && "(Stock): 30.0" in it })
    }

    @Test
    fun bundleLineMovesToScannedLocation() {
        val reader = open(R.id.btn_lBundle)
        TestApp.scan("B0002")
        val trf = next(reader)
        val dialog = tap(trf, R.id.lv_linhas_stock, "Bundle: B0002")
        TestApp.scan("A02")
        // Confirms only once the scan shows A02 as destination. The 30 left at A01 plus the 50 at
        // A02 make the 80 the bundle held.
        quantity(dialog, "50", R.id.txt_local_destino to "A02")
        sent(trf)
        assertEquals(mapOf("A01" to 30.0, "A02" to 50.0), stock { it["BUNDLE"].asString == "B0002" })
    }

    @Test
    fun twoLinesOfAnArticleGoThroughTheCartToScannedLocation() {
        val reader = open(R.id.btn_lArtigo)
        TestApp.scan("TAB-PIN-20")
        val list = next(reader)
        cart(list, "Bundle: B0001" to "40", "Bundle: B0002" to "20")
        send(list, "B02")
        list.pause(); reader.resume()
        TestApp.scan("TAB-PIN-20")
        val again = rows(next(reader).get(), R.id.lv_artigo, 5)
        assertTrue(again.toString(), again.any { "B0001" in it && "Localização: B02" in it && "(Stock): 40.0" in it })
        assertTrue(again.toString(), again.any { "B0002" in it && "Localização: B02" in it && "(Stock): 20.0" in it })
    }

    @Test
    fun twoLinesOfALocationReadOverSeveralPagesGoToScannedLocation() {
        // With at most 2 rows per ZITMLOC page, the five lines at A01 come in three pages (2, 2,
        // 1), so the list reaches five only after every page is read.
        erp.maxPageRows(2)
        val reader = open(R.id.btn_llocalizacao)
        TestApp.scan("A01")
        val list = next(reader)
        rows(list.get(), R.id.lv_artigo, 5)
        cart(list, "Bundle: B0003" to "15", "Lote: L24003" to "5")
        send(list, "B01")
        // Bundle B0003 is of lot L24002 here: its 15 move, leaving 45 of the lot's 60 at A01.
        assertEquals(mapOf("A01" to 45.0, "B01" to 15.0), stock { it["LOT"].asString == "L24002" })
        assertEquals(mapOf("A01" to 35.0, "B01" to 5.0), stock { it["LOT"].asString == "L24003" })
    }

    @Test
    fun listOfTwoLotsGoesToScannedLocation() {
        val list = open(R.id.btn_listlotes)
        TestApp.scan("L24003")
        cart(list, "Lote: L24003" to "10")
        TestApp.scan("L24001")
        cart(list, "Bundle: B0002" to "20")
        send(list, "A03")
        // Every test starts from the same data. L24003 had 40 at A01 (35 + 5 in the page test, 30
        // + 10 here), and B0002 had 80 (30 + 50 before, 60 + 20 here).
        assertEquals(mapOf("A01" to 30.0, "A03" to 10.0), stock { it["LOT"].asString == "L24003" })
        assertEquals(mapOf("A01" to 60.0, "A03" to 20.0), stock { it["BUNDLE"].asString == "B0002" })
    }

    @Test
    fun listOfTwoBundlesGoesToScannedLocation() {
        val list = open(R.id.btn_listbundles)
        TestApp.scan("B0004")
        cart(list, "Bundle: B0004" to "5")
        TestApp.scan("B0006")
        cart(list, "Bundle: B0006" to "50")
        send(list, "A04")
        assertEquals(mapOf("A01" to 20.0, "A04" to 5.0), stock { it["BUNDLE"].asString == "B0004" })
        // Moving all 50 of B0006 leaves its B01 line at QTY 0 rather than removing it, and stock()
        // does not filter on QTY, so B01 still appears.
        assertEquals(mapOf("B01" to 0.0, "A04" to 50.0), stock { it["BUNDLE"].asString == "B0006" })
    }

    /** Logs in, opens Mudanca de stock in the drawer and taps [button]: the screen it opens. */
    private fun open(button: Int): ActivityController<Activity> {
        // Each call logs in anew on a new drawer screen, then waits for the progress dialog of the
        // login's load to close before using the drawer.
        val main = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !main.mProgressDialog.isShowing }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_mstock, 0)
        // Runs what the menu action posted before the button is looked up.
        shadowOf(main.mainLooper).idle()
        main.findViewById<View>(button).performClick()
        return next(null)
    }

    /** The screen started next, in front of [behind] (paused, as the phone does). */
    @Suppress("UNCHECKED_CAST")
    private fun next(behind: ActivityController<Activity>?): ActivityController<Activity> {
        var started: android.content.Intent? = null
        // nextStartedActivity hands out each started intent once, so each call takes the earliest
        // start not yet read. The wait also covers screens started from a server reply.
        TestApp.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // The screen behind is paused before the new one is built, the order Android uses.
        behind?.pause()
        // The class comes from the intent, so whichever screen the app chose is built, with that
        // intent and its extras.
        val screen = Class.forName(started!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, started).setup()
    }

    /** Each row of [list] on [screen] as one text, once there are [count]. */
    private fun rows(screen: Activity, list: Int, count: Int): List<String> {
        val rv = screen.findViewById<RecyclerView>(list)
        // Waits for the exact count, because rows arrive only after the server replies.
        TestApp.waitUntil { rv.adapter?.itemCount == count }
        return rowViews(rv).map { texts(it).joinToString(" | ") }
    }

    /** The rows of [rv] as its adapter binds them, those off the screen too. */
    @Suppress("UNCHECKED_CAST")
    private fun rowViews(rv: RecyclerView): List<View> {
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return emptyList()
        // Creates and binds a new holder per position, with view type 0, so rows that were never
        // laid out are included. These are new views, not the ones the RecyclerView shows.
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    /** Taps the row of [list] that shows [text]: the dialog it opens. */
    private fun tap(screen: ActivityController<Activity>, list: Int, text: String): DialogFragment {
        val rv = screen.get().findViewById<RecyclerView>(list)
        var row: View? = null
        // Matches by substring over the row's texts, so a text that two rows share picks the
        // first.
        TestApp.waitUntil { rowViews(rv).find { text in texts(it).joinToString() }?.also { row = it } != null }
        row!!.performClick()
        var dialog: DialogFragment? = null
        // Takes the first DialogFragment of the screen that is resumed, so a dialog still closing
        // is passed over.
        TestApp.waitUntil { (screen.get() as AppCompatActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().firstOrNull { it.isResumed }?.also { dialog = it } != null }
        return dialog!!
    }

    /** Types [qty] in the dialog, once [shown] shows its text, and confirms. */
    private fun quantity(dialog: DialogFragment, qty: String, shown: Pair<Int, String>? = null) {
        val v = dialog.requireView()
        // When given, this waits until that field shows the expected text, so a scan or a location
        // pick has landed before confirming.
        if (shown != null) TestApp.waitUntil { v.findViewById<TextView>(shown.first).text.toString() == shown.second }
        // Dialogs without this quantity field, such as the final one, only get the button click.
        v.findViewById<EditText>(R.id.edt_quantidade_lote_rececao)?.setText(qty)
        v.findViewById<View>(R.id.btn_add_lote).performClick()
        // Runs what the click posted, such as a refusal toast, before the caller checks it.
        shadowOf(RuntimeEnvironment.getApplication().mainLooper).idle()
    }

    /** Chooses [loc] with the dialog's search_local among the stored locations. */
    private fun pickLocal(dialog: DialogFragment, loc: String): Pair<Int, String> {
        dialog.requireView().findViewById<View>(R.id.search_local).performClick()
        val lv = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        // first throws if no item reads exactly loc.
        val at = (0 until lv.adapter.count).first { lv.adapter.getItem(it).toString() == loc }
        lv.performItemClick(lv.getChildAt(at), at, at.toLong())
        // Handed to quantity so it waits until the chosen location shows as destination.
        return R.id.txt_local_destino to loc
    }

    /** Taps each row showing the first text and saves its quantity, the second: the cart tab fills. */
    private fun cart(list: ActivityController<Activity>, vararg lines: Pair<String, String>) {
        val cart = list.get().findViewById<RecyclerView>(R.id.lv_cart)
        // Counting from the current size lets cart run again on the same screen: in the list of
        // lots it waits for 1, then for 2.
        val before = cart.adapter?.itemCount ?: 0
        for ((text, qty) in lines) quantity(tap(list, R.id.lv_artigo, text), qty)
        TestApp.waitUntil { cart.adapter?.itemCount == before + lines.size }
    }

    /** Menu enviar_rececao, the destination scanned in its dialog, and the transfer sent. */
    private fun send(list: ActivityController<Activity>, destino: String) {
        shadowOf(list.get()).clickMenuItem(R.id.enviar_rececao)
        var dialog: DialogFragment? = null
        // Found by the tag DIALOGFINAL, and taken only once resumed.
        TestApp.waitUntil { ((list.get() as AppCompatActivity).supportFragmentManager.findFragmentByTag("DIALOGFINAL") as DialogFragment?)?.also { dialog = it }?.isResumed == true }
        TestApp.scan(destino)
        // The final dialog is confirmed with no quantity once the scanned destination shows in it.
        quantity(dialog!!, "", R.id.txt_local_destino to destino)
        sent(list)
    }

    /** The success toast, then the ERP's message, whose OK closes the screen. */
    private fun sent(screen: ActivityController<Activity>) {
        val activity = screen.get()
        // The app's success toast comes first. The dialog with the server's message follows it.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.trg_sucesso) }
        var message: AlertDialog? = null
        TestApp.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { message = it } != null }
        val shown = texts(message!!.window!!.decorView)
        // "criada com sucesso" is part of the message the server returns for a transfer.
        assertTrue(shown.toString(), shown.any { "criada com sucesso" in it })
        message!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen counts as done once it is finishing. This is why callers resume the screen
        // behind themselves.
        TestApp.waitUntil { activity.isFinishing }
    }

    /** Quantity by location of the stand-in's stock lines that pass [which]. */
    private fun stock(which: (com.google.gson.JsonObject) -> Boolean): Map<String, Double> =
        erp.data().getAsJsonArray("stock").map { it.asJsonObject }.filter(which)
            .associate { it["LOC"].asString to it["QTY"].asString.toDouble() }

    /** The texts on screen under [v]. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
