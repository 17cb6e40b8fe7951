/*
 * Tests the profile screen's features and notifications under Robolectric: the notification list,
 * push registration and its switch, a test push, the staff and device sheets, the reset guarded by
 * a sum, the mini-apps WebView portal and the app information page. profile taps Home's settings
 * item and returns the ProfileActivity that next builds, and most tests start there. Server
 * effects are read through server.rows and server.store from AppTestBase, and device effects
 * through mdismo.db and prefs. page fetches the URL a WebView was given, since the shadow WebView
 * only records what it was asked to load.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder

/** Notifications, push, profile sheets, reset, mini apps, app information. */
class OtherTest : AppTestBase() {
    private fun profile(home: HomeMainActivity): ProfileActivity {
        // The settings item of the bottom bar is clicked directly by its view id, which opens the
        // profile screen.
        home.findViewById<View>(R.id.nav_settings).performClick()
        return next(home) as ProfileActivity
    }

    /** The page a WebView of the app shows for [url] (a WebView would fetch it the same way). */
    private fun page(url: String) = URL(url).readText()

    /**
     * The notifikasi status the switch writes for this nik, 'ya' or 'no'. It reads the first row
     * of the query result.
     */
    private fun statusNotifikasi(nik: String) = RuntimeEnvironment.getApplication().openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
        .rawQuery("SELECT status FROM notifikasi WHERE nik=?", arrayOf(nik)).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun notificationsOfTheSyncedBranchAreListed() {
        // syncedHome gives a Home whose branch data is already on the device, which the
        // notification list needs.
        val home = syncedHome()
        home.findViewById<View>(R.id.card_logo_nofit).performClick()
        val notif = next(home) as NotifikasiActivity
        val list = notif.findViewById<View>(R.id.recyclerViewNotification)
        // The list fills in the background, so this polls until it shows any text.
        waitFor { texts(list).isNotEmpty() }
        val shown = texts(list)
        // Titles appear together with a "nik - name" sender line, and the Rapat Cabang item must
        // not be listed.
        assertTrue(shown.containsAll(listOf("Pengajuan Disetujui", "Upload LWK", "1001/BM/2019 - Siti Rahmawati")))
        assertFalse(shown.contains("Rapat Cabang"))
        // lyt_failed stays hidden when the load succeeds.
        assertEquals(View.GONE, notif.findViewById<View>(R.id.lyt_failed).visibility)
    }

    @Test
    fun pushIsRegisteredWithTheServersAppIdAndTurnedOffAndOn() {
        val home = home()
        // appId is a private static field of OneSignal. It is opened by reflection, and get(null)
        // reads it without an instance.
        val appId = OneSignal::class.java.getDeclaredField("appId").apply { isAccessible = true }
        // OneSignal registers the device once its app settings are in, under the app id that one_signal.json gave
        waitFor(20) { appId.get(null) == server.store.getString("onesignal_app_id") }
        val profile = profile(home)
        val switch = profile.findViewById<Switch>(R.id.notification_switch)
        // With no notifikasi row seeded, unlike the manager tests, the switch starts checked.
        assertTrue(switch.isChecked)

        // Each tap writes the local status and flips OneSignal's push-disabled flag in step: off
        // gives 'no' and disabled; on gives 'ya' and enabled.
        switch.performClick()
        assertEquals("no", statusNotifikasi("1002/FO/2020"))
        assertTrue(OneSignal.getDeviceState()!!.isPushDisabled)
        switch.performClick()
        assertEquals("ya", statusNotifikasi("1002/FO/2020"))
        assertFalse(OneSignal.getDeviceState()!!.isPushDisabled)
    }

    @Test
    fun testPushIsSentToOneselfAndRecordedByTheServer() {
        // Fixes ANDROID_ID so that the server row can be looked up by the device id the app sends
        // as devid.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708")
        val profile = profile(home())
        profile.findViewById<View>(R.id.send_push_notif).performClick()
        // The custom toast's text lives in its view's toast_text, not in the toast's plain text.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Notifikasi tes terkirim ke Budi Santoso",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString())
        // The server records the test push under the staff nik and this device id, with the title
        // Tes Notifikasi.
        val sent = server.rows("notifikasi", "nik" to "1002/FO/2020", "devid" to "a1b2c3d4e5f60708")
        assertEquals(listOf("Tes Notifikasi"), sent.map { it.getString("judul_pesan") })
    }

