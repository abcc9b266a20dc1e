/*
 * Prints the visible texts of LoginActivity and, when a user is given, those of the screen that
 * TestApp.login returns. The try/finally stops the ErpServer on every path, including the early
 * return when no user is set.
 */
package pt.zennenix.balbinofaustino

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pt.zennenix.balbinofaustino.ui.activity.login.ui.login.LoginActivity

/**
 * The app's start, not a test: the ERP stand-in on this machine, then the launcher activity run
 * under Robolectric, the host. With -Dlogin.user and -Dlogin.password it logs in as a user does and
 * shows the drawer. Run as the README says.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val erp = TestApp.startErp()
        try {
            show(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
            // Without login.user the method returns here and the finally block still stops the
            // server; a missing login.password becomes an empty string.
            val user = System.getProperty("login.user") ?: return
            val main = TestApp.login(user, System.getProperty("login.password", ""))
            TestApp.waitUntil { !main.mProgressDialog.isShowing }
            show(main)
        } finally {
            erp.stop()
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        // Walks the tree depth first. A view that is not VISIBLE skips its whole subtree, and each
        // TextView, buttons and fields included, prints its text, or its hint when the text is
        // empty.
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) println("  [${view.javaClass.simpleName}] ${view.text.ifEmpty { view.hint ?: "" }}")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
