/*
 * Checks the login flow against the ErpServer that each test starts and stops. A good login must
 * reach the drawer with its header, its stored locations and a working destination for every menu
 * item. A bad password must keep the login screen, and a stopped server must end with the loading
 * view hidden.
 */
package pt.zennenix.balbinofaustino

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.navigation.NavigationView
import erpstub.ErpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pt.zennenix.balbinofaustino.database.Database

/** Logs in from the launcher and reaches the drawer with the warehouse's locations. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var erp: ErpServer

    @Before fun setUp() { erp = TestApp.startErp() }

    @After fun tearDown() = erp.stop()

    @Test
    fun knownUserReachesDrawerWithLocationsAndEveryDestination() {
        val main = TestApp.login("operador", "armazem24")
        TestApp.waitUntil { !main.mProgressDialog.isShowing }

        val navView = main.findViewById<NavigationView>(R.id.nav_view)
        assertEquals("Utilizador: operador",
            navView.getHeaderView(0).findViewById<TextView>(R.id.nav_header).text.toString())
        // first start: no warehouse stored, so the login's warehouse (101, two pages) is loaded
        val expected = erp.data().getAsJsonArray("warehouses")[0].asJsonObject.getAsJsonArray("locations")
            .map { it.asJsonObject["ZLOC"].asString }.sorted()
        // Both sides are sorted, so the same locations in any order pass.
        assertEquals(expected, Database.getInstance(main).ArmazemDAO().getArmazens().map { it.ZLOC }.sorted())

        val nav = main.findNavController(R.id.nav_host_fragment_content_main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // Each item is tapped in turn; the currentDestination check needs every menu item id to
        // equal a destination id of the navigation graph.
        for (i in 0 until navView.menu.size()) {
            val item = navView.menu.getItem(i)
            navView.menu.performIdentifierAction(item.itemId, 0)
            // Idling the main looper runs the navigation posted by the tap before the destination
            // is read.
            shadowOf(main.mainLooper).idle()
            assertEquals(item.itemId, nav.currentDestination!!.id)
            // The NavHost's child fragment manager marks the fragment it shows as its primary
            // navigation fragment, so its class must match the destination's className and its
            // view must exist.
            val shown: Fragment = host.childFragmentManager.primaryNavigationFragment!!
            assertEquals((nav.currentDestination as FragmentNavigator.Destination).className, shown.javaClass.name)
            assertNotNull(shown.view)
        }
    }

    @Test
    fun wrongPasswordShowsErroLoginAndStays() {
        val login = TestApp.loginScreen("operador", "errada")
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.erro_LOGIN) }
        assertFalse(login.isFinishing)
        // nextStartedActivity is null here only if the failed login started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun unreachableServerShowsErroLigacaoAndEndsTheWait() {
        // Stopping the server before the login makes its request fail to connect.
        erp.stop()
        val login = TestApp.loginScreen("operador", "armazem24")
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == login.getString(R.string.erro_ligacao) }
        assertEquals(View.GONE, login.findViewById<View>(R.id.loading).visibility)
    }
}
