package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixvonex.co.id.mdisujikelayakan.standin.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * Runs the app from its launcher under Robolectric against the stand-in server, started on a free
 * port with a fresh copy of stubs/server/data.json. The app's URLs stay as written: a URL handler
 * of the test JVM sends every https request, whatever host it names, to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(File("stubs/server/data.json")).start()
        System.setProperty("standin.port", server.port.toString())
        if (System.getProperty("standin.urls") == null) {
            System.setProperty("standin.urls", "on")
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") ToStandIn() else null }
        }
    }

    @After
    fun stopServer() = server.stop()

    class ToStandIn : URLStreamHandler() {
        override fun openConnection(u: URL): URLConnection =
            URL("http", "127.0.0.1", System.getProperty("standin.port").toInt(), u.file).openConnection()
    }

    /** Runs the main looper (Volley delivers its answers there) until the condition holds. */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Starts the launcher and returns the screen it hands on to. */
    fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        return next(splash)
    }

    /** Builds the screen that [from] started next, as Android would (the permission prompt is not a screen of the app). */
    fun next(from: Activity): Activity {
        var intent: Intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        while (intent.component == null) intent = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Logs in from the launcher; returns the Login screen once the server has answered. */
    fun logIn(nik: String, password: String): Activity {
        val login = launch()
        login.findViewById<EditText>(R.id.etNikHris).setText(nik)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        login.findViewById<Button>(R.id.login).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null }
        return login
    }

    fun home(nik: String = "1002/FO/2020", password: String = "rahasia2") = next(logIn(nik, password)) as HomeMainActivity

    /** Taps the dialog button (by id) of the newest dialog once it shows. */
    fun tapInDialog(id: Int) {
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    /** A field officer logs in and syncs today's data from Home; returns Home after the sync. */
    fun syncedHome(nik: String = "1002/FO/2020", password: String = "rahasia2"): HomeMainActivity {
        val home = home(nik, password)
        home.findViewById<View>(R.id.sinkron_tombol).performClick()
        tapInDialog(R.id.btnOk)
        val sync = next(home)
        waitFor(30) { sync.findViewById<View>(R.id.input_btc).isShown }
        sync.findViewById<View>(R.id.input_btc).performClick()
        return next(sync) as HomeMainActivity
    }

    fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("id.co.ixvonex.mdismoujikelayakan", Context.MODE_PRIVATE)

    /** The visible texts of a screen, in view order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
