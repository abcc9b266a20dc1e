/*
 * Gives each Robolectric test a new ErpServer, whose URL goes into the erp.url property, and
 * clears the Database singleton. Waits work by idling the main looper between checks until a
 * condition holds. A scan is sent as a broadcast, and the login screen is driven to reach the
 * drawer. Tests start the server first, before building any screen, then log in, then scan.
 */
package pt.zennenix.balbinofaustino

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import erpstub.ErpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.zennenix.balbinofaustino.database.Database
import pt.zennenix.balbinofaustino.ui.activity.login.ui.login.LoginActivity

/** What the tests share: a fresh ERP stand-in, waiting on the app, and the terminal's scan. */
object TestApp {
    /** Starts a stand-in with its data file as shipped and points the app's endpoint setting at it. */
    fun startErp(): ErpServer {
        // Port 0 lets the system choose a free port, which url() then reports.
        val erp = ErpServer.start(0)
        System.setProperty("erp.url", erp.url())
        // each test gets a new application, so the database singleton is opened anew in it
        Database::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        return erp
    }

    /** Runs the main looper until [cond] holds: replies arrive on OkHttp's and Rx's threads. */
    fun waitUntil(timeoutMs: Long = 15000, cond: () -> Boolean) {
        // Checks every 20 ms, idling the main looper before each check, and fails with
        // AssertionError after 15 s by default.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("not reached in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }

    /** What the terminal's scanner sends for a read code (its intent wedge, as the screens set it). */
    fun scan(code: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.datalogic.examples.decode_action").addCategory("com.datalogic.examples.decode_category")
                .putExtra("com.datalogic.decode.intentwedge.barcode_string", code))
        // Idling delivers the broadcast to registered receivers before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the launcher, types [user] and [password] and taps the button. */
    fun loginScreen(user: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.username).setText(user)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<Button>(R.id.login).performClick()
        return login
    }

    /** Logs in as a user does and returns the drawer that the login opens (its load still running). */
    fun login(user: String, password: String): Main2Activity {
        loginScreen(user, password)
        var next: Intent? = null
        // Takes the started intent from nextStartedActivity, which hands out each intent only
        // once.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(Main2Activity::class.java, next).setup().get()
    }
}
