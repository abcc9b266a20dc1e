/*
 * Drives the Configuracoes screen from the drawer after a login against the ErpServer that each
 * test starts and stops. Results are checked in three places: the toast, the "armazem" shared
 * preference and the locations stored through ArmazemDAO. The choose helper makes the warehouse
 * pick and runs those checks. The test calls choose twice, with a reload, the version dialog and a
 * fresh login in between.
 */
package pt.zennenix.balbinofaustino

import android.app.AlertDialog
import android.content.Context
import android.widget.Button
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import erpstub.ErpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pt.zennenix.balbinofaustino.database.Database

/** Configuracoes chooses a warehouse, reloads its locations and shows the version. */
@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private lateinit var erp: ErpServer

    @Before fun setUp() { erp = TestApp.startErp() }

    @After fun tearDown() = erp.stop()

    @Test
    fun choosingSecondWarehouseLoadsItsLocations() {
        val main = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !main.mProgressDialog.isShowing }
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_config, 0)
        // Runs the navigation posted on the main looper, so btn_armazem exists before choose
        // clicks it.
        shadowOf(main.mainLooper).idle()

        // Index 1 is the second entry of the server's warehouses array; LoginTest shows that index
        // 0 is the one the login loads.
        val norte = choose(main, 1)

        main.findViewById<Button>(R.id.btn_atualizar).performClick()
        // The dialog is captured right after the click, so the wait follows this reload's progress
        // dialog and not one shown later.
        val reload = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { !reload.isShowing }
        // After the reload, every stored location must still belong to norte rather than to the
        // login's warehouse.
        assertTrue(Database.getInstance(main).ArmazemDAO().getArmazens().all { it.ZFCY == norte["ZFCY"].asString })

        main.findViewById<Button>(R.id.btn_sobre).performClick()
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().startsWith("Versão: "))

        // warehouse 103 has exactly 11 locations: the full page is followed by an empty one that ends the load
        val sul = choose(main, 2)
        // Clearing the toasts makes the check below see only the toast raised by the second login,
        // since choose already left the same text.
        ShadowToast.reset()
        val again = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !again.mProgressDialog.isShowing }
        assertEquals(main.getString(R.string.local_carregado), ShadowToast.getTextOfLatestToast())
        assertEquals(11, Database.getInstance(main).ArmazemDAO().getArmazens().count { it.ZFCY == sul["ZFCY"].asString })
    }

    /** Chooses the stand-in's [index]th warehouse in btn_armazem and checks that its locations are loaded. */
    private fun choose(main: Main2Activity, index: Int): JsonObject {
        main.findViewById<Button>(R.id.btn_armazem).performClick()
        val warehouse = erp.data().getAsJsonArray("warehouses")[index].asJsonObject
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The picker is matched by item text in the form "ZFCY - ZFCYDES", for example "103 -
        // Armazem Sul", not by position, so its order need not follow the server's array.
        val labels = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        shadowOf(picker).clickOnItem(labels.indexOf(warehouse["ZFCY"].asString + " - " + warehouse["ZFCYDES"].asString))
        val progress = ShadowDialog.getLatestDialog()
        TestApp.waitUntil { !progress.isShowing }

        assertEquals(main.getString(R.string.local_carregado), ShadowToast.getTextOfLatestToast())
        assertEquals(warehouse["ZFCY"].asString,
            main.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("armazem", ""))
        // Both lists are sorted, so load order does not matter, but counts do: a location stored
        // twice fails the check.
        assertEquals(warehouse.getAsJsonArray("locations").map { it.asJsonObject["ZLOC"].asString }.sorted(),
            Database.getInstance(main).ArmazemDAO().getArmazens().map { it.ZLOC }.sorted())
        return warehouse
    }
}
