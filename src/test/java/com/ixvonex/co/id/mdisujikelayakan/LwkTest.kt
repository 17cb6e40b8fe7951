/*
 * Drives the LWK group screens end to end on the app's local data after a field officer's sync,
 * using AppTestBase's login and sync helpers. Each test goes from the group list into a form and
 * works its dialogs by tapping views found by id. It then checks the screen texts and the rows the
 * app wrote, read back by rows from the app's SQLite file. Private helpers cover repeated steps:
 * drawing a signature with synthetic touches, advancing the main looper past the delayed list
 * reload, and picking rows, dialog choices and suggestions by their visible text.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The field officer's LWK groups, run on the local data after a sync. */
class LwkTest : AppTestBase() {
    /**
     * Opens the same database file the app writes to, so assertions see what the app saved. Every
     * column is read with getString, so numbers come back as text such as "1", and SQL nulls come
     * back as null.
     */
    private fun rows(sql: String, vararg args: String): List<List<String?>> {
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
        val c = db.rawQuery(sql, args)
        val out = ArrayList<List<String?>>()
        // Each result row becomes a list of its column values, in select order.
        while (c.moveToNext()) out.add((0 until c.columnCount).map { c.getString(it) })
        // Both the cursor and the database are closed on every call, so no handle stays open
        // between the app's writes and the next query.
        c.close(); db.close()
        return out
    }

    /**
     * Draws one stroke across a signature pad so the pad holds some ink when its dialog saves.
     */
    private fun sign(pad: View) {
        // The pad is only laid out once its dialog shows, so the stroke waits until the pad has a
        // non-zero width.
        waitFor { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        // Four events 20 ms apart make one gesture: down at x 10, moves to 60 and 110, up at 150,
        // with y at half of x (5 to 75). All events share the down time t.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_UP to 150f)
            .forEachIndexed { i, (a, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, a, x, x / 2, 0)) }
    }

