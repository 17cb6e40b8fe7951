/*
 * Robolectric tests cover the upload screen, opened from the home screen's transactions button,
 * with one tab for members and one for groups. Each test taps row buttons and confirms dialogs,
 * then checks four things: the dialog texts, the row colour, the local mdismo.db table and the
 * rows the test server received. A row counts as uploaded only when its lyt_parent background is
 * green_100. Rows are found by text, retrying until the list lays out a child containing it.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import javax.imageio.ImageIO

/** Upload. */
class UploadTest : AppTestBase() {
    /**
     * The click must open UploadData. If it opens anything else, such as when no staff is synced,
     * the cast throws ClassCastException.
     */
    private fun uploadData(home: HomeMainActivity): UploadData {
        home.findViewById<View>(R.id.nav_transactions).performClick()
        return next(home) as UploadData
    }

    /** The row of the list whose texts contain [teks], once the list shows it. */
    private fun row(list: RecyclerView, teks: String): View {
        var found: View? = null
        // Only children the layout manager has currently laid out are scanned, not every adapter
        // item. A row outside the visible area is never found, and waitFor keeps retrying.
        waitFor { found = list.layoutManager!!.let { lm -> (0 until lm.childCount).map { lm.getChildAt(it)!! } }.firstOrNull { teks in texts(it) }; found != null }
        return found!!
    }

    /**
     * The cast assumes a plain ColorDrawable background. Any other drawable makes this helper
     * throw.
     */
    private fun warna(row: View) = (row.findViewById<View>(R.id.lyt_parent).background as ColorDrawable).color
    private fun hijau(row: View) = warna(row) == ContextCompat.getColor(row.context, R.color.green_100)

