/*
 * Tests the branch manager's screens, reached from Home's bottom bar, and checks the results in
 * the test server's tables rather than in the app's database. managerTab logs in, syncs another
 * officer's data with an eight-character code when one is given, and returns the manager screen on
 * the chosen tab. tapRow then opens one row of a tab's list. Decisions are sent to the server, so
 * kelompok and pengajuan read the stored row again at each check. Dialogs are reached as the
 * newest one shown, so each step waits for the view it expects before tapping it.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The manager's LWK-group and loan-application tabs. */
class ManagerTabsTest : AppTestBase() {
    /**
     * Reads the manager's group row from the server by its code; single fails if the row is
     * missing.
     */
    private fun kelompok() = server.rows("uk_lwk_anggota", "kode_uk_lwk" to "LWK101000002").single()
    private fun pengajuan() = server.rows("uk_pengajuan", "id" to "PJ101000001").single()

    /**
     * The branch manager logs in, syncs a field officer's data with its verification code when
     * given one, and opens the manager area from Home's bottom bar, on the given tab.
     */
    private fun managerTab(tab: Int, kode: String? = null): FragmentActivity {
        // Only the login screen is used here; next builds Home from it.
        val login = logIn("1001/BM/2019", "rahasia1")
        // push is off for this staff (the notification switch): with OneSignal on, resuming a screen needs androidx.work
        login.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).use {
            // CREATE TABLE IF NOT EXISTS works whether or not the app has already made the table.
            it.execSQL("CREATE TABLE IF NOT EXISTS notifikasi (device_id TEXT NOT NULL, nik TEXT NOT NULL, nama TEXT, cabang TEXT, status TEXT)")
            it.execSQL("INSERT INTO notifikasi (device_id, nik, status) VALUES ('', ?, 'no')", arrayOf("1001/BM/2019"))
        }
        var home = next(login)
        if (kode != null) {
            home.findViewById<View>(R.id.input_tombol).performClick()
            val veri = next(home)
            // Each of the eight code boxes gets one character of kode. A shorter code throws an
            // index error.
            listOf(R.id.kode_1, R.id.kode_2, R.id.kode_3, R.id.kode_4, R.id.kode_5, R.id.kode_6, R.id.kode_7, R.id.kode_8)
                .forEachIndexed { i, id -> veri.findViewById<EditText>(id).setText(kode[i].toString()) }
            veri.findViewById<View>(R.id.sinkron_tombol).performClick()
            // Two dialogs follow the sync tap, and each is closed with its OK button.
            tapInDialog(R.id.btnOk)
            tapInDialog(R.id.btnOk)
            val sync = next(veri)
            // Waits up to 30 seconds for the sync screen's button to show before tapping it.
            waitFor(30) { sync.findViewById<View>(R.id.input_btc).isShown }
            sync.findViewById<View>(R.id.input_btc).performClick()
            home = next(sync)
        }
        // Setting selectedItemId runs the bar's listener, as a tap would.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_cards
        var intent: Intent? = null
        waitFor {
            // Drains every activity started from Home and keeps the first one for the manager
            // screen. Other intents are dropped, and the wait retries until that one appears.
            intent = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ListDataAnggotaManager::class.java.name }
            intent != null
        }
        // The screen is built from the same intent, so its extras reach it.
        val manager = Robolectric.buildActivity(ListDataAnggotaManager::class.java, intent).setup().get()
        // Tab indices used here: 2 for groups, 3 for applications.
        manager.findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
        return manager
    }

    /** Taps the row of the tab's list (recyclerViewAnggota of the tab's fragment) whose texts hold [label]. */
    private fun tapRow(manager: FragmentActivity, fragment: Class<*>, label: String): Activity {
        // Takes the first attached fragment of the given class; its view must already exist.
        val rv = manager.supportFragmentManager.fragments.first { fragment.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        var row: View? = null
        waitFor {
            // Measures and lays out the RecyclerView at a fixed 1080 by 4000 pixels on every
            // round, so it attaches rows once the data has arrived.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
            // The label is matched as a substring of the row's texts joined with ", ".
            row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { label in texts(it).joinToString() }
            row != null
        }
        row!!.findViewById<View>(R.id.lyt_parent).performClick()
        return next(manager)
    }

    /**
     * Draws the same four-event stroke as LwkTest.sign but without waiting, so the pad must
     * already be shown.
     */
    private fun sign(pad: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_UP to 150f)
            .forEachIndexed { i, (a, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, a, x, x / 2, 0)) }
    }

    /**
     * Returns the message text of the newest dialog; that dialog must contain a content_info view.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_info).text.toString()

    /**
     * Syncs with the code, opens the applications tab, and opens that applicant's row.
     */
    private fun application() = tapRow(managerTab(3, "101BS4M9"), PengajuanAnggotaFragment::class.java, "YULI ASTUTI") as ApprovalPengajuanManager

    @Test
    fun managerOpensAnLwkGroupWritesTheNoteAndSigns() {
        val form = tapRow(managerTab(2), KelompokAnggotaFragment::class.java, "KELOMPOK ANGGREK 1")
        assertTrue(form is LihatFormLatihanWajibKelompok)
        // members from the server, with their days present and discipline money
        waitFor { "YULI ASTUTI" in texts(form.findViewById(R.id.recyclerView)) }
        assertTrue("RP 5.000" in texts(form.findViewById(R.id.recyclerView)))
        // disbursement (read-only) and the center on the map
        form.findViewById<View>(R.id.nav_menu_2).performClick()
        // The spinner only shows the stored choice; the test reads it without changing it.
        assertEquals("Langsung Cair Angsuran Pertama", ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.spinnerPencairan).selectedItem)
        ShadowDialog.getLatestDialog().dismiss()
        form.findViewById<View>(R.id.nav_menu_maps).performClick()
        assertEquals("Lokasi Center CENTER ANGGREK", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvHeader).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // the note, after the PJS check
        form.findViewById<View>(R.id.nav_menu_3).performClick()
        // The note dialog appears only after the PJS check, so the test waits for its text field.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etCatatan)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etCatatan).setText("Kelompok siap dicairkan")
        tapInDialog(R.id.btn_simpan_catatan)
        // the manager signs
        form.findViewById<View>(R.id.fab).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.signature_pad)?.isShown == true }
        sign(ShadowDialog.getLatestDialog().findViewById(R.id.signature_pad))
        tapInDialog(R.id.btnOK)
        // A final AlertDialog confirms the save.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A condition that is already true makes waitFor idle the main looper once.
        waitFor { true }
        // saved: back to the manager area
        waitFor {
            // Moves the looper clock on 200 ms each round, so delayed steps before leaving the
            // form can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(form).peekNextStartedActivity()?.component?.className == ListDataAnggotaManager::class.java.name
        }
        // Once the manager signs, the server row holds status 2, the note and a non-empty manager
        // signature.
        assertEquals("2", kelompok().getString("status"))
        assertEquals("Kelompok siap dicairkan", kelompok().getString("catatan"))
        assertTrue(kelompok().getString("ttd_manager").isNotEmpty())
    }

    @Test
    fun managerApprovesWithAmountNoteAndSignatureThenRejectsAndResets() {
        val screen = application()
        // a note and a signature are required, and at most the amount the staff approved
        screen.findViewById<View>(R.id.setuju).performClick()
        // The checks run in order: note, then signature, then an amount no larger than the
        // request. Each refusal stops the save.
        assertEquals("Catatan Manager Belum di Isi", screen.findViewById<TextInputLayout>(R.id.TilCatatanBM).error)
        screen.findViewById<EditText>(R.id.catatanbm).setText("Usaha lancar, disetujui")
        screen.findViewById<View>(R.id.setuju).performClick()
        assertEquals("Tanda Tangan Belum Di Isi", dialogText())
        // This pad is part of the screen itself, not of a dialog.
        sign(screen.findViewById(R.id.signature_pad))
        screen.findViewById<EditText>(R.id.setujubm).setText("3500000")
        screen.findViewById<View>(R.id.setuju).performClick()
        // 3500000 is refused as more than the member asked for.
        assertEquals("Persetujuan Manager tidak boleh melebihi pengajuan anggota", dialogText())
        // an emptied amount is refused, not taken as 0
        screen.findViewById<EditText>(R.id.setujubm).setText("")
        screen.findViewById<View>(R.id.setuju).performClick()
        assertEquals("Jumlah di Setujui Manager Belum di Isi", screen.findViewById<TextInputLayout>(R.id.TilJumlahDisetujui).error)
        // The status is still capres, because none of the refused attempts reached the server.
        assertEquals("capres", pengajuan().getString("status"))

        screen.findViewById<EditText>(R.id.setujubm).setText("2500000")
        screen.findViewById<View>(R.id.setuju).performClick()
        tapInDialog(R.id.bt_close)
        // After the reload the approved amount shows as Rp. with comma separators: 2500000 becomes
        // Rp.2,500,000.
        waitFor { screen.findViewById<TextView>(R.id.jml_setuju_bm).text.toString() == "Rp.2,500,000" }
        // Approval stores okemgr together with the amount, the note and the manager's nik.
        assertEquals("okemgr", pengajuan().getString("status"))
        assertEquals("2500000", pengajuan().getString("setujumanagercabang"))
        assertEquals("Usaha lancar, disetujui", pengajuan().getString("catatanmanager"))
        assertEquals("1001/BM/2019", pengajuan().getString("nikbm"))

        screen.findViewById<View>(R.id.tolak).performClick()
        tapInDialog(R.id.bt_close)
        // Rejecting is confirmed by a toast and sets the status to tolakbm.
        waitFor { ShadowToast.getTextOfLatestToast() == "Tolak : Pengajuan Berhasil di Tolak" }
        assertEquals("tolakbm", pengajuan().getString("status"))

        screen.findViewById<View>(R.id.netral).performClick()
        tapInDialog(R.id.bt_close)
        // The neutral action sets the status back to oke and clears the manager's amount; the
        // amount field becomes editable again.
        waitFor { screen.findViewById<View>(R.id.setujubm).isEnabled }
        assertEquals("oke", pengajuan().getString("status"))
        assertEquals("", pengajuan().getString("setujumanagercabang"))
    }

    @Test
    fun managerContactsTheApplicantByWhatsappOrPhone() {
        val screen = application()
        // Installing the package makes the messaging app present, so the contact dialog offers it.
        shadowOf(screen.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        screen.findViewById<View>(R.id.cek).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idles so the activity started by the dialog button is recorded.
        waitFor { true }
        val wa = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wa.action)
        // The chat link uses the stored number with its leading 0 replaced by +62, while the dial
        // intent below keeps the stored form.
        assertEquals("https://api.whatsapp.com/send?phone=+6281311110005", wa.dataString)

        screen.findViewById<View>(R.id.cek).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor { true }
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:081311110005", dial.dataString)
    }
}
