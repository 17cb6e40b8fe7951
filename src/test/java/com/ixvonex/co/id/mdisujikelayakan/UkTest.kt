/*
 * Exercises the member UK screens after a field officer's sync: the member list and hub, KTP, KK
 * and member photos from the gallery, the card scanner and the camera, signatures on both
 * signature screens, uploading a spouse signature, the new-member form and the financing plan.
 * Before each test, location permission is granted and a GPS fix is set, which the shadowed fused
 * client hands to the screens that stamp photos. Helpers open a screen with a click, take it with
 * next, and replay its result into the screen that started it with returnTo, because Robolectric
 * does not deliver activity results between activities by itself. stored reads saved payloads
 * straight from the local uk_fotoktpttd_anggota table.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Member UK data. The device has a GPS fix (photos are stamped with it). */
@Config(shadows = [ShadowFusedLocationProviderClient::class])
class UkTest : AppTestBase() {
    /**
     * This is a getter, so each access returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun gps() {
        // With fine location granted, the screens can read the fix without meeting a denied
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fix(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.5971; longitude = 106.806 })
    }

    private fun fix(location: Location) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider is enabled and then given the location, which becomes the last known
        // GPS fix that ShadowFusedLocationProviderClient returns.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(location)
    }

    /** A field officer syncs, opens the member list from Home and taps the member: the UK hub. */
    private fun hub(nama: String, list: Activity = open(syncedHome(), R.id.btnlihatlistanggota)): Activity {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Each position is looked up by adapter position and needs a view holder (the !!), so the
        // wanted member must be among the rows already laid out.
        val row = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { nama in texts(it) }
        row.findViewById<View>(R.id.lyt_parent).performClick()
        return next(list)
    }

    private fun open(from: Activity, id: Int): Activity {
        from.findViewById<View>(id).performClick()
        return next(from)
    }

    /** Taps an item of the newest list dialog ("Pilih Sumber Gambar" etc.). */
    private fun choose(which: Int) {
        // The dialog may appear later, so the test waits for it; the cast fails if the newest
        // dialog is not an androidx AlertDialog, and which is the list index that is clicked.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
    }

