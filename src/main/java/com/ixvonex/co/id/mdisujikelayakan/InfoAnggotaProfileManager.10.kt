package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var toolbar: Toolbar
        lateinit var txt_kode_uk_dtl_profile: EditText
        /**
         * Must be set before any tab fragment is created, because all three read it in
         * onCreateView. An unset value throws UninitializedPropertyAccessException.
         */
        lateinit var kode_uk_dtl: String
        private lateinit var kode_pka: String


        var context: Context? = null
    }


    /**
     * fragments and titles are parallel lists kept in step by add, so one position indexes both.
     * Tab order is the order of the add calls in init.
     */
    class ViewPagerAdapter(item: FragmentManager) : FragmentPagerAdapter(item) {

        var fragments: MutableList<Fragment> = mutableListOf()
        var titles: MutableList<String> = mutableListOf()

        init {
            add(FragmentTabsFotoKtpAnggota.newInstance(), "Foto KTP SUAMI/ISTRI")
            add(FragmentTabsFotoKKAnggota.newInstance(), "Foto KK")
            add(FragmentTabsTandaTanganAnggota.newInstance(), "Tanda Tangan")

        }

        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        private fun add(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

    }

    class FragmentTabsFotoKtpAnggota : Fragment() {

        private lateinit var imViewFotoSuamiIstri: ImageView


        companion object {
            @SuppressLint("StaticFieldLeak")
            private val URL_LOAD_UK_FOTO_APPROVE: String = AppConfig.URL_GET_ANGGOTA_FOTO_MANAGER
            fun newInstance(): FragmentTabsFotoKtpAnggota =
                FragmentTabsFotoKtpAnggota()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_info_foto_ktp_anggota_manager, container, false)
            imViewFotoSuamiIstri = view.findViewById(R.id.imViewFotoAnggota)

            checkFotoAnggotaSuami(view)
            return view
        }

        /**
         * Expects at least one row in data, and only the first row's photo is shown. A null result
         * from a failed request leaves the view unchanged.
         */
        fun checkFotoAnggotaSuami(rootView: View) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            imViewFotoSuamiIstri = rootView.findViewById(R.id.imViewFotoAnggota)
            // Call the method to fetch data from the database
            getImageFromDatabase(kode_uk_dtl, "suami") { imageUrls ->
                imageUrls?.let {
                    // If image URLs are not null, load images into views
                    setImageToImageView(it[0], imViewFotoSuamiIstri)

                }
            }
        }

        /**
         * Volley delivers both listeners on the main thread, so the callback may touch views. It
         * receives null on a JSON or network error, and one byte array per row otherwise.
         */
        fun getImageFromDatabase(kodeUk: String, jenis: String, listener: (Array<ByteArray>?) -> Unit) {
            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    // A response without a data array throws JSONException and the listener
                    // receives null. An empty array yields an empty, non-null array.
                    val jsonArray = jsonObject.getJSONArray("data")

                    val imageList = mutableListOf<ByteArray>() // Gunakan ByteArray alih-alih String

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        // Every key is read with getString, so one missing field in any row throws
                        // JSONException. The whole response then becomes listener(null), not just
                        // that row.
                        val kodeUkFoto = obj.getString("kode_uk_foto").trim()
                        val kodeUkdb = obj.getString("kode_uk").trim()
                        val jenisdb = obj.getString("jenis").trim()
                        val fotoAnggotaString = obj.getString("foto_anggota").trim()
                        val ttdAnggota = obj.getString("ttd_anggota").trim()
                        val usrCrt = obj.getString("usr_crt").trim()
                        val dtCrt = obj.getString("dt_crt").trim()
                        val usrUpd = obj.getString("usr_upd").trim()
                        val dtUpd = obj.getString("dt_upd").trim()

                        // Decode Base64 string to ByteArray directly from fotoAnggotaString
                        val fotoAnggota = try {
                            // A malformed string still adds an empty array, so the list keeps one
                            // entry per row and index i stays row i. BitmapFactory returns null
                            // for empty bytes, which clears the view.
                            Base64.decode(fotoAnggotaString, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            println("Error decoding Base64 string: $e")
                            byteArrayOf()
                        }

                        // Tambahkan data ke imageList
                        imageList.add(fotoAnggota) // Gunakan fotoAnggota sebagai ByteArray
                    }

                    // Invoke the listener with the list of image blobs
                    listener(imageList.toTypedArray())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("ERROR BOS KU")
                    // Invoke the listener with null if something went wrong
                    listener(null)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                println("ERROR BOS KU LAGI")
                // Invoke the listener with null if something went wrong
                listener(null)
            }

            val fotoUkRequest = FotoUkRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }

        fun getImageFromDatabaseKK(kodeUk: String, jenis: String, listener: (Array<ByteArray>?) -> Unit) {
            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")

                    val imageList = mutableListOf<ByteArray>()

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        val kodeUkFoto = obj.getString("kode_uk_foto").trim()
                        val kodeUkdb = obj.getString("kode_uk").trim()
                        val jenisdb = obj.getString("jenis").trim()
                        val fotoAnggotaString = obj.getString("foto_anggota").trim()
                        val ttdAnggota = obj.getString("ttd_anggota").trim()
                        val usrCrt = obj.getString("usr_crt").trim()
                        val dtCrt = obj.getString("dt_crt").trim()
                        val usrUpd = obj.getString("usr_upd").trim()
                        val dtUpd = obj.getString("dt_upd").trim()

                        // Decode Base64 string to ByteArray directly from fotoAnggotaString
                        val fotoAnggota = try {
                            Base64.decode(fotoAnggotaString, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            println("Error decoding Base64 string: $e")
                            byteArrayOf()
                        }

                        imageList.add(fotoAnggota)
                    }

                    // Invoke the listener with the list of image blobs
                    listener(imageList.toTypedArray())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("ERROR BOS KU")
                    // Invoke the listener with null if something went wrong
                    listener(null)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                println("ERROR BOS KU LAGI")
                // Invoke the listener with null if something went wrong
                listener(null)
            }

            val fotoUkRequest = FotoUkKkRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }


        /**
         * Unlike the KK path, these bytes go straight to BitmapFactory as an encoded image, with
         * no decompression step.
         */
        fun setImageToImageView(imageBytes: ByteArray, imageView: ImageView) {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            imageView.setImageBitmap(bitmap)
        }

        fun setImageToImageViewKK(imageBytes: Array<ByteArray>?, imageView: ImageView) {
            // Only the first row is used, and a null or empty array returns before the view
            // changes. These bytes were already Base64-decoded once, so here they are read as
            // UTF-8 text that Tools.decompressString expands into a second Base64 string, and that
            // string is decoded into the bitmap.
            val compressedString = String(imageBytes?.getOrNull(0) ?: return, Charsets.UTF_8) // Convert ByteArray to String
            val resultString = Tools.decompressString(compressedString)
            val bitmap = Tools.decodeBase64StringToBitmap(resultString) // Convert to Bitmap
            imageView.setImageBitmap(bitmap)
        }



    }
    class FragmentTabsFotoKKAnggota : Fragment() {

        private lateinit var imViewFotoAnggotaSuami: ImageView


        companion object {
            @SuppressLint("StaticFieldLeak")
            private lateinit var URL_LOAD_UK_FOTO_APPROVE: String
            fun newInstance(): FragmentTabsFotoKKAnggota =
                FragmentTabsFotoKKAnggota()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_info_foto_ktp_anggota_manager, container, false)
            imViewFotoAnggotaSuami = view.findViewById(R.id.imViewFotoAnggota)
            checkFotoAnggotaSuami(view)
            return view
        }


        fun checkFotoAnggotaSuami(rootView: View) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            imViewFotoAnggotaSuami = rootView.findViewById(R.id.imViewFotoAnggota)
            // Call the method to fetch data from the database
            getImageFromDatabaseKK(kode_uk_dtl, "suami") { imageUrls ->
                imageUrls?.let {
                    // If image URLs are not null, load images into views
                    setImageToImageViewKK(it, imViewFotoAnggotaSuami)

                }
            }
        }

        fun getImageFromDatabaseKK(kodeUk: String, jenis: String, listener: (Array<ByteArray>?) -> Unit) {
            // The lateinit URL is assigned on every call and must be set before the request at the
            // end of this method is built. Reading it first throws
            // UninitializedPropertyAccessException.
            URL_LOAD_UK_FOTO_APPROVE = AppConfig.URL_GET_ANGGOTA_FOTO_MANAGER

            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")

                    val imageList = mutableListOf<ByteArray>() // Gunakan ByteArray alih-alih String

                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)

                        val kodeUkFoto = obj.getString("kode_uk_foto").trim()
                        val kodeUkdb = obj.getString("kode_uk").trim()
                        val jenisdb = obj.getString("jenis").trim()
                        val fotoAnggotaString = obj.getString("foto_anggota").trim()
                        val ttdAnggota = obj.getString("ttd_anggota").trim()
                        val usrCrt = obj.getString("usr_crt").trim()
                        val dtCrt = obj.getString("dt_crt").trim()
                        val usrUpd = obj.getString("usr_upd").trim()
                        val dtUpd = obj.getString("dt_upd").trim()

                        // Decode Base64 string to ByteArray directly from fotoAnggotaString
                        val fotoAnggota = try {
                            Base64.decode(fotoAnggotaString, Base64.DEFAULT)
                        } catch (e: IllegalArgumentException) {
                            println("Error decoding Base64 string: $e")
                            byteArrayOf()
                        }

                        // Tambahkan data ke imageList
                        imageList.add(fotoAnggota) // Gunakan fotoAnggota sebagai ByteArray
                    }

                    // Invoke the listener with the list of image blobs
                    listener(imageList.toTypedArray())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    println("ERROR BOS KU")
                    // Invoke the listener with null if something went wrong
                    listener(null)
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
                println("ERROR BOS KU LAGI")
                // Invoke the listener with null if something went wrong
                listener(null)
            }

            val fotoUkRequest = FotoUkKkRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }



        fun setImageToImageViewKK(imageBytes: Array<ByteArray>?,imageView: ImageView) {
            // Only the first row is used, and a null or empty array returns early. The bytes are
            // read as UTF-8 compressed text, expanded to Base64 by Tools.decompressString, then
            // decoded to a bitmap.
            val compressedString = String(imageBytes?.getOrNull(0) ?: return, Charsets.UTF_8) // Convert ByteArray to String
            val resultString = Tools.decompressString(compressedString)
            val bitmap = Tools.decodeBase64StringToBitmap(resultString) // Convert to Bitmap
            imageView.setImageBitmap(bitmap)
        }


    }




    class FragmentTabsTandaTanganAnggota : Fragment() {

        companion object {
            @SuppressLint("StaticFieldLeak")
            private lateinit var imViewFotoAnggota: ImageView
            @SuppressLint("StaticFieldLeak")
            private lateinit var imViewFotoAnggotaSuami: ImageView
            @SuppressLint("StaticFieldLeak")
            private lateinit var tvnamaSuamiWali: TextView
            private val URL_LOAD_UK_FOTO_APPROVE = "https://server.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"
            fun newInstance(): FragmentTabsTandaTanganAnggota =
                FragmentTabsTandaTanganAnggota()
        }
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_info_ttd_anggota_manager, container, false)
            setupView(view)
            return view
        }

        /**
         * imViewFotoAnggota is assigned before its request is queued because the Volley callback
         * writes to it. checkFotoAnggotaSuami assigns its own view the same way before queuing.
         */
        private fun setupView(rootView: View?) {
            imViewFotoAnggota = rootView!!.findViewById(R.id.imViewFotoAnggota)
            checkFotoAnggota(rootView)
            checkFotoAnggotaSuami(rootView)

        }

        fun checkFotoAnggota(rootView: View?) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            tvnamaSuamiWali = rootView!!.findViewById(R.id.tvnamaSuamiWali)
            // Call the method to fetch data from the database
            getImageFromDatabaseNew(kode_uk_dtl, "ttd")

        }
        fun checkFotoAnggotaSuami(rootView: View?) {
            val kode_uk_dtl = InfoAnggotaProfileManager.kode_uk_dtl
            imViewFotoAnggotaSuami = rootView!!.findViewById(R.id.imViewFotoAnggotaSuami)
            // Call the method to fetch data from the database
            getInfoNamaSuami(kode_uk_dtl,"ttdsuami")
            getImageFromDatabaseNew(kode_uk_dtl, "ttdsuami")

        }

        private fun snackBarIconError(message: String) {
            val container = requireActivity().findViewById<View>(android.R.id.content)

            // The text stays empty because the message is shown by the custom layout. The default
            // background and padding are cleared so the custom view fills the bar, and adding it
            // at index 0 puts it ahead of the default content.
            val snackbar = Snackbar.make(container, "", Snackbar.LENGTH_SHORT)
            val customView = layoutInflater.inflate(R.layout.snackbar_icon_text, null)

            // Disable default background
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)

            // Remove padding
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)

            val pesan_snackbar = customView.findViewById<TextView>(R.id.pesan_snackbar)
            val icon_snackbar = customView.findViewById<ImageView>(R.id.icon_snackbar)
            val parent_view_snackbar = customView.findViewById<LinearLayout>(R.id.parent_view_snackbar)
            pesan_snackbar.text = message
            icon_snackbar.setImageResource(com.pchmn.materialchips.R.drawable.ic_cancel_white_24dp)
            parent_view_snackbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_500))
            // Add custom layout to Snackbar
            snackbarLayout.addView(customView, 0)
            snackbar.show()


        }
        fun getImageFromDatabaseNew(kodeUk: String, jenis: String) {


            val responseListener = Response.Listener<String> { response ->
                try {
                    val jsonObject = JSONObject(response)
                    val jsonArray: JSONArray = jsonObject.getJSONArray("data")

                    var ttdSuamiString: String? = null

                    for (i in 0 until jsonArray.length()) {
                        val itemObject = jsonArray.getJSONObject(i)
              // A missing key gives "", and a JSON null comes back from optString as the text
              // "null". That is why both are rejected below before decompressing.
              ttdSuamiString = itemObject.optString("ttd_anggota", "")

                        val trimmedTtdSuamiString = ttdSuamiString.trim()

                        if (trimmedTtdSuamiString.isNotEmpty() && !trimmedTtdSuamiString.equals("null", ignoreCase = true)) {
                            val resultString = Tools.decompressString(trimmedTtdSuamiString)

                            if (!resultString.isNullOrEmpty() && !resultString.equals("null", ignoreCase = true)) {
                                val bitmap = Tools.decodeBase64StringToBitmap(resultString)

                                if (bitmap == null) {
                                    snackBarIconError("Gambar gagal decode, Tolong Infokan Staff Untuk diLengkapi")
                                    // After one snackbar for the bad row, continue moves to the
                                    // next row. Every good row overwrites the same view, so the
                                    // last decodable row is the one left showing.
                                    continue
                                }

                                // Any jenis other than these two decodes the row but updates no
                                // view.
                                if (jenis == "ttd") {
                                    imViewFotoAnggota.setImageBitmap(bitmap)
                                } else if (jenis == "ttdsuami") {
                                    imViewFotoAnggotaSuami.setImageBitmap(bitmap)
                                }

                            } else {
                                snackBarIconError("Hasil decompress kosong, Tolong Infokan Staff Untuk diLengkapi")
                            }
                        } else {
                            // This message appears for both ttd and ttdsuami, once per empty row.
                            snackBarIconError("TTD Suami kosong, Tolong Infokan Staff Untuk diLengkapi")
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    snackBarIconError("JSON ERROR")
                }
            }

            val errorListener = Response.ErrorListener { error ->
                error.printStackTrace()
              snackBarIconError("NETWORK ERROR")
            }

            val fotoUkRequest = TtdUkRequest(kodeUk, jenis, URL_LOAD_UK_FOTO_APPROVE, responseListener, errorListener)
            val queue = Volley.newRequestQueue(requireContext())
            queue.add(fotoUkRequest)
        }





    }
}