    @Test
    fun staffAndDeviceSheetsShowTheSessionAndTheDevice() {
        val profile = profile(home())
        profile.findViewById<View>(R.id.informasi_staff).performClick()
        // texts reads every text in the dialog's decor view, which holds the session's name, nik,
        // role, branch, area and phone.
        val staff = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(staff.containsAll(listOf("Budi Santoso", "1002/FO/2020", "FIELD OFFICER", "101", "Sukamaju", "081200000002")))
        profile.findViewById<View>(R.id.informasi_device).performClick()
        val device = ShadowDialog.getLatestDialog()
        // The device sheet shows the Build values of the runtime the test runs on.
        assertEquals(Build.VERSION.RELEASE, device.findViewById<TextView>(R.id.tv_android_version).text.toString())
        assertTrue(device.findViewById<TextView>(R.id.tv_device_info).text.contains("BRAND: " + Build.BRAND))
    }

    @Test
    fun resetAsksASumThenClearsAllDataAndTheSession() {
        val profile = profile(syncedHome())
        // Opens reset, accepts the warning with bt_close, and answers the "a + b" question: 3 + 4
        // is answered 7 when benar is true, or 8 when it is false.
        fun jawab(benar: Boolean) {
            profile.findViewById<View>(R.id.reset_device_layout).performClick()
            tapInDialog(R.id.bt_close)
            val soal = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            // The question text must be exactly two integers joined by " + " for this split and
            // toInt to work.
            val (a, b) = soal.findViewById<TextView>(R.id.textView).text.split(" + ").map { it.toInt() }
            soal.findViewById<EditText>(R.id.editText).setText((a + b + if (benar) 0 else 1).toString())
            soal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        jawab(benar = false)
        // A wrong sum gives a "Mohon Maaf" dialog and leaves the session key nik_staff_lapang in
        // place.
        waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_info)?.text == "Mohon Maaf" }
        assertEquals("1002/FO/2020", prefs().getString("nik_staff_lapang", ""))

        jawab(benar = true)
        // A right sum is followed by a final dialog; closing it finishes the profile screen,
        // clears nik and empties uk_anggota.
        tapInDialog(R.id.bt_close)
        assertTrue(profile.isFinishing)
        assertEquals("", prefs().getString("nik", ""))
        // launch starts the app again, and with no session it lands on LoginActivity.
        assertTrue(launch() is LoginActivity)
        assertEquals(0, RuntimeEnvironment.getApplication().openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
            .rawQuery("SELECT * FROM uk_anggota", null).use { it.count })
    }

    @Test
    fun miniAppsPortalOpensItsLinksInTheirOwnScreen() {
        // The profile's mini_apps item starts MiniAppsActivity, which next builds.
        val mini = next(profile(home()).also { it.findViewById<View>(R.id.mini_apps).performClick() }) as MiniAppsActivity
        val web = mini.findViewById<WebView>(R.id.web_view)
        val portal = shadowOf(web).lastLoadedUrl
        // The first href in the portal's fetched HTML is the calculator link.
        val link = Regex("href=\"([^\"]+)\"").find(page(portal))!!.groupValues[1]
        // URL(base, link) resolves a relative href against the portal. A return of true means the
        // client handles the link itself, and here it starts a separate screen.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, URL(URL(portal), link).toString()))

        // That screen takes its action bar title from the calculator link.
        val sub = next(mini) as WebviewGeneralActivity
        assertEquals("Kalkulator Angsuran", sub.supportActionBar!!.title)
        val subUrl = shadowOf(sub.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page(subUrl).contains("Hitung angsuran mingguan"))

        // any other link stays in the portal
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, subUrl))
        assertEquals(subUrl, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(mini).peekNextStartedActivity()?.component?.className != WebviewGeneralActivity::class.java.name)

        // a target holding an escape opens as the portal linked it
        val target = "$subUrl&judul=Kalkulator%20Angsuran"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, URL(URL(portal), "buka_intent.php?url=" + URLEncoder.encode(target, "UTF-8")).toString()))
        assertEquals(target, shadowOf(mini).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun appInformationPageComesFromTheServer() {
        val profile = profile(home())
        // informasi_aplikasi opens a WebView screen titled Informasi Aplikasi; its URL is fetched
        // to check the version text on the page.
        profile.findViewById<View>(R.id.informasi_aplikasi).performClick()
        val info = next(profile) as InfoAplikasiActivity
        assertEquals("Informasi Aplikasi", info.supportActionBar!!.title)
        val url = shadowOf(info.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(page(url).contains("Versi 1.0.3"))
    }
}
