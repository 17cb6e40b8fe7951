/*
 * Covers the sync flows started from Home: a field officer syncing their own data, a branch
 * manager being refused that and instead syncing one staff member by an eight-character code, and
 * syncing a whole branch by a branch code and then picking an officer from it. The helpers chain
 * screens in a fixed order: input_tombol opens the verification screen, sendCode fills the eight
 * boxes and confirms, a further OK answers the next dialog, and finishSync waits for input_btc
 * before following the sync screen back to Home. Results are read from views, preferences and the
 * fake server store.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sync. */
class SyncTest : AppTestBase() {
    @Test
    fun fieldOfficerSyncsAndHomeShowsTheSyncedStaffAndMembers() {
        val home = syncedHome()
        assertEquals("Nama Staff : Budi Santoso", home.findViewById<TextView>(R.id.info_nama_staff_sinkron).text.toString())
        assertEquals("1002/FO/2020", prefs().getString("nik_staff_lapang", ""))
        assertTrue(texts(home.findViewById(R.id.recyclerView)).isNotEmpty())
    }

    @Test
    fun managerResyncsTheSelectedFieldStaffOnlyOnceOneIsSelected() {
        val home = home("1001/BM/2019", "rahasia1")
        home.findViewById<View>(R.id.sinkron_tombol).performClick()
        // A manager is refused a direct sync with a dialog; the code sync that follows is the
        // route that works for a manager.
        waitFor { dialogText().any { it.startsWith("Maaf anda bukan Staff Lapang") } }
        val synced = codeSync(home, "101BS4M9")
        // JSONObject(String) builds a separate copy, so the existing server row stays unchanged
        // while the copy gets a new kode_uk and name; a resync must then bring a member that the
        // first sync did not have.
        val baru = JSONObject(server.rows("uk_anggota", "usr_crt" to "1002/FO/2020").first().toString())
        server.store.getJSONArray("uk_anggota").put(baru.put("kode_uk", "UK101000009").put("nama", "ANI SURYANI"))
        // Once an officer has been synced, this button asks for confirmation instead of refusing,
        // and OK starts the sync screen taken by next.
        synced.findViewById<View>(R.id.sinkron_tombol).performClick()
        tapInDialog(R.id.btnOk)
        val again = finishSync(next(synced))
        assertTrue("ANI SURYANI" in texts(again.findViewById(R.id.recyclerView)))
    }

    @Test
    fun codeSyncsOneStaffAndAWrongOrUsedCodeIsRefused() {
        val home = home("1001/BM/2019", "rahasia1")
        home.findViewById<View>(R.id.input_tombol).performClick()
        val veri = next(home)
        // An unknown code only raises a dialog; the test waits for its text without answering it.
        sendCode(veri, "101ZZZZZ", R.id.sinkron_tombol)
        waitFor { "Kode salah, harap cek kembali" in dialogText() }
        // backing out of the confirmation gives the buttons back
        veri.findViewById<View>(R.id.sinkron_officer).performClick()
        // cancel() takes the dialog's cancel path rather than a button, which is the case the
        // following checks cover.
        ShadowDialog.getLatestDialog().cancel()
        waitFor { true }
        // After cancelling, the loading view must be gone and the send button shown again, or the
        // screen would be left unusable.
        assertEquals(View.GONE, veri.findViewById<View>(R.id.loading).visibility)
        assertTrue(veri.findViewById<View>(R.id.sinkron_tombol).isShown)
        val synced = codeSync(home, "101DW7K2")
        assertEquals("Nama Staff : Dewi Lestari", synced.findViewById<TextView>(R.id.info_nama_staff_sinkron).text.toString())
        assertTrue("YULI ASTUTI" in texts(synced.findViewById(R.id.recyclerView)))
        synced.findViewById<View>(R.id.input_tombol).performClick()
        // Sending the code just used must be refused, so a staff code works only once.
        sendCode(next(synced), "101DW7K2", R.id.sinkron_tombol)
        waitFor { "Kode sudah terpakai" in dialogText() }
    }