    /** The saves reload the list after a second. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Returns the newest dialog the app has shown. Callers rely on the step just before having
     * opened the dialog they want.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Returns the row views the RecyclerView has attached, after waiting until at least one
     * exists.
     */
    private fun listRows(list: Activity): List<View> {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rv.childCount > 0 }
        return rv.children.toList()
    }

    private fun groupList(): ListAnggotaKelompok {
        val home = syncedHome()
        home.findViewById<View>(R.id.btnlihatlistkelompok).performClick()
        return next(home) as ListAnggotaKelompok
    }

    /** Taps the group in the list and picks a form: 0 = LWK form, 1 = move / CAPRES. */
    private fun openGroup(list: Activity, nama: String, pilihan: Int): Activity {
        // The group row is matched when any of its texts contains the name. single fails the test
        // when no row matches, or more than one does.
        listRows(list).single { texts(it).any { t -> nama in t } }.performClick()
        // Tapping a group opens a list dialog; clicking the item at pilihan chooses the form, and
        // next builds the screen that choice started.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, pilihan, 0)
        return next(list)
    }

    private fun member(form: Activity, nama: String): View {
        // Idles for two seconds first so that a save's delayed reload has rebuilt the rows. The
        // row must then hold a text exactly equal to the name, unlike the substring match in
        // openGroup.
        later()
        return listRows(form).single { nama in texts(it) }
    }

    /** Picks a suggestion of a drop-down text field, as a tap on it does. */
    private fun choose(field: AutoCompleteTextView, label: String) {
        // Finds the single adapter index whose item equals the label; no match, or several, fails
        // the test.
        val i = (0 until field.adapter.count).single { field.adapter.getItem(it) == label }
        // Calls the field's item-click listener directly, passing a throwaway ListView that
        // carries the same adapter. A listener that reads the item through its parent therefore
        // gets the chosen suggestion.
        field.onItemClickListener.onItemClick(ListView(field.context).apply { adapter = field.adapter }, null, i, i.toLong())
    }

    /**
     * Clicks the only child with exactly this label. Every child of the group must be a
     * RadioButton, or the cast throws.
     */
    private fun radio(group: RadioGroup, label: String) =
        group.children.map { it as RadioButton }.single { it.text.toString() == label }.performClick()

    /** From the group list: a new group 01 in the existing center 002 with two members. */
    private fun tambahKelompok(list: Activity): Activity {
        list.findViewById<View>(R.id.btn_tambah_kelompok).performClick()
        val add = next(list)
        choose(add.findViewById(R.id.etCenterSelection), "002 - CENTER MELATI")
        add.findViewById<EditText>(R.id.etKelompok).setText("01")
        add.findViewById<EditText>(R.id.etNamaKelompok).setText("KELOMPOK MELATI 1")
        // The second child of the chips container is the text field that takes members. Each
        // choose call adds one member.
        val chips = add.findViewById<ViewGroup>(R.id.chips_input).getChildAt(1) as AutoCompleteTextView
        choose(chips, "SRI WAHYUNI")
        choose(chips, "NENG HASANAH")
        // Saving leaves a result dialog open on the add screen, which callers read or close.
        add.findViewById<View>(R.id.btn_simpandatakelompok).performClick()
        return add
    }

    @Test
    fun groupListShowsTheStaffsGroupAndOpensItsLwkForm() {
        val list = groupList()
        assertEquals("1", list.findViewById<TextView>(R.id.tot_kelompok_tv).text.toString())
        // The synced data holds one group for this officer. Its row shows the group's number and
        // name, the LWK stage and a count of two members.
        assertTrue(texts(listRows(list).single()).containsAll(listOf("01 - KELOMPOK MAWAR 1", "PROSES LWK", "2 Orang")))
        val form = openGroup(list, "KELOMPOK MAWAR 1", 0)
        assertTrue(form is FormLatihanWajibKelompok)
        assertEquals("Center: (001 CENTER MAWAR) & Kelompok: (KELOMPOK MAWAR 1)", form.findViewById<TextView>(R.id.info_nama_kelompok).text.toString())
        // The member row shows the member's role, an attendance state that is not yet recorded,
        // and an identifier from the synced data.
        assertTrue(texts(member(form, "RINA WATI")).containsAll(listOf("Wakil Ketua Kelompok", "Belum Hadir", "AB123457")))
    }

    @Test
    fun officerRecordsTheLwkSessionAndSignsToFinishIt() {
        val list = groupList()
        val form = openGroup(list, "KELOMPOK MAWAR 1", 0)
        // Attendance rows are keyed by the day they are saved, in yyyy-MM-dd, so the query uses
        // today's date.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // attendance with the member's signature
        member(form, "RINA WATI").findViewById<View>(R.id.btn_absensi).performClick()
        sign(dialog().findViewById(R.id.signaturePadAnggotaSuami))
        dialog().findViewById<View>(R.id.btn_simpan_kehadiran).performClick()
        // single requires exactly one attendance row for this member today, so a second saved row
        // would fail the test.
        val absen = rows("SELECT hadir, ttd_anggota FROM uk_lwk_anggota_absen WHERE nik='3201015203880002' AND tgl_hadir=?", today).single()
        assertEquals("Hadir", absen[0])
        assertTrue(absen[1]!!.isNotEmpty())
        // the five banknote serial numbers
        member(form, "RINA WATI").findViewById<View>(R.id.btn_absensi_uang).performClick()
        // Each serial number ends in its field's index, 0 to 4, so the query sorted by no_seri
        // returns them in entry order.
        listOf(R.id.etNoSeri1, R.id.etNoSeri2, R.id.etNoSeri3, R.id.etNoSeri4, R.id.etNoSeri5)
            .forEachIndexed { i, id -> dialog().findViewById<EditText>(id).setText("KB55810$i") }
        dialog().findViewById<View>(R.id.btn_simpan_kedisiplinan).performClick()
        assertEquals(listOf("KB558100", "KB558101", "KB558102", "KB558103", "KB558104"),
            rows("SELECT no_seri FROM uk_lwk_anggota_disiplin WHERE nik='3201015203880002' ORDER BY no_seri").map { it[0] })
        // role and payout order
        member(form, "RINA WATI").findViewById<View>(R.id.btn_status).performClick()
        // The tapped member becomes leader and the other member deputy. The check below expects KK
        // for the first and WKK for the second.
        dialog().findViewById<View>(R.id.rbKetuaKelompok).performClick()
        dialog().findViewById<View>(R.id.btn_simpan_status).performClick()
        member(form, "SITI AMINAH").findViewById<View>(R.id.btn_status).performClick()
        dialog().findViewById<View>(R.id.rbWakilKetuaKelompok).performClick()
        dialog().findViewById<View>(R.id.btn_simpan_status).performClick()
        // The payout-order choice is an AlertDialog list. Picking item 0 and confirming gives this
        // member order 1, and the other member order 2.
        member(form, "SITI AMINAH").findViewById<View>(R.id.btn_penerima_cair).performClick()
        val cair = ShadowAlertDialog.getLatestAlertDialog()
        cair.listView.performItemClick(null, 0, 0)
        cair.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Sorted by nik, the deputy's row comes first here.
        assertEquals(listOf(listOf("3201014101850001", "WKK", "1"), listOf("3201015203880002", "KK", "2")),
            rows("SELECT nik, sta_jabatan, urutan_penerima_cair FROM uk_lwk_anggota_dtl ORDER BY nik"))
        // The group header stores the leader and the deputy as caret-joined triples of nik, name
        // and code.
        assertEquals(listOf("3201015203880002^RINA WATI^UK101000002", "3201014101850001^SITI AMINAH^UK101000001"),
            rows("SELECT ketua_kelompok, wakil_ketua_kelompok FROM uk_lwk_anggota WHERE kode_uk_lwk='LWK101000001'").single())
        // the member's history sheet
        member(form, "RINA WATI").findViewById<View>(R.id.lyt_parent).performClick()
        // The first four texts of the history sheet are a title with the name, two counts, and the
        // discipline money written as RP with a dot thousands separator.
        assertEquals(listOf("Riwayat RINA WATI", "2", "0", "RP 10.000"), texts(dialog().window!!.decorView).take(4))
        // The sheet is dismissed so that the next dialog() call cannot return it.
        dialog().dismiss()
        // the officer signs to finish: the group goes on to UPK
        form.findViewById<View>(R.id.fabapppetugas).performClick()
        tapInDialog(R.id.btnOk)
        sign(dialog().findViewById(R.id.signature_pad))
        dialog().findViewById<View>(R.id.btnOK).performClick()
        tapInDialog(R.id.btnOk)
        // After the officer signs, the header holds status 1 and a non-empty officer signature.
        val hdr = rows("SELECT status, ttd_petugas FROM uk_lwk_anggota WHERE kode_uk_lwk='LWK101000001'").single()
        assertEquals("1", hdr[0])
        assertTrue(hdr[1]!!.isNotEmpty())
        // Closing the last dialog starts the list screen, where the group now shows the UPK stage.
        tapInDialog(R.id.bt_close)
        val upk = next(form)
        assertTrue("PROSES UPK" in texts(listRows(upk).single()))
        // in UPK the group offers the members' CAPRES application
        val capres = openGroup(upk, "KELOMPOK MAWAR 1", 1)
        member(capres, "RINA WATI").findViewById<View>(R.id.btn_capres_pengajuan).performClick()
        // The application button starts the loan form with the member's nik as an extra. The test
        // checks that intent only and does not build the form.
        val uk = shadowOf(capres).nextStartedActivity
        assertEquals(FormPengajuanUk::class.java.name, uk.component!!.className)
        assertEquals("3201015203880002", uk.getStringExtra("nik_ktp_dtl"))
    }

    @Test
    fun disbursementIsSavedAndTheNoteIsRefusedToAFieldOfficer() {
        val form = openGroup(groupList(), "KELOMPOK MAWAR 1", 0)
        // nav_menu_2 opens the disbursement dialog. Position 1 of its spinner is the option
        // checked below.
        form.findViewById<View>(R.id.nav_menu_2).performClick()
        val spinner = dialog().findViewById<Spinner>(R.id.spinnerPencairan)
        spinner.setSelection(1)
        // Idles so the spinner's selection callback runs before the save.
        later()
        dialog().findViewById<View>(R.id.btn_simpan_pencairan).performClick()
        assertEquals("Langsung Cair Angsuran Pertama", rows("SELECT pencairan FROM uk_lwk_anggota WHERE kode_uk_lwk='LWK101000001'").single()[0])
        later()
        // next builds the form that was restarted after the save; its label shows the saved
        // choice.
        val again = next(form)
        assertEquals("Langsung Cair Angsuran Pertama", again.findViewById<TextView>(R.id.tv_sistem_pencairan).text.toString())
        // a field officer gets no note dialog
        again.findViewById<View>(R.id.nav_menu_3).performClick()
        // nav_menu_3 opens the note, but for a field officer it shows a refusal message instead of
        // a note dialog.
        assertEquals("Maaf anda bukan Branch Manager atau Assistant Manager", dialog().findViewById<TextView>(R.id.content_info).text.toString())
    }

    @Test
    fun officerAddsAGroupInAnExistingCenterWithItsMembers() {
        val add = tambahKelompok(groupList())
        assertEquals("Data Kelompok KELOMPOK MELATI 1 dengan 2 anggota berhasil disimpan.",
            dialog().findViewById<TextView>(R.id.content_info).text.toString())
        // Selecting kode_uk_lwk first lets g[0] key the member query below, while drop(1) compares
        // the remaining columns.
        val g = rows("SELECT kode_uk_lwk, no_center, nama_center, no_kelompok, tempat, ketua_center, latitude, longitude, status, user_create" +
            " FROM uk_lwk_anggota WHERE nama_kelompok='KELOMPOK MELATI 1'").single()
        // The place, leader and coordinates come from the chosen existing center, not from typing.
        // Status 0 marks the new group, and user_create is the logged-in officer.
        assertEquals(listOf("002", "CENTER MELATI", "01", "Rumah Ibu Sri Wahyuni", "3201016607900003^SRI WAHYUNI^UK101000003",
            "-6.6010", "106.7990", "0", "1002/FO/2020"), g.drop(1))
        // Each chosen member gets one detail row under the new group's code.
        assertEquals(listOf(listOf("UK101000004", "NENG HASANAH"), listOf("UK101000003", "SRI WAHYUNI")),
            rows("SELECT kode_uk, nama FROM uk_lwk_anggota_dtl WHERE kode_uk_lwk=? ORDER BY nama", g[0]!!))
        tapInDialog(R.id.bt_close)
        val list = next(add)
        // The list reached after closing the result dialog now counts two groups.
        assertEquals("2", list.findViewById<TextView>(R.id.tot_kelompok_tv).text.toString())
    }

    @Test
    fun aGroupOfANewCenterIsNotSavedWithoutItsLocation() {
        val list = groupList()
        list.findViewById<View>(R.id.btn_tambah_kelompok).performClick()
        val add = next(list)
        // This radio button switches the form to a new group in a new center, with typed center
        // fields and a location to capture.
        add.findViewById<View>(R.id.rb_kelompokbarucenterbaru).performClick()
        mapOf(R.id.etCenter to "004", R.id.etNamaCenter to "CENTER KENANGA", R.id.etTempatCenter to "Rumah Ibu Neng",
            R.id.etWaktuLwk to "10:00", R.id.etKelompok to "01", R.id.etNamaKelompok to "KELOMPOK KENANGA 1",
            R.id.isiNamaKetuaCenter to "NENG HASANAH").forEach { (id, v) -> add.findViewById<EditText>(id).setText(v) }
        choose(add.findViewById<ViewGroup>(R.id.chips_input).getChildAt(1) as AutoCompleteTextView, "NENG HASANAH")
        add.findViewById<View>(R.id.btn_simpandatakelompok).performClick()
        // No location was captured, so the save is refused with an error on the latitude field.
        assertEquals("Lokasi harus diambil", add.findViewById<TextInputLayout>(R.id.tilLocationLatitude).error.toString())
        // Only the synced group remains in the header table.
        assertEquals(1, rows("SELECT * FROM uk_lwk_anggota").size)
    }

    @Test
    fun aNewCenterPickedAfterAnExistingOneKeepsItsTypedLeader() {
        val list = groupList()
        list.findViewById<View>(R.id.btn_tambah_kelompok).performClick()
        val add = next(list)
        // An existing center is picked first and new-center mode is chosen after it. The test
        // checks that the typed leader is not replaced by that center's leader.
        choose(add.findViewById(R.id.etCenterSelection), "002 - CENTER MELATI")
        add.findViewById<View>(R.id.rb_kelompokbarucenterbaru).performClick()
        mapOf(R.id.etCenter to "004", R.id.etNamaCenter to "CENTER KENANGA", R.id.etKelompok to "01",
            R.id.etNamaKelompok to "KELOMPOK KENANGA 1", R.id.isiNamaKetuaCenter to "NENG HASANAH").forEach { (id, v) -> add.findViewById<EditText>(id).setText(v) }
        choose(add.findViewById<ViewGroup>(R.id.chips_input).getChildAt(1) as AutoCompleteTextView, "NENG HASANAH")
        add.findViewById<View>(R.id.btn_simpandatakelompok).performClick()
        // The typed leader has no member record, so it is stored as the name between an empty nik
        // and an empty code, and the deputy is empty.
        assertEquals(listOf("^NENG HASANAH^", ""), rows("SELECT ketua_center, wakil_ketua_center FROM uk_lwk_anggota WHERE no_center='004'").single())
    }

    @Test
    fun memberMovesToTheSameNumberedGroupOfAnotherCenterButNotToItsOwnGroup() {
        val add = tambahKelompok(groupList())
        tapInDialog(R.id.bt_close)
        // The new group 01 of center 002 gives the member a target with the same group number in
        // another center.
        val move = openGroup(next(add), "KELOMPOK MAWAR 1", 1)
        // Opens the member's move dialog and picks the center and the group by their radio labels.
        fun pindah(center: String, kelompok: String) {
            member(move, "RINA WATI").findViewById<View>(R.id.btn_move_anggota).performClick()
            val d = dialog()
            radio(d.findViewById(R.id.rgChoiceCenter), center)
            radio(d.findViewById(R.id.rgChoiceKelompok), kelompok)
            d.findViewById<View>(R.id.btn_simpan_pindah).performClick()
        }
        // A move into the group the member is already in is refused, and a message dialog shows
        // the reason.
        pindah("001 - CENTER MAWAR", "01 - KELOMPOK MAWAR 1")
        assertEquals("(RINA WATI) Kelompok Baru Tidak Boleh diPindah ke Kelompok Yang Sama",
            dialog().findViewById<TextView>(R.id.content_info).text.toString())
        pindah("002 - CENTER MELATI", "01 - KELOMPOK MELATI 1")
        // android.R.id.button1 is the positive button of the confirmation AlertDialog.
        dialog().findViewById<View>(android.R.id.button1).performClick()
        later()
        val baru = rows("SELECT kode_uk_lwk FROM uk_lwk_anggota WHERE nama_kelompok='KELOMPOK MELATI 1'").single()[0]
        // For the moved member, the detail, attendance and discipline tables must all hold the new
        // group's code and no other.
        for (t in listOf("uk_lwk_anggota_dtl", "uk_lwk_anggota_absen", "uk_lwk_anggota_disiplin")) {
            assertEquals(t, listOf(baru), rows("SELECT DISTINCT kode_uk_lwk FROM $t WHERE nik='3201015203880002'").map { it[0] })
        }
        // The other member's detail rows stay under the original group.
        assertEquals(listOf("LWK101000001"), rows("SELECT DISTINCT kode_uk_lwk FROM uk_lwk_anggota_dtl WHERE nik='3201014101850001'").map { it[0] })
    }
}