    @Test
    fun overviewShowsTheSyncedStaffTotalsAndBothTabs() {
        val upload = uploadData(syncedHome())
        assertEquals("Budi Santoso", upload.findViewById<TextView>(R.id.nama_staff).text.toString())
        assertEquals("4", upload.findViewById<TextView>(R.id.total_anggota).text.toString())
        assertEquals("1", upload.findViewById<TextView>(R.id.total_kelompok).text.toString())
        val tabs = upload.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("DATA ANGGOTA", "DATA KELOMPOK"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        row(upload.findViewById(R.id.recyclerViewAnggota), "SITI AMINAH")
    }

    @Test
    fun uploadNeedsASyncedStaff() {
        val home = home()
        home.findViewById<View>(R.id.nav_transactions).performClick()
        waitFor { "silahkan sinkron data terlebih dahulu" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // When no activity was started, peekNextStartedActivity gives null. The safe calls turn
        // that null into a pass, as does any activity other than UploadData.
        assertTrue(shadowOf(home).peekNextStartedActivity()?.component?.className != UploadData::class.java.name)
    }

    @Test
    fun groupIsReviewedThenUploadedAndItsRowShowsItUploaded() {
        val upload = uploadData(syncedHome())
        // Index 1 is DATA KELOMPOK, following the tab order asserted in the first test.
        upload.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val row = row(upload.findViewById(R.id.recyclerViewKelompok), "LWK101000001")
        // Before its upload, the group row must not be green.
        assertTrue(!hijau(row))

        row.findViewById<View>(R.id.btn_rincian).performClick()
        val rincian = ShadowDialog.getLatestDialog()
        // row() takes any RecyclerView, so it also searches the list inside the detail dialog.
        val anggota = row(rincian.findViewById(R.id.recyclerViewDialogAnggota), "SITI AMINAH")
        assertTrue(texts(anggota).containsAll(listOf("Ketua Kelompok", "Penerima Kedua", "1 Hari", "RP 2.000", "AB123456")))
        rincian.findViewById<View>(R.id.btn_oke).performClick()

        row.findViewById<View>(R.id.btn_upload).performClick()
        tapInDialog(R.id.btnOk)
        waitFor { "Upload Data Kelompok KELOMPOK MAWAR 1 Berhasil\nData lengkap" in texts(upload.window.decorView) }
        // The row is looked up again by its code, so the colour is read from whichever child shows
        // it after the upload.
        assertTrue(hijau(row(upload.findViewById(R.id.recyclerViewKelompok), "LWK101000001")))
        // The local record for this group and officer must now hold the value 'upload'.
        upload.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).rawQuery(
            "SELECT ket FROM upload_data_kelompok WHERE kode_uk_lwk='LWK101000001' AND officercode='1002/FO/2020'", null
        ).use { assertTrue(it.moveToFirst()); assertEquals("upload", it.getString(0)) }
        // The server must have received exactly two attendance rows for the group.
        assertEquals(2, server.rows("uk_lwk_anggota_absen", "kode_uk_lwk" to "LWK101000001").size)
    }

    @Test
    fun membersUkDataAndALayakMembersApplicationAreUploaded() {
        val upload = uploadData(syncedHome())
        val list = upload.findViewById<RecyclerView>(R.id.recyclerViewAnggota)
        val siti = row(list, "SITI AMINAH")
        // Before any application exists, SITI's row hides the application upload button.
        assertEquals(View.GONE, siti.findViewById<View>(R.id.btn_upload_pengajuan).visibility)
        // Rincian: the member's UK data checks, each marked present or missing (PPI answers are not synced)
        siti.findViewById<View>(R.id.btn_rincian).performClick()
        val rincian = ShadowDialog.getLatestDialog()
        assertTrue(texts(rincian.window!!.decorView).containsAll(listOf("SITI AMINAH", "Foto KTP : 1", "Data Keluarga : 2", "Index Rumah : 9", "Pendapatan : 3600000", "PPI : 0")))
        // Robolectric's shadow gives the resource id each status icon's drawable was created from.
        // A check mark means the data is present, and gagal means it is missing.
        val mark = { id: Int -> shadowOf(rincian.findViewById<ImageView>(id).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_check_circle, R.drawable.gagal), listOf(mark(R.id.jml_check_valid_fotoktp), mark(R.id.jml_check_valid_ppi_entry)))
        rincian.findViewById<View>(R.id.btn_oke).performClick()

        siti.findViewById<View>(R.id.btn_upload).performClick()
        tapInDialog(R.id.btnOk)
        waitFor { texts(upload.window.decorView).any { it.startsWith("Upload Data Anggota SITI AMINAH Berhasil") } }
        assertTrue(hijau(row(list, "SITI AMINAH")))
        // her synced KTP went up as the Base64 image the dossier and the next sync read
        val ktp = server.rows("uk_fotoktpttd_anggota", "kode_uk" to "UK101000001", "jenis" to "ktp").single().getString("foto_anggota")
        // Base64.getDecoder throws on characters outside the standard alphabet. ImageIO.read
        // returns null for bytes no reader recognises, so a non-null result shows a decodable
        // picture went up.
        assertNotNull(ImageIO.read(Base64.getDecoder().decode(ktp).inputStream()))

        // A Layak member offers only the application; without one the server refuses it.
        val neng = row(list, "NENG HASANAH")
        // For NENG, the row shows only the application button and hides the plain upload.
        assertEquals(View.GONE, neng.findViewById<View>(R.id.btn_upload).visibility)
        neng.findViewById<View>(R.id.btn_upload_pengajuan).performClick()
        tapInDialog(R.id.btnOk)
        waitFor { texts(upload.window.decorView).any { it.startsWith("Gagal upload Pengajuan Anggota NENG HASANAH") } }
        // After the refused upload, her row stays uncoloured.
        assertTrue(!hijau(row(list, "NENG HASANAH")))

        // the application as the direct loan form saves it
        upload.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).execSQL(
            "INSERT INTO uk_pengajuan (id, tgl, branchcode, kode_uk, nik, namaagt, aprv_nikof, productname, tujuanpinjaman, jumlahpinjaman, jkwaktubayar)" +
                " VALUES ('PJ101000001', '2024-05-08', '101', 'UK101000004', '3201014408870004', 'NENG HASANAH', '1002/FO/2020', 'PINJAMAN UMUM', 'Modal warung', '3000000', '50')"
        )
        // The row is fetched again after the insert, and the application upload is retried.
        row(list, "NENG HASANAH").findViewById<View>(R.id.btn_upload_pengajuan).performClick()
        tapInDialog(R.id.btnOk)
        waitFor { "Upload Pengajuan Anggota NENG HASANAH Berhasil\nData lengkap" in texts(upload.window.decorView) }
        assertTrue(hijau(row(list, "NENG HASANAH")))
        // single() throws unless exactly one server row has this id. The amount arrives as the
        // text "3000000".
        assertEquals("3000000", server.rows("uk_pengajuan", "id" to "PJ101000001").single().getString("jumlahpinjaman"))
    }
}