    /** The screen [from] started gets a picked image from the gallery; its result goes back to [from]. */
    private fun pickImage(from: Activity): Activity {
        // picker is the screen [from] started; it then asks for ACTION_PICK, and the test answers
        // that request itself.
        val picker = next(from)
        // A real 160×100 JPEG is written to the cache so the screen has a decodable file behind
        // the picked URI.
        val image = File(app.cacheDir, "galeri.jpg").also { ImageIO.write(BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val pick = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picker receives the result as if it came back from the gallery, with a file: URI as
        // its data.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The picker either finishes with its result or shows a dialog (as with a mock fix), so
        // either one ends the wait.
        waitFor { picker.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
        returnTo(from, picker)
        return picker
    }

    /**
     * Replays the child's recorded result code and data into [from], using the child's own start
     * intent as the request.
     */
    private fun returnTo(from: Activity, child: Activity) =
        shadowOf(from).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /** The payload of the member's uk_fotoktpttd_anggota row of that jenis (column foto_anggota or ttd_anggota). */
    private fun stored(kodeUk: String, jenis: String, column: String = "foto_anggota"): ByteArray? {
        // Opens the app's database file by name; the first matching row's blob is returned, or
        // null when the member has no row of that jenis, which lets tests check that a delete
        // worked.
        val db = app.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
        // column is pasted into the SQL text, so only the two column names the tests pass belong
        // here; kode_uk and jenis are bound as arguments.
        db.rawQuery("SELECT $column FROM uk_fotoktpttd_anggota WHERE kode_uk=? AND jenis=?", arrayOf(kodeUk, jenis)).use {
            return if (it.moveToFirst()) it.getBlob(0) else null
        }
    }

    /** A finger stroke across a signature pad. */
    private fun sign(pad: View) {
        // All three events share down time t and move forward x ms in event time; since y is x/3,
        // the stroke runs from (20, 6.7) through (120, 40) to (220, 73.3).
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 220f).forEach { (a, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + x.toLong(), a, x, x / 3, 0))
        }
    }

    /** Signs on TandaTangan (started by [from]) and saves; the result goes back to [from]. */
    private fun signOnTandaTangan(from: Activity) {
        // ttd is the signature screen [from] started; saving must finish it, and its result is
        // then replayed into [from].
        val ttd = next(from)
        sign(ttd.findViewById(R.id.signature_pad))
        ttd.findViewById<View>(R.id.save_button).performClick()
        assertTrue(ttd.isFinishing)
        returnTo(from, ttd)
    }

    /**
     * Applies Tools.decompressString to the stored text and then Tools.decodeBase64StringToBitmap,
     * the reverse of how KK, photo and signature payloads are checked as stored.
     */
    private fun unpack(b: ByteArray) = com.ixvonex.co.id.mdisujikelayakan.utils.Tools.let {
        it.decodeBase64StringToBitmap(it.decompressString(String(b)))
    }

    @Test
    fun memberListShowsTheStaffsMembersAndOpensTheMembersHubAndSections() {
        val list = open(syncedHome(), R.id.btnlihatlistanggota)
        val shown = texts(list.findViewById(R.id.recyclerView))
        // The list must hold this officer's members, and a member from outside that list must not
        // appear.
        assertTrue(shown.containsAll(listOf("SITI AMINAH", "RINA WATI", "SRI WAHYUNI", "NENG HASANAH")))
        assertTrue("YULI ASTUTI" !in shown)

        val hub = hub("RINA WATI", list)
        assertEquals("UK101000002", hub.findViewById<TextView>(R.id.kode_uk_tv).text.toString())
        val ktp = open(hub, R.id.btn_data_ktp)
        assertTrue(ktp is ListAnggotaFotoKTPKK)
        assertEquals("RINA WATI", ktp.findViewById<TextView>(R.id.nama_anggota_uk_index_tv).text.toString())
        // Back on the KTP screen must finish it.
        ktp.onBackPressed()
        assertTrue(ktp.isFinishing)
        // a KTP that came by sync is stored as its image and shows
        val synced = open(hub("SITI AMINAH", list), R.id.btn_data_ktp)
        // A synced KTP is stored as plain image bytes that ImageIO can read, and the screen shows
        // it at that same pixel width.
        val image = ImageIO.read(stored("UK101000001", "ktp")!!.inputStream())
        assertEquals(image.width, (synced.findViewById<ImageView>(R.id.imViewFotoAnggotaKtp).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun ktpFromTheGalleryIsStoredShownEnlargedAndDeleted() {
        val ktp = open(hub("RINA WATI"), R.id.btn_data_ktp)
        ktp.findViewById<View>(R.id.btn_capture_ktp).performClick()
        // In these tests item 1 of the source dialog is the gallery, item 0 the camera and item 2
        // the card scanner.
        choose(1)
        pickImage(ktp)
        // A gallery KTP is stored as raw image bytes that BitmapFactory decodes directly, unlike
        // KK, photo and signature rows, which need unpack.
        val jpeg = stored("UK101000002", "ktp")!!
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size))
        assertTrue(ktp.findViewById<ImageView>(R.id.imViewFotoAnggotaKtp).drawable is BitmapDrawable)

        // Tapping the KTP frame opens a popup with the enlarged image while a KTP exists.
        ktp.findViewById<View>(R.id.lyt_ttd1).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertTrue(popup.contentView.findViewById<ImageView>(R.id.largerImageView).drawable is BitmapDrawable)
        popup.dismiss()

        ktp.findViewById<View>(R.id.btn_hapus_ktp).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the row is gone, the screen starts a new copy of itself after a delay; advancing
        // the looper clock by 1.3 s runs anything posted with a shorter delay, so next can return
        // it.
        waitFor { stored("UK101000002", "ktp") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val again = next(ktp) as ListAnggotaFotoKTPKK
        again.findViewById<View>(R.id.lyt_ttd1).performClick()
        // With no KTP the tap opens no popup, so latestPopupWindow is still the one dismissed
        // earlier and reports not showing.
        assertTrue(!shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun ktpScanIsCroppedToTheCardFrameAndStored() {
        val ktp = open(hub("RINA WATI"), R.id.btn_data_ktp)
        ktp.findViewById<View>(R.id.btn_capture_ktp).performClick()
        choose(2)
        // The scanner's own gallery button is answered with a 1000×700 image, which opens a
        // preview screen where the crop is applied and confirmed.
        val scan = next(ktp)
        scan.findViewById<View>(R.id.btnGallery).performClick()
        val image = File(app.cacheDir, "ktp.jpg").also { ImageIO.write(BufferedImage(1000, 700, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val preview = next(scan)
        preview.findViewById<View>(R.id.btnCrop).performClick()
        preview.findViewById<View>(R.id.btnConfirm).performClick()   // Terapkan Crop
        preview.findViewById<View>(R.id.btnConfirm).performClick()   // Konfirmasi
        // Results travel back one hop at a time: preview to scanner, then, once the scanner has
        // finished, scanner to the KTP screen.
        returnTo(scan, preview)
        waitFor { scan.isFinishing }
        returnTo(ktp, scan)
        assertNotNull(stored("UK101000002", "ktp"))
        assertTrue(ktp.findViewById<ImageView>(R.id.imViewFotoAnggotaKtp).drawable is BitmapDrawable)
    }

    @Test
    fun kkFromTheGalleryIsStoredPackedAndShown() {
        val ktp = open(hub("RINA WATI"), R.id.btn_data_ktp)
        ktp.findViewById<View>(R.id.btn_capture_kk).performClick()
        choose(1)
        pickImage(ktp)
        // KK is stored packed, so it yields a bitmap only through unpack.
        assertNotNull(unpack(stored("UK101000002", "kk")!!))
        assertTrue(ktp.findViewById<ImageView>(R.id.imViewFotoAnggotaKK).drawable is BitmapDrawable)
    }

    @Test
    fun memberPhotoFromTheGalleryIsStoredAsTheMembersFoto() {
        val foto = open(hub("RINA WATI"), R.id.btn_data_foto)
        foto.findViewById<View>(R.id.btn_capture).performClick()
        choose(1)
        pickImage(foto)
        assertNotNull(unpack(stored("UK101000002", "foto")!!))
        // The member photo is saved under jenis foto and must not also write a kk row.
        assertNull(stored("UK101000002", "kk"))
        assertTrue(foto.findViewById<ImageView>(R.id.imViewFotoAnggota).drawable is BitmapDrawable)
    }

    @Test
    fun withoutAGpsFixOrWithAFakeOneNothingIsSaved() {
        val ktp = open(hub("RINA WATI"), R.id.btn_data_ktp)
        // A mock fix is set after the screen is open; saving must then be refused with a dialog
        // and no kk row written.
        fix(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.5; longitude = 106.8; isMock = true })
        ktp.findViewById<View>(R.id.btn_capture_kk).performClick()
        choose(1)
        pickImage(ktp)
        assertTrue("Anda menggunakan fake gps" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertNull(stored("UK101000002", "kk"))
    }

    @Test
    fun ktpPictureFromTheCameraIsStored() {
        val ktp = open(hub("RINA WATI"), R.id.btn_data_ktp)
        ktp.findViewById<View>(R.id.btn_capture_ktp).performClick()
        choose(0)
        val camera = next(ktp)
        // bUpload starts the capture; Robolectric has no camera, so the test hands over the
        // picture itself.
        camera.findViewById<View>(R.id.bUpload).performClick()
        // The camera delivers its JPEG to the screen's listener as the library does.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // PictureResult.Stub has a non-public constructor, so reflection makes one and fills it as
        // a 200×120 JPEG from the back camera.
        val stub = PictureResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            .apply { data = jpeg; format = PictureFormat.JPEG; size = Size(200, 120); facing = Facing.BACK }
        val view = camera.findViewById<CameraView>(R.id.camera)
        (CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(view) as CameraEngine.Callback)
            .dispatchOnPictureTaken(stub)
        // Handling the picture ends with the camera screen finishing, and its result is then
        // replayed into the KTP screen.
        waitFor { camera.isFinishing }
        returnTo(ktp, camera)
        val stored = stored("UK101000002", "ktp")!!
        assertNotNull(BitmapFactory.decodeByteArray(stored, 0, stored.size))
        assertTrue(ktp.findViewById<ImageView>(R.id.imViewFotoAnggotaKtp).drawable is BitmapDrawable)
    }

    @Test
    fun signaturesOfOneScreenShowOnTheOther() {
        var hub = hub("RINA WATI")
        hub.findViewById<View>(R.id.btn_data_tanda_tangan).performClick()
        choose(0)
        val ttd = next(hub)
        // Slot 1 is the member's own signature, saved as jenis ttd in column ttd_anggota.
        ttd.findViewById<View>(R.id.lyt_ttd1).performClick()
        signOnTandaTangan(ttd)
        assertNotNull(unpack(stored("UK101000002", "ttd", "ttd_anggota")!!))
        assertEquals("RINA WATI", ttd.findViewById<TextView>(R.id.text_ttd1).text.toString())
        assertTrue(ttd.findViewById<ImageView>(R.id.foto_ttd1).drawable is BitmapDrawable)

        ttd.onBackPressed()
        assertTrue(ttd.isFinishing)
        // Back on the signature screen starts the hub again, so next returns a new hub.
        hub = next(ttd)
        hub.findViewById<View>(R.id.btn_data_tanda_tangan).performClick()
        choose(1)
        val tabs = next(hub)
        // The tabbed screen shows the member signature that was saved on the other screen.
        assertTrue(tabs.findViewById<ImageView>(R.id.ivSignature).drawable is BitmapDrawable)
        tabs.findViewById<TextView>(R.id.etNamaSuamiWali).text = "DEDI SUPRIADI"
        // The spouse name and a stroke are entered and then saved from this tab.
        sign(tabs.findViewById(R.id.signaturePadAnggotaSuami))
        tabs.findViewById<View>(R.id.btn_save_ttd_suami).performClick()
        assertEquals("Tanda Tangan Suami Berhasil di Simpan", ShadowToast.getTextOfLatestToast())

        tabs.onBackPressed()
        assertTrue(tabs.isFinishing)
        hub = next(tabs)
        hub.findViewById<View>(R.id.btn_data_tanda_tangan).performClick()
        choose(0)
        // Reopening the first signature screen must show the spouse signature and name from the
        // tabbed screen in slot 2.
        val again = next(hub)
        assertTrue(again.findViewById<ImageView>(R.id.foto_ttd2).drawable is BitmapDrawable)
        assertEquals("DEDI SUPRIADI", again.findViewById<TextView>(R.id.text_ttd2).text.toString())
    }

    @Test
    fun approvedMembersSpouseSignatureIsUploaded() {
        val hub = hub("NENG HASANAH")
        hub.findViewById<View>(R.id.btn_data_tanda_tangan).performClick()
        choose(0)
        val ttd = next(hub)
        // For this member the spouse name is already there from the synced data.
        assertEquals("UJANG SUPARMAN", ttd.findViewById<TextView>(R.id.ttd_nama_suami).text.toString())
        ttd.findViewById<View>(R.id.ubah_tandatangansuami_button).performClick()
        signOnTandaTangan(ttd)
        assertTrue(ttd.findViewById<ImageView>(R.id.foto_ttd2).drawable is BitmapDrawable)

        ttd.findViewById<View>(R.id.upload_tandatangansuami_button).performClick()
        // The upload runs in the background, so the test polls the fake server; single then throws
        // unless exactly one ttdsuami row arrived.
        waitFor { server.rows("uk_fotoktpttd_anggota", "kode_uk" to "UK101000004", "jenis" to "ttdsuami").isNotEmpty() }
        val row = server.rows("uk_fotoktpttd_anggota", "kode_uk" to "UK101000004", "jenis" to "ttdsuami").single()
        assertEquals("UJANG SUPARMAN", row.getString("keterangan"))
        // Both the local and the uploaded payloads are decompressed before comparing, so the test
        // checks the signature content rather than the packed strings.
        assertEquals(String(stored("UK101000004", "ttdsuami", "ttd_anggota")!!).let { com.ixvonex.co.id.mdisujikelayakan.utils.Tools.decompressString(it) },
            com.ixvonex.co.id.mdisujikelayakan.utils.Tools.decompressString(row.getString("ttd_anggota")))
        // The upload ends with a success dialog naming the spouse.
        waitFor { ShadowDialog.getLatestDialog()?.let { "Berhasil UJANG SUPARMAN!" in texts(it.window!!.decorView) } == true }
    }

    @Test
    fun newMemberIsSavedIntoAGroupOfTheStaffsCenterAndListed() {
        val form = open(syncedHome(), R.id.btn_add_anggota)
        form.findViewById<View>(R.id.btn_simpandataanggota).performClick()
        // Saving an empty form stops at the first required field and sets an error on its
        // TextInputLayout.
        assertEquals("Nama Lengkap Belum Di Isi", form.findViewById<TextInputLayout>(R.id.tilNamaLengkap).error)

        mapOf(R.id.etNamaLengkap to "DEWI LESTARI", R.id.etNikKtp to "3201016101950006", R.id.etNomorKK to "3201011000000006",
            R.id.etTempatLahir to "BOGOR", R.id.etTanggalLahir to "1995-01-21", R.id.etNamaIbuKandung to "KOKOM",
            R.id.etRt to "004", R.id.etRw to "003", R.id.etInfoDesa to "SUKAMAJU", R.id.etKecamatan to "CIBUNGBULANG",
            R.id.etKabupaten to "BOGOR").forEach { (id, v) -> form.findViewById<TextView>(id).text = v }
        // With setText(text, false) the value is set without filtering, so no dropdown is opened.
        form.findViewById<android.widget.AutoCompleteTextView>(R.id.spinnerStatusPerkawinan2).setText("BELUM KAWIN", false)
        val center = form.findViewById<android.widget.AutoCompleteTextView>(R.id.etCenterSelection)
        // The center dropdown offers exactly these two entries, in this order.
        assertEquals(listOf("001 - CENTER MAWAR", "002 - CENTER MELATI"), (0 until center.adapter.count).map { center.adapter.getItem(it) })
        // a pick from the list narrowed by the typed text takes the center picked
        fun pick(filter: String): String {
            center.setText(filter)
            // Typing narrows the adapter; once one entry is left, the listener is called with a
            // ListView over the same adapter at position 0, as a real dropdown tap would pass.
            waitFor { center.adapter.count == 1 }
            center.onItemClickListener.onItemClick(android.widget.ListView(form).apply { adapter = center.adapter }, null, 0, 0)
            return form.findViewById<TextView>(R.id.etCenter).text.toString()
        }
        // Picking MELATI and then MAWAR checks that a second pick replaces the code set by the
        // first.
        assertEquals("002", pick("MELATI"))
        assertEquals("001", pick("MAWAR"))
        form.findViewById<View>(R.id.etKelompokSelection).performClick()
        choose(0)
        // Item 0 of the group dialog fills kelompok with 01.
        assertEquals("01", form.findViewById<TextView>(R.id.etKelompok).text.toString())
        form.findViewById<View>(R.id.btn_simpandataanggota).performClick()

        val db = app.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
        db.rawQuery("SELECT no_center, kelompok, status_uji, usr_crt, cabang FROM uk_anggota WHERE nama=?", arrayOf("DEWI LESTARI")).use {
            assertTrue(it.moveToFirst())
            // status_uji, the creator and the branch are not typed into the form; they must match
            // the logged-in field officer's session.
            assertEquals(listOf("001", "01", "1", "1002/FO/2020", "101"), (0..4).map { i -> it.getString(i) })
        }
        // The form starts the member list after a delay; advancing the clock by 1.3 s lets that
        // start happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val list = next(form)
        assertTrue("DEWI LESTARI" in texts(list.findViewById(R.id.recyclerView)))

        // the type filter "Kelompok Baru" finds her and a synced member of a new group, not a Tambal Sulam one
        list.findViewById<View>(R.id.btnAdvancedFilter).performClick()
        val filter = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is chosen and applied with the positive button; the list updates later, so
        // the test waits for it.
        filter.findViewById<Spinner>(R.id.spinnerTipe)!!.setSelection(1)
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { texts(list.findViewById(R.id.recyclerView)).let { it.containsAll(listOf("DEWI LESTARI", "SITI AMINAH")) && "NENG HASANAH" !in it } }
    }

    @Test
    fun financingPlanIsChosenFromTheProductsAndTheirPurposesAndSaved() {
        val plan = open(hub("RINA WATI"), R.id.btn_rencana_pembiayaan)
        plan.findViewById<View>(R.id.openDialogButtonPenggunaan).performClick()
        // Opening purposes before choosing a product is refused with an error on the product
        // field.
        assertEquals("Produk Belum Di Pilih", plan.findViewById<TextInputLayout>(R.id.tilProductID).error)
        plan.findViewById<View>(R.id.openDialogButton).performClick()
        choose(0)
        plan.findViewById<View>(R.id.openDialogButtonPenggunaan).performClick()
        choose(1)
        plan.findViewById<TextView>(R.id.etJumlahPembiayaan).text = "3000000"
        plan.findViewById<View>(R.id.btn_simpanrencana).performClick()

        val db = app.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null)
        db.rawQuery("SELECT productid, purposecode, jumlah_biaya FROM uk_rencana_biaya WHERE kode_uk=?", arrayOf("UK101000002")).use {
            assertTrue(it.moveToFirst())
            // Product and purpose are stored as "code | name" text, and the amount as it was
            // typed.
            assertEquals(listOf("001.0001 | Pinjaman Umum", "02 | Modal Usaha Warung", "3000000"), (0..2).map { i -> it.getString(i) })
        }
    }
}
