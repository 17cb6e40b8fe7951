/*
 * Tests loan applications (uk_pengajuan) end to end. The cases are listing, searching, filtering
 * and paging approved members; filling and saving an application; attaching photos and signatures
 * in foto_uk_pen; editing and deleting; and the PPI answers in the manager's dossier. Server data
 * is changed through member and server.store before syncedHome pulls it to the device, and plan
 * adds the local financing plan after that. The helpers act for the user: pick taps a dropdown
 * entry, ok presses a dialog's positive button with the main looper idled around it, and photo and
 * sign build the camera and signature screens the form started, feed them input and return the
 * result to the form. Results are read from mdismo.db through rows.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.size.Size
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** Loan applications. The device has a GPS fix (photos are stamped with it). */
@Config(shadows = [ShadowFusedLocationProviderClient::class])
class PengajuanTest : AppTestBase() {
    @Before
    fun gps() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.5971; longitude = 106.806 })
    }

    /**
     * Returns every row as a list of column strings in column order; a query with no rows gives an
     * empty list. For example, "select status ... where id=?" gives [["capres"]].
     */
    private fun rows(sql: String, vararg args: String): List<List<String?>> {
        val db = RuntimeEnvironment.getApplication().openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
        val c = db.rawQuery(sql, args)
        val out = ArrayList<List<String?>>()
        while (c.moveToNext()) out.add((0 until c.columnCount).map { c.getString(it) })
        // The cursor and the database are closed on each call, so repeated checks don't keep
        // handles open.
        c.close(); db.close()
        return out
    }

    /** A member row of the store (the server's data), to set up before the sync. */
    private fun member(kodeUk: String) = server.store.getJSONArray("uk_anggota").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("kode_uk") == kodeUk }
    }

    /** The member's financing plan, as the officer left it on the device before the approval. */
    private fun plan(kodeUk: String) = RuntimeEnvironment.getApplication().openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).use {
        // One uk_rencana_biaya row with id "RB-" plus kodeUk. The form shows the part after " | "
        // (Pinjaman Umum) and the amount 3000000 grouped as 3,000,000. The tests call this after
        // syncedHome.
        it.execSQL("INSERT INTO uk_rencana_biaya (kode_uk_rencana, kode_uk, productid, purposecode, jumlah_biaya) VALUES (?, ?, ?, ?, ?)",
            arrayOf("RB-$kodeUk", kodeUk, "001.0001 | Pinjaman Umum", "01 | Modal Usaha Dagang", "3000000"))
    }

    /**
     * The adapter's item count, which includes rows that are not laid out.
     */
    private fun listed(list: Activity) = list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    private fun row(a: Activity, i: Int): View {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // findViewHolderForAdapterPosition returns null until that position is laid out, hence the
        // wait.
        waitFor { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps an entry of a dropdown field's list, as a user does. */
    private fun pick(a: Activity, id: Int, item: String) {
        val v = a.findViewById<AutoCompleteTextView>(id)
        // showDropDown opens the popup. AutoCompleteTextView's private mPopup is then read by
        // reflection to reach its ListPopupWindow.
        v.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(v) as ListPopupWindow
        // Clicks the position whose adapter item text equals item, using a throwaway View as the
        // clicked view. If no entry matches, first throws.
        popup.listView!!.performItemClick(View(a), (0 until v.adapter.count).first { v.adapter.getItem(it).toString() == item }, 0)
    }

    /**
     * Runs the main-looper tasks due within 2 seconds of simulated time, so delayed posts and
     * dialog setup finish.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Taps the positive button of the newest dialog (an AlertDialog or a date picker). */
    private fun ok() {
        later()
        // Platform and AppCompat dialogs share no getButton type, so the when picks the cast.
        // DatePickerDialog is a platform AlertDialog and takes the first branch.
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE)
            else -> (d as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        }.performClick()
        // Idling again lets the work the button started, such as a save or a follow-up dialog,
        // take place.
        later()
    }

    /** Takes the picture on the camera screen the form started (the library hands its JPEG to the screen); back to the form. */
    private fun photo(form: Activity) {
        // The camera intent the form recorded; it is used both to build Ambil_Foto and to return
        // the result.
        val i = shadowOf(form).nextStartedActivity
        val cam = Robolectric.buildActivity(Ambil_Foto::class.java, i).setup().get()
        cam.findViewById<View>(R.id.bUpload).performClick()
        // A 200 by 120 all-black JPEG encoded with ImageIO stands in for what a camera would have
        // produced.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // PictureResult.Stub has a non-public constructor, opened by reflection; its fields are
        // set to match the JPEG.
        val picture = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            .apply { data = jpeg; format = PictureFormat.JPEG; size = Size(200, 120); facing = Facing.BACK }
        (CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(cam.findViewById(R.id.camera)) as CameraEngine.Callback)
            .dispatchOnPictureTaken(picture)
        // The camera screen finishes once it has handled the picture.
        waitFor { cam.isFinishing }
        // RESULT_OK goes back to the form for the recorded intent, as Android would deliver it
        // when the camera screen finishes.
        shadowOf(form).receiveResult(i, Activity.RESULT_OK, null)
    }

    /** Signs with a finger stroke on the signature screen the form started and saves; back to the form. */
    private fun sign(form: Activity) {
        val i = shadowOf(form).nextStartedActivity
        val ttd = Robolectric.buildActivity(TandaTangan::class.java, i).setup().get()
        val pad = ttd.findViewById<View>(R.id.signature_pad)
        // Strokes sent before layout would fall outside a pad with no size.
        waitFor { pad.width > 0 }
        val t = SystemClock.uptimeMillis()
        // Four points, 20 ms apart, along y = x / 2: (10,5), (60,30), (110,55) and (150,75).
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_UP to 150f)
            .forEachIndexed { n, (a, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + n * 20, a, x, x / 2, 0)) }
        ttd.findViewById<View>(R.id.save_button).performClick()
        // The signature screen's own result code is passed through, so a screen left without
        // saving reports that result instead.
        shadowOf(form).receiveResult(i, shadowOf(ttd).resultCode, null)
    }

    /** Home, group list, the group's "Pengajuan CAPRES Anggota", the member's CAPRES button: the UK application form. */
    private fun capres(home: Activity, nama: String): Activity {
        // Opens the group list, then taps the first group, which shows an option list.
        home.findViewById<View>(R.id.btnlihatlistkelompok).performClick()
        val groups = next(home)
        row(groups, 0).performClick()
        // Item 1 of the group's option list opens the member list the form is reached from.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 0)
        val move = next(groups)
        (0 until listed(move)).map { row(move, it) }.first { nama in texts(it) }.findViewById<View>(R.id.btn_capres_pengajuan).performClick()
        // later lets the form finish its start-up loading before the caller reads it.
        return next(move).also { later() }
    }

    /** The text of the checked answer in a question row. */
    private fun checked(v: View): String? = when (v) {
        is RadioButton -> if (v.isChecked) v.text.toString() else null
        is ViewGroup -> v.children.firstNotNullOfOrNull { checked(it) }
        else -> null
    }

    @Test
    fun applicationListSearchesFiltersLoadsMoreAndOpensAnApplication() {
        // ten more approved members of the officer, one of them with a complete application
        val neng = member("UK101000004")
        // Ten copies of the approved member, with codes UK101000010 to UK101000019, distinct NIKs
        // and center 003. JSONObject(neng.toString()) makes each copy independent of the original.
        for (n in 10..19) server.store.getJSONArray("uk_anggota").put(JSONObject(neng.toString())
            .put("kode_uk", "UK1010000$n").put("nik", "32010144088700$n").put("nama", "ANGGOTA $n").put("no_center", "003"))
        // Only UK101000015 gets a server application, with status 'oke'.
        server.store.getJSONArray("uk_pengajuan").put(JSONObject().put("id", "PEN-20240601-A1B2C3D4E5F6G7")
            .put("branchcode", "101").put("aprv_nikof", "1002/FO/2020").put("kode_uk", "UK101000015").put("nik", "3201014408870015")
            .put("status", "oke").put("tgl_aju", "2024-06-01"))
        val home = syncedHome()
        home.findViewById<View>(R.id.LinBtnPengajuanAnggota).performClick()
        val list = next(home)
        // With 11 approved members, the first page shows 10, load more adds the eleventh, and a
        // third press only toasts that all are shown.
        assertEquals(10, listed(list))
        list.findViewById<View>(R.id.loadMoreButton).performClick()
        assertEquals(11, listed(list))
        list.findViewById<View>(R.id.loadMoreButton).performClick()
        assertEquals("Data sudah muncul semua", ShadowToast.getTextOfLatestToast())

        list.findViewById<SearchView>(R.id.query).setQuery("neng", false)
        assertEquals(listOf("NENG HASANAH"), (0 until listed(list)).map { row(list, it).findViewById<TextView>(R.id.info_nama_anggota).text.toString() })
        list.findViewById<SearchView>(R.id.query).setQuery("", false)

        list.findViewById<View>(R.id.btnAdvancedFilter).performClick()
        ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.spinnerStatus).setSelection(2) // Menunggu Approve
        ok()
        // Only the member with an application passes the status filter. Her button carries
        // "(LENGKAP)" and the application id.
        assertEquals(1, listed(list))
        assertEquals("CAPRES PENGAJUAN (LENGKAP) \nPEN-20240601-A1B2C3D4E5F6G7", row(list, 0).findViewById<TextView>(R.id.btn_capres_pengajuan).text.toString())
        row(list, 0).findViewById<View>(R.id.btn_capres_pengajuan).performClick()
        // The button stays visible after the click that opens the form.
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.btn_capres_pengajuan).visibility)
        val form = next(list)
        later()
        // An existing application opens in edit mode: the edit button is shown and the save button
        // is hidden.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.editFormPengajuan).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.saveFormPengajuan).visibility)
        // a Tambal Sulam member: the Tambal Sulam leader cards replace the regular ones
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.view_ketua_kelompok_tmbl_sulam, R.id.view_ketua_kelompok).map { form.findViewById<View>(it).visibility })
    }

    @Test
    fun directApplicationIsSavedWithPhotosAndSignaturesEditedAndDeleted() {
        member("UK101000002").put("status_uji", "2") // RINA WATI, of the LWK group, approved
        val home = syncedHome()
        // The plan goes in after the sync, directly into the device database.
        plan("UK101000002")
        home.findViewById<View>(R.id.LinBtnPengajuanAnggota).performClick()
        var list = next(home)
        row(list, 0).findViewById<View>(R.id.lyt_parent).performClick()
        var form = next(list)
        later()
        // prefilled from the member's plan
        assertEquals("Pinjaman Umum", form.findViewById<TextView>(R.id.namapinjaman).text.toString())
        assertEquals("3,000,000", form.findViewById<TextView>(R.id.jumlahpinjaman).text.toString())

        // A term of 25 and the CASH method are picked from their dropdown lists.
        pick(form, R.id.jangkawaktu, "25")
        pick(form, R.id.etMetodeCashTransfer, "CASH")
        form.findViewById<EditText>(R.id.namalembaga).setText("KOPERASI MAJU")
        form.findViewById<EditText>(R.id.pinjamanlembagalain).setText("1000000")
        form.findViewById<View>(R.id.btnShowTimePicker).performClick()
        // The time picker is accepted with the time it shows.
        ok()
        form.findViewById<View>(R.id.etTglPengajuan).performClick()
        later()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(2024, 5, 3)
        ok()
        form.findViewById<EditText>(R.id.persetujuanstafflapang).setText("2500000")
        assertEquals(View.GONE, form.findViewById<View>(R.id.fotodanttd).visibility) // photos and signatures follow the save
        form.findViewById<View>(R.id.saveFormPengajuan).performClick()
        ok()
        val id = rows("select id from uk_pengajuan where kode_uk='UK101000002'").single()[0]!!
        // Saving writes status 'capres'. The plan's product and purpose are stored as the text
        // after " | ", and amounts as plain digits.
        assertEquals(listOf(listOf("capres", "Pinjaman Umum", "Modal Usaha Dagang", "3000000", "25", "2500000", "2024-06-03")),
            rows("select status, namapinjaman, tujuanpinjaman, jumlahpinjaman, jkwaktubayar, setujustafflapang, tgl_aju from uk_pengajuan where id=?", id))

        // The member photo and then the cost-breakdown photo, each taken through the camera
        // screen.
        form.findViewById<View>(R.id.lyt_fotoagt).performClick()
        photo(form)
        form.findViewById<View>(R.id.lyt_fotorincianbiaya).performClick()
        photo(form)
        for (slot in listOf(R.id.lyt_ttd1, R.id.lyt_ttd2, R.id.lyt_ttd3, R.id.lyt_ttd4)) {
            form.findViewById<View>(slot).performClick()
            sign(form)
        }
        // With both photos and all four signatures in, the status becomes 'oke'. nama_ttd_2 and
        // nama_ttd_3 hold the same name, and nama_ttd_4 holds the logged-in officer's name.
        assertEquals(listOf(listOf("SITI AMINAH", "SITI AMINAH", "Budi Santoso", "oke")),
            rows("select a.nama_ttd_2, a.nama_ttd_3, a.nama_ttd_4, b.status from foto_uk_pen a join uk_pengajuan b on a.id=b.id where a.id=?", id))
        // Clicking a filled slot shows the stored signature in a popup with a drawable.
        form.findViewById<View>(R.id.lyt_ttd1).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(popup.contentView.findViewById<ImageView>(R.id.largerImageView).drawable != null)
        popup.dismiss()

        // back to the list, which shows the complete application; open and edit it
        form.onBackPressed(); form.onBackPressed()
        // After two back presses the list has been started again, and next builds it.
        list = next(form)
        assertEquals("CAPRES PENGAJUAN (LENGKAP) \n$id", row(list, 0).findViewById<TextView>(R.id.btn_capres_pengajuan).text.toString())
        row(list, 0).findViewById<View>(R.id.lyt_parent).performClick()
        form = next(list)
        later()
        form.findViewById<EditText>(R.id.catatan).setText("Usaha warung berjalan baik")
        form.findViewById<View>(R.id.editFormPengajuan).performClick()
        ok()
        // Editing stores the note and keeps status 'oke', since the photos and signatures stay in
        // place.
        assertEquals(listOf(listOf("Usaha warung berjalan baik", "oke")), rows("select catatan, status from uk_pengajuan where id=?", id))

        // batal_pengajuan asks for confirmation and then shows a result dialog. Its rows in both
        // tables are deleted, and the list is started again.
        form.findViewById<View>(R.id.batal_pengajuan).performClick()
        ok()
        tapInDialog(R.id.bt_close)
        assertEquals(0, rows("select id from uk_pengajuan where id=? union all select id from foto_uk_pen where id=?", id, id).size)
        assertEquals(ListAnggotaPengajuan::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun ppiAnswersScoreAndAdditionalQuestionsShowInTheMembersDossier() {
        val home = home("1001/BM/2019", "rahasia1")
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_cards
        var manager: Intent? = null
        // The BM opens the manager area. Permission requests have no component, and ?: manager
        // keeps an intent already found when a later poll gives null.
        waitFor { manager = shadowOf(home).nextStartedActivity?.takeIf { it.component != null } ?: manager; manager != null }
        val screen = Robolectric.buildActivity(ListDataAnggotaManager::class.java, manager).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ApproveAnggotaFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        // Waits until the four pending members are laid out as children.
        waitFor { list.childCount == 4 }
        list.children.first { "SITI AMINAH" in texts(it) }.findViewById<View>(R.id.lyt_parent).performClick()
        val dossier = next(screen)
        // The dossier is treated as loaded once its PPI total reaches 20.
        waitFor { dossier.findViewById<TextView>(R.id.tv_total_skor_ppi).text.toString() == "20" }

        // The toggle reveals the PPI list; it is polled until it is shown with its three
        // questions.
        dossier.findViewById<View>(R.id.bt_toggle_ppi).performClick()
        val ppi = dossier.findViewById<RecyclerView>(R.id.recyclerViewFormPPI)
        waitFor { ppi.isShown && ppi.childCount == 3 }
        // checked walks each row for its checked RadioButton, giving one answer per question.
        assertEquals(listOf("B. Lima orang", "B. Semen / Keramik", "C. Gas / Listrik"), ppi.children.map { checked(it) }.toList())

        dossier.findViewById<View>(R.id.bt_toggle_ppi_add).performClick()
        val tambahan = dossier.findViewById<RecyclerView>(R.id.recyclerPpiAddView)
        // The additional questions have a list of their own, with two rows.
        waitFor { tambahan.isShown && tambahan.childCount == 2 }
        assertEquals(listOf("Berapa anggota keluarga yang bekerja?", "Berapa pohon produktif di pekarangan?"),
            tambahan.children.map { it.findViewById<TextView>(R.id.tv_pertanyaan).text.toString() }.toList())
        // The first additional question has no answer, so checked gives null for it.
        assertEquals(listOf(null, "B. 1 - 5 pohon"), tambahan.children.map { checked(it) }.toList())
    }

    @Test
    fun ukApplicationOfAnLwkMemberIsSavedWithPhotoAndSignaturesEditedAndDeleted() {
        member("UK101000002").put("status_uji", "2") // RINA WATI, approved
        server.store.getJSONArray("uk_lwk_anggota").getJSONObject(0).put("status", "1") // her group is in UPK
        val home = syncedHome()
        plan("UK101000002")
        // capres goes through the group and its option list to reach the form.
        var form = capres(home, "RINA WATI")
        assertEquals("Pinjaman Umum", form.findViewById<TextView>(R.id.namapinjaman).text.toString())
        pick(form, R.id.jangkawaktu, "50")
        form.findViewById<EditText>(R.id.persetujuanstafflapang).setText("2000000")
        form.findViewById<View>(R.id.saveFormPengajuan).performClick()
        ok()
        val id = rows("select id from uk_pengajuan where kode_uk='UK101000002'").single()[0]!!
        // The group's branch, center and group codes, 101, 001 and 01, are copied into the
        // application.
        assertEquals(listOf(listOf("capres", "Pinjaman Umum", "3000000", "50", "2000000", "101", "001", "01")),
            rows("select status, namapinjaman, jumlahpinjaman, jkwaktubayar, setujustafflapang, branchcode, centerid, groupid from uk_pengajuan where id=?", id))

        form.findViewById<View>(R.id.lyt_fotoagt).performClick()
        photo(form)
        // the group is new in an old center: its leaders' names are typed
        form.findViewById<EditText>(R.id.namaketuakelompoktambalsulam).setText("SITI AMINAH")
        form.findViewById<EditText>(R.id.namaketuacentertambalsulam).setText("SRI WAHYUNI")
        // Signature slots 1 and 2 and the group leader's slot are signed; the center leader's slot
        // is tried below.
        for (slot in listOf(R.id.lyt_ttd1, R.id.lyt_ttd2, R.id.lyt_ttd_ketua_kelompok_tmbl_sulam)) {
            form.findViewById<View>(slot).performClick()
            sign(form)
        }
        // backing out of the center leader's signature screen unsigned leaves the application as it was
        form.findViewById<View>(R.id.lyt_ttd_ketua_center_tmbl_sulam).performClick()
        val unsigned = shadowOf(form).nextStartedActivity
        // Back is pressed without saving. Its result code is handed to the form, and the status
        // stays 'capres'.
        val ttd = Robolectric.buildActivity(TandaTangan::class.java, unsigned).setup().get().apply { onBackPressed() }
        shadowOf(form).receiveResult(unsigned, shadowOf(ttd).resultCode, null)
        assertEquals(listOf(listOf("capres")), rows("select status from uk_pengajuan where id=?", id))
        form.findViewById<View>(R.id.lyt_ttd_ketua_center_tmbl_sulam).performClick()
        sign(form)
        // The final signature turns the status to 'oke'. The query requires non-empty photo and
        // first-signature file codes, and aprv_nikof is the officer's nik.
        assertEquals(listOf(listOf("SITI AMINAH", "SRI WAHYUNI", "Budi Santoso", "oke", "1002/FO/2020")),
            rows("select a.nama_ttd_2, a.nama_ttd_3, a.nama_ttd_4, b.status, b.aprv_nikof from foto_uk_pen a join uk_pengajuan b on a.id=b.id where a.id=? and a.kode_file_foto<>'' and a.kode_file_ttd_1<>''", id))
        form.findViewById<View>(R.id.lyt_fotoagt).performClick()
        // The filled photo slot shows its picture in a popup instead of the camera.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)

        // the member's CAPRES button opens the saved application for editing; an edit asks for the signatures again
        form = capres(home, "RINA WATI")
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.editFormPengajuan).visibility)
        assertEquals(listOf("Budi Santoso", "SITI AMINAH", "SRI WAHYUNI"), // each stored signature under its own role
            listOf(R.id.text_ttd2, R.id.namaketuakelompoktambalsulam, R.id.namaketuacentertambalsulam).map { form.findViewById<TextView>(it).text.toString() })
        form.findViewById<EditText>(R.id.catatan).setText("Anggota aktif di kelompok")
        form.findViewById<View>(R.id.editFormPengajuan).performClick()
        ok()
        // After the edit the status falls back from 'oke' to 'capres'.
        assertEquals(listOf(listOf("Anggota aktif di kelompok", "capres")), rows("select catatan, status from uk_pengajuan where id=?", id))

        form.findViewById<View>(R.id.batal_pengajuan).performClick()
        ok()
        tapInDialog(R.id.bt_close)
        // Deleting the application clears both tables and finishes the form.
        assertEquals(0, rows("select id from uk_pengajuan where id=? union all select id from foto_uk_pen where id=?", id, id).size)
        assertTrue(form.isFinishing)

        // in a group new in a new center the group's own leaders sign, under their names
        RuntimeEnvironment.getApplication().openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).execSQL("UPDATE uk_lwk_anggota SET kategori_lwk='Kelompok Baru Center Baru'")
        form = capres(home, "RINA WATI")
        pick(form, R.id.jangkawaktu, "50")
        form.findViewById<EditText>(R.id.persetujuanstafflapang).setText("2000000")
        form.findViewById<View>(R.id.saveFormPengajuan).performClick()
        ok()
        form.findViewById<View>(R.id.lyt_fotoagt).performClick()
        photo(form)
        // In this case the four standard slots are signed, not the leader slots used above.
        listOf(R.id.lyt_ttd1, R.id.lyt_ttd2, R.id.lyt_ttd3, R.id.lyt_ttd4).forEach { form.findViewById<View>(it).performClick(); sign(form) }
        // Filtered by kode_uk, not by id, and only one row is expected because the earlier
        // application was deleted. Both name columns hold the same leader name.
        assertEquals(listOf(listOf("SITI AMINAH", "SITI AMINAH")),
            rows("select a.nama_ttd_2, a.nama_ttd_3 from foto_uk_pen a join uk_pengajuan b on a.id=b.id where b.kode_uk='UK101000002'"))
    }
}
