/*
 * Covers two drawer features that openReader reaches the same way. In the stock query, a scanned
 * article opens ListStock with one expandable group per warehouse and its lots. In label printing,
 * a typed reception number opens ListArtRececao, and the print request reaches the ErpServer. The
 * next method takes each started intent and checks its target before Robolectric builds the screen
 * from it. Unknown codes must leave the reader open with a not-found toast.
 */
package pt.zennenix.balbinofaustino

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pt.zennenix.balbinofaustino.ui.activity.cstock.LeituraArtigo
import pt.zennenix.balbinofaustino.ui.activity.cstock.ListStock
import pt.zennenix.balbinofaustino.ui.activity.impressaoetiq.LeiturarRececao
import pt.zennenix.balbinofaustino.ui.activity.impressaoetiq.ListArtRececao

/** An article's stock in every warehouse, and a reception's labels. */
@RunWith(RobolectricTestRunner::class)
class StockConsultLabelPrintTest {
    private lateinit var erp: ErpServer

    @Before fun setUp() { erp = TestApp.startErp() }

    @After fun tearDown() = erp.stop()

    @Test @Config(qualifiers = "h1500dp") // both warehouses and their lots on one screen
    fun scannedArticleShowsEachWarehouseWithItsLotsAndUnknownOneIsNotFound() {
        val reader = openReader(R.id.nav_cstock, LeituraArtigo::class.java)
        TestApp.scan("TAB-PIN-20")
        val list = Robolectric.buildActivity(ListStock::class.java, next(ListStock::class.java)).setup().get()
        val lv = list.findViewById<ExpandableListView>(R.id.lv_linhas_stock)
        // Both warehouse groups must exist before they are expanded.
        TestApp.waitUntil { (lv.expandableListAdapter?.groupCount ?: 0) == 2 }
        lv.expandGroup(0); lv.expandGroup(1)
        // More than two texts is taken as the sign that the expanded lots have been laid out.
        TestApp.waitUntil { texts(lv).size > 2 }
        assertEquals("Tabua de pinho", list.findViewById<TextView>(R.id.txt_desc_artigo).text.toString())
        // Runs of whitespace, line breaks included, become one space, so a single TextView such as
        // "101 - Armazem Central 210 UN" matches however its text is spaced.
        val shown = texts(lv).map { it.replace(Regex("\\s+"), " ") }
        // Passing shown as the message prints every text when the check fails.
        assertTrue(shown.toString(), shown.contains("101 - Armazem Central 210 UN"))
        assertTrue(shown.toString(), shown.contains("102 - Armazem Norte 200 UN"))
        for (line in listOf("Lote: L24001 - Sublote: 00001", "Disponível: 100.0", "Alocada: 20",
                "Lote: L24001 - Sublote: 00002", "Lote: L24101 - Sublote: 00001", "Disponível: 200.0"))
            assertTrue(line, shown.contains(line))

        TestApp.scan("NAO-EXISTE")
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Artigo não encontrado" }
        assertTrue(!reader.isFinishing)
    }

    @Test
    fun typedReceptionIsListedAndItsLabelsPrintedAndUnknownOneIsNotFound() {
        val reader = openReader(R.id.nav_imp_etic, LeiturarRececao::class.java)
        // The unknown number comes first, so the same reader is then used for the valid one.
        type(reader, "REC9999999")
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Rececao não encontrada!" }
        type(reader, "REC0000001")
        val list = Robolectric.buildActivity(ListArtRececao::class.java, next(ListArtRececao::class.java)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.lv_linhas_rececao)
        TestApp.waitUntil { texts(rv).containsAll(listOf("TAB-PIN-20", "MDF-19")) }

        // On this screen the enviar_rececao menu item asks to print, and the positive button
        // confirms.
        shadowOf(list).clickMenuItem(R.id.enviar_rececao)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Etiquetas impressas com sucesso!" }
        // single requires exactly one print request, which must carry the reception number and the
        // logged-in user.
        val print = erp.prints().single().asJsonObject
        assertEquals("REC0000001", print["VCRNUM"].asString)
        assertEquals("operador", print["USER"].asString)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the print a second dialog is confirmed; idling then lets the list screen finish.
        shadowOf(list.mainLooper).idle()
        assertTrue(list.isFinishing)
    }

    /** Logs in, picks [item] in the drawer and taps its btn_lArtigo: the reading screen it opens. */
    private fun <T : Activity> openReader(item: Int, screen: Class<T>): T {
        val main = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !main.mProgressDialog.isShowing }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Idling lets the drawer's navigation show the destination that holds btn_lArtigo.
        shadowOf(main.mainLooper).idle()
        main.findViewById<View>(R.id.btn_lArtigo).performClick()
        return Robolectric.buildActivity(screen, next(screen)).setup().get()
    }

    private fun next(screen: Class<*>): Intent {
        var started: Intent? = null
        // The intent is kept inside the condition because nextStartedActivity returns each intent
        // only once; the assertion then checks that it targets the expected screen.
        TestApp.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(screen.name, started!!.component!!.className)
        return started!!
    }

    /** The code typed in the menu's "Digitar código" dialog, confirmed with OK. */
    private fun type(reader: Activity, code: String) {
        shadowOf(reader).clickMenuItem(R.id.digitar_codigo)
        // The dialog's custom view is itself the EditText, so it is cast directly and filled with
        // the code.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(code)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The texts on screen under [v]. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