    @Test
    fun branchCodeSyncsTheBranchOfficerList() {
        val list = officerList(branchSync())
        assertEquals("Data Sinkron Cabang : 101 - Sukamaju", list.findViewById<TextView>(R.id.info_sinkron_cabang).text.toString())
        val rows = texts(list.findViewById(R.id.recyclerView))
        // Only officers of the synced branch may appear; an officer number outside that list must
        // be absent.
        assertTrue(listOf("1002/FO/2020", "1003/FO/2021", "1004/FO/2022").all { it in rows } && "2001/FO/2019" !in rows)
    }

    @Test
    fun managerPicksAnOfficerOfTheSyncedBranchAndSyncsIt() {
        val list = officerList(branchSync())
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are read from attached children, so the wanted officer has to be among the rows
        // currently laid out.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { "1003/FO/2021" in texts(it) }
        row.findViewById<View>(R.id.sinkron1).performClick()
        tapInDialog(R.id.btnOk)
        waitFor { "Kode Benar" in dialogText() }
        tapInDialog(R.id.btnOk)
        val home = finishSync(next(list))
        // On this path the staff name is expected in upper case, whereas the code-sync path shows
        // it in mixed case.
        assertEquals("Nama Staff : DEWI LESTARI", home.findViewById<TextView>(R.id.info_nama_staff_sinkron).text.toString())
        assertTrue("YULI ASTUTI" in texts(home.findViewById(R.id.recyclerView)))
    }

    /**
     * Yields an empty list while no dialog exists, so waitFor conditions built on it stay false
     * instead of throwing.
     */
    private fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Types the 8-character code into the verification screen and taps [button]; confirms the first dialog. */
    private fun sendCode(veri: Activity, kode: String, button: Int) {
        // kode[i] needs at least eight characters; a shorter code throws
        // StringIndexOutOfBoundsException.
        listOf(R.id.kode_1, R.id.kode_2, R.id.kode_3, R.id.kode_4, R.id.kode_5, R.id.kode_6, R.id.kode_7, R.id.kode_8)
            .forEachIndexed { i, id -> veri.findViewById<EditText>(id).setText(kode[i].toString()) }
        veri.findViewById<View>(button).performClick()
        tapInDialog(R.id.btnOk)
    }

    /** Waits for the sync screen to finish and returns the Home it opens. */
    private fun finishSync(sync: Activity): HomeMainActivity {
        // input_btc is shown only once syncing is done; this wait gets a larger limit (30) than
        // the other waits.
        waitFor(30) { sync.findViewById<View>(R.id.input_btc).isShown }
        sync.findViewById<View>(R.id.input_btc).performClick()
        return next(sync) as HomeMainActivity
    }

    /** From Home: verification screen, staff code, "Kode Benar", sync; returns Home after the sync. */
    private fun codeSync(home: HomeMainActivity, kode: String): HomeMainActivity {
        home.findViewById<View>(R.id.input_tombol).performClick()
        val veri = next(home)
        sendCode(veri, kode, R.id.sinkron_tombol)
        tapInDialog(R.id.btnOk)
        return finishSync(next(veri))
    }

    /** The branch manager syncs branch 101 with its code; returns Home after the sync. */
    private fun branchSync(): HomeMainActivity {
        val home = home("1001/BM/2019", "rahasia1")
        home.findViewById<View>(R.id.input_tombol).performClick()
        val veri = next(home)
        // A branch code is sent with sinkron_officer, not with the sinkron_tombol used for staff
        // codes.
        sendCode(veri, "101CB8P5", R.id.sinkron_officer)
        tapInDialog(R.id.btnOk)
        return finishSync(next(veri))
    }

    private fun officerList(home: HomeMainActivity): Activity {
        home.findViewById<View>(R.id.input_tombol_sinkron).performClick()
        // The list screen is started only after some background work, so the test waits until an
        // explicit start intent is pending before taking it.
        waitFor { shadowOf(home).peekNextStartedActivity()?.component != null }
        return next(home)
    }
}
