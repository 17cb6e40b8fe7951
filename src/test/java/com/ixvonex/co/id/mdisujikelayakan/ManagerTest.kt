/*
 * Drives the manager's member-approval screens end to end under Robolectric, against the test
 * server that AppTestBase exposes as server. tapManager logs a staff member in, seeds a local
 * notifikasi row so push stays off, and switches Home's bottom bar to the cards item. managerArea
 * then takes the ListDataAnggotaManager intent from Home's queue and builds that screen itself,
 * because Robolectric records started activities instead of running them. The tests read list rows
 * through names, which waits until the adapter and the attached children agree on a count. They
 * check each decision by reading the server's uk_anggota and uk_anggota_approve rows back through
 * status and server.rows.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The manager's approval of UK members (the branch manager of branch 101). */
class ManagerTest : AppTestBase() {
    /** Logs in and taps Manager in Home's bottom bar; returns Home. */
    private fun tapManager(nik: String, password: String): HomeMainActivity {
        // logIn and next come from AppTestBase. The login screen is kept here so that its context
        // can open the app's mdismo.db before Home is reached.
        val login = logIn(nik, password)
        // Push is off for this staff (as the notification switch leaves it): once OneSignal is on, resuming
        // any further screen needs androidx.work, which the test classpath lacks.
        login.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).use {
            // CREATE TABLE IF NOT EXISTS lets this run whether or not the app has created the
            // table yet, so the insert below always has a table to write to.
            it.execSQL("CREATE TABLE IF NOT EXISTS notifikasi (device_id TEXT NOT NULL, nik TEXT NOT NULL, nama TEXT, cabang TEXT, status TEXT)")
            // One row for this nik with status 'no' and an empty device id, the state the
            // notification switch leaves when push is off.
            it.execSQL("INSERT INTO notifikasi (device_id, nik, status) VALUES ('', ?, 'no')", arrayOf(nik))
        }
        // next builds the screen the login started; anything other than Home fails this cast.
        val home = next(login) as HomeMainActivity
        // Setting selectedItemId fires the bar's selection listener the same way a tap does. For a
        // BM this starts the manager area; for an FO it shows a refusal dialog instead.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_cards
        return home
    }

    /** The screens Home started so far (taken from its queue; Home also asks for permissions). */
    private fun started(home: HomeMainActivity) =
        generateSequence { shadowOf(home).nextStartedActivity }.filter { it.component != null }.toList()

    /** The branch manager opens the manager area. */
    private fun managerArea(): ListDataAnggotaManager {
        // The BM credentials; the refusal test uses the FO pair with the same route.
        val home = tapManager("1001/BM/2019", "rahasia1")
        var intent: Intent? = null
        // The manager screen starts after background work, so this polls Home's queue. started
        // drains the queue on each call, and lastOrNull keeps the newest screen with a component
        // from that poll.
        waitFor { intent = started(home).lastOrNull(); intent != null }
        assertEquals(ListDataAnggotaManager::class.java.name, intent!!.component!!.className)
        // The start was only recorded, so the screen is built from the recorded intent and taken
        // through setup, which runs create, start and resume.
        return Robolectric.buildActivity(ListDataAnggotaManager::class.java, intent).setup().get()
    }

    /** The view of the manager area's tab fragment F. */
    private inline fun <reified F : Fragment> tab(screen: AppCompatActivity): View =
        screen.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /** The member names the list shows once it has settled on [count] rows. */
    private fun names(list: RecyclerView, count: Int): List<String> {
        // Both counts must match, because the adapter can report the new count before the
        // RecyclerView has laid out that many child rows, and the names are read from those
        // children.
        waitFor { list.adapter!!.itemCount == count && list.childCount == count }
        // The pause and a waitFor whose condition already holds let late list updates land. The
        // count is then asserted again, so a list that has moved on since the wait fails here.
        Thread.sleep(300); waitFor { true }
        assertEquals(count, list.adapter!!.itemCount)
        // Only attached children are read, so this relies on every one of the count rows being on
        // screen.
        return list.children.map { it.findViewById<TextView>(R.id.info_nama_anggota).text.toString() }.toList()
    }

    /**
     * single fails unless exactly one attached row shows this name.
     */
    private fun row(list: RecyclerView, nama: String) =
        list.children.single { it.findViewById<TextView>(R.id.info_nama_anggota).text.toString() == nama }

    /**
     * status_uji of the single server row for kodeUk. In these tests it is '2' after an approval
     * and '1' after an unapproval.
     */
    private fun status(kodeUk: String) = server.rows("uk_anggota", "kode_uk" to kodeUk).single().getString("status_uji")

    /**
     * The newest dialog, cast to the platform AlertDialog, which is the type the filter,
     * long-press menu and confirmation dialogs have here.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun sign(pad: SignaturePad) {
        // Waits for layout so the stroke coordinates below fall inside a pad that has a size.
        waitFor { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        // One down, move and up stroke, 20 ms apart, sent through dispatchTouchEvent like a
        // finger. Without it the pad stays blank and the decision is refused.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90f, 20f, 0))
    }

    @Test
    fun branchManagerOpensTheManagerAreaWithTotalsAndTabs() {
        val screen = managerArea()
        // Polls until the header has loaded: 5 members in total, of which 4 are still awaiting
        // approval.
        waitFor { screen.findViewById<TextView>(R.id.total_anggota).text.toString() == "5" }
        assertEquals("4", screen.findViewById<TextView>(R.id.total_anggota_belum_approve).text.toString())
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        // The four tab labels, checked in their order of position.
        assertEquals(listOf("MENUNGGU APPROVE", "RIWAYAT ANGGOTA", "LATIHAN WAJIB KELOMPOK", "PENGAJUAN PEMBIAYAAN"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun fieldOfficerIsRefusedTheManagerArea() {
        val home = tapManager("1002/FO/2020", "rahasia2")
        waitFor {
            // Before a dialog exists, the ?. chain gives null, and toString turns that into
            // "null", so the poll keeps going instead of throwing.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.content_info)?.text.toString() ==
                "Maaf anda bukan Branch Manager atau Assistant Manager"
        }
        // No screen with a component was started, so the refusal ends at the dialog.
        assertEquals(emptyList<Intent>(), started(home))
    }

    @Test
    fun pendingMembersAreSearchedFilteredAndMarkedLayak() {
        val screen = managerArea()
        val tab = tab<ApproveAnggotaFragment>(screen)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        // Compared as a set, because the row order isn't fixed by this test.
        assertEquals(setOf("SITI AMINAH", "RINA WATI", "SRI WAHYUNI", "YULI ASTUTI"), names(list, 4).toSet())

        val search = tab.findViewById<SearchView>(R.id.query)
        // submit false still filters as the user types, and the lower-case "rina" matches an
        // upper-case name, so the match ignores case.
        search.setQuery("rina", false)
        assertEquals(listOf("RINA WATI"), names(list, 1))
        // Clearing the query brings all four back; names waits for that before the filter dialog
        // is opened.
        search.setQuery("", false)
        names(list, 4)

        // filter: center 002
        tab.findViewById<Button>(R.id.btnFilter).performClick()
        val spinner = alert().findViewById<Spinner>(R.id.spinnerCenter)
        // The entry equal to "002" is looked up by value, so the order of centers in the spinner
        // does not matter.
        spinner.setSelection((0 until spinner.count).single { spinner.getItemAtPosition(it) == "002" })
        // The positive button applies the center filter, leaving one member.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("SRI WAHYUNI"), names(list, 1))
        // nik_ktp shows the member's KTP number in the filtered row.
        assertEquals("3201016607900003", row(list, "SRI WAHYUNI").findViewById<TextView>(R.id.nik_ktp).text.toString())

        // long press: Anggota Layak, confirm; the server keeps it and the list reloads without her
        row(list, "SRI WAHYUNI").findViewById<View>(R.id.lyt_parent).performLongClick()
        // Item 0 of the long-press menu is Anggota Layak. The positive button confirms it, and
        // btnOk closes the result dialog.
        shadowOf(alert()).clickOnItem(0)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tapInDialog(R.id.btnOk)
        // The approval reaches the server in the background, so this polls the member's server row
        // until status_uji is '2'.
        waitFor { status("UK101000003") == "2" }
        // names(list, 3) waits for the reload to shrink the list before the name is looked for.
        assertTrue("SRI WAHYUNI" !in names(list, 3))
        // leaving the tab recounts the pending total in the header
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor { screen.findViewById<TextView>(R.id.total_anggota_belum_approve).text.toString() == "3" }
    }

    @Test
    fun dossierShowsTheServerTabsAndTheManagerDecidesWithASignature() {
        val screen = managerArea()
        val tab = tab<ApproveAnggotaFragment>(screen)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        names(list, 4)
        // A plain click on the row opens the dossier, while a long click, as in the test above,
        // opens the decision menu.
        row(list, "SITI AMINAH").findViewById<View>(R.id.lyt_parent).performClick()
        val dossier = next(screen) as InfoAnggotaProfileManager

        // The index score total is filled in from the server, and for this member it comes to 9.
        waitFor { dossier.findViewById<TextView>(R.id.tv_total_skor_index).text.toString() == "9" }
        waitFor {
            // texts gathers the text of every view in the pager's tabs. The page only counts as
            // loaded once all five values are present.
            texts(dossier.findViewById(R.id.view_pager)).containsAll(listOf(
                "Nama Suami/Wali : \n AHMAD FAUZI", "3,600,000", "3,000,000", "Simpanan Wajib", "20000"))
        }
        // The PPI score total loads separately from the index total, so it gets its own wait.
        waitFor { dossier.findViewById<TextView>(R.id.tv_total_skor_ppi).text.toString() == "20" }
        assertEquals("SITI AMINAH", dossier.findViewById<TextView>(R.id.tv_nama_anggota).text.toString())
        // the member's photo, from the FOTO ANGGOTA tab, is also the header picture
        assertTrue(InfoAnggotaProfileManager.imageCircle.drawable is BitmapDrawable)
        assertTrue(dossier.findViewById<ImageView>(R.id.imViewFotoAnggotakk).drawable is BitmapDrawable)
        // the KTP (the store's Base64 image, as the member upload sends it) in the same tab
        val ktp = dossier.supportFragmentManager.fragments.filterIsInstance<InfoAnggotaProfileManager.FragmentTabsFotoKtpAnggota>()
            .single().requireView().findViewById<ImageView>(R.id.imViewFotoAnggota)
        // The KTP image is decoded after the other photos, so this polls until its drawable holds
        // a bitmap.
        waitFor { (ktp.drawable as? BitmapDrawable)?.bitmap != null }
        // a Kelompok Baru member: Regular is checked
        assertTrue(dossier.findViewById<RadioButton>(R.id.rb_regular).isChecked)

        // The fab opens the decision dialog, which holds the signature pad, the Layak choice and
        // the criteria.
        dossier.findViewById<View>(R.id.fab).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Pressing OK before signing is refused with an info dialog. The same decision dialog is
        // used again below for the retry.
        dialog.findViewById<Button>(R.id.btnOK).performClick()
        assertEquals("Anda belum mengisi Tanda Tangan",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_info).text.toString())

        // The stroke, Layak and the first criterion are the three inputs set before OK is pressed
        // again.
        sign(dialog.findViewById(R.id.signature_pad))
        dialog.findViewById<RadioButton>(R.id.radioLayak).isChecked = true
        (dialog.findViewById<RadioGroup>(R.id.radioGroupKriteria).getChildAt(0) as RadioButton).isChecked = true
        dialog.findViewById<Button>(R.id.btnOK).performClick()
        // The confirmation alert then sends the decision to the server.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The decision ends by starting the manager list again, which is the signal that the
        // server writes are done.
        waitFor { shadowOf(dossier).peekNextStartedActivity() != null }
        assertEquals(ListDataAnggotaManager::class.java.name, shadowOf(dossier).nextStartedActivity.component!!.className)
        // Approving through the dossier sets status_uji to '2', the same value the long-press
        // route gives.
        assertEquals("2", status("UK101000001"))
        // One decision row for this kode_uk, holding the criterion's text and the manager's
        // signature.
        val keputusan = server.rows("uk_anggota_approve", "kode_uk" to "UK101000001").single()
        assertEquals("Memenuhi Kriteria", keputusan.getString("kriteria"))
        // Only the signature's presence is checked, because its content depends on how the stroke
        // was drawn.
        assertTrue(keputusan.getString("ttd_manager").isNotBlank())
    }

    @Test
    fun historyIsSearchedFilteredRevertedAndOpensTheDossier() {
        val screen = managerArea()
        // Tab 1 is the history. Its fragment has its own list, with the same view ids as the
        // pending tab.
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val tab = tab<RiwayatAnggotaFragment>(screen)
        val list = tab.findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        names(list, 5)
        val search = tab.findViewById<SearchView>(R.id.query)
        search.setQuery("yuli", false)
        // History rows show more text after a line break, so startsWith and substringBefore("\n")
        // compare on the name alone.
        assertTrue(names(list, 1).single().startsWith("YULI ASTUTI"))
        search.setQuery("", false)
        names(list, 5)
        // a search keeps the center filter
        tab.findViewById<Button>(R.id.btnFilter).performClick()
        // Here the center is chosen by fixed position 2, not by value as in the pending test.
        alert().findViewById<Spinner>(R.id.spinnerCenter).setSelection(2)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        names(list, 2)
        // Searching "a" with the center filter on still gives the same two members, so the search
        // runs over the filtered rows.
        search.setQuery("a", false)
        assertEquals(setOf("SRI WAHYUNI", "NENG HASANAH"), names(list, 2).map { it.substringBefore("\n") }.toSet())
        tab.findViewById<Button>(R.id.btnFilter).performClick()
        // The neutral button clears the filter, and all five members return.
        alert().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        names(list, 5)

        tab.findViewById<Button>(R.id.btnFilter).performClick()
        // Status spinner position 2 leaves the single member with a Layak decision.
        alert().findViewById<Spinner>(R.id.spinnerStatus).setSelection(2)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(names(list, 1).single().startsWith("NENG HASANAH"))
        // The row view is kept because it is long-pressed again after the dossier has been
        // checked.
        val layak = list.getChildAt(0)

        // the dossier of a decided member has no decision button
        layak.findViewById<View>(R.id.lyt_parent).performClick()
        val dossier = next(screen) as InfoAnggotaProfileManager
        assertEquals("UK101000004", dossier.findViewById<TextView>(R.id.tv_kode_uk).text.toString())
        // A member who has already been decided gets a dossier without the decision fab.
        assertEquals(View.GONE, dossier.findViewById<View>(R.id.fab).visibility)

        // UnApprove puts her back to waiting and reopens the manager area
        layak.findViewById<View>(R.id.lyt_parent).performLongClick()
        // Item 0 of the history's long-press menu is UnApprove. It is confirmed, and bt_close
        // closes the result dialog.
        shadowOf(alert()).clickOnItem(0)
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tapInDialog(R.id.bt_close)
        // Once the unapproval is done, the manager area is started again from the current screen.
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == ListDataAnggotaManager::class.java.name }
        // status_uji goes back to '1'.
        assertEquals("1", status("UK101000004"))
        // The decision row is kept, but its kriteria is overwritten with 'updateunapprove'.
        assertEquals("updateunapprove", server.rows("uk_anggota_approve", "kode_uk" to "UK101000004").single().getString("kriteria"))
    }
}
