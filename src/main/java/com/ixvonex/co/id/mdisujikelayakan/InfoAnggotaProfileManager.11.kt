package com.ixvonex.co.id.mdisujikelayakan

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import java.util.StringTokenizer
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    class FragmentTabsTandaTanganAnggota : Fragment() {
        companion object {
            fun newInstance(): FragmentTabsTandaTanganAnggota {
                return FragmentTabsTandaTanganAnggota()
            }

            /**
             * These views live in the companion object, so every instance shares one set;
             * whichever instance last assigned them is the one the network callbacks update.
             */
            private lateinit var imViewFotoAnggota: ImageView
            private lateinit var imViewFotoAnggotaSuami: ImageView
            private lateinit var tvnamaSuamiWali: TextView
            /**
             * Must be assigned before any request here is built; reading an unset lateinit throws
             * UninitializedPropertyAccessException.
             */
            private lateinit var URL_LOAD_UK_FOTO_APPROVE: String
        }

        /**
         * Shows the row's signature on one of two views chosen by jenis; only a JSONException is
         * caught here.
         */
        fun getImageFromDatabaseNew_OLD(kodeUk: String, jenis: String) {
            // requireContext() throws IllegalStateException if the fragment is not attached when
            // this runs.
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = object: StringRequest(
                Request.Method.POST,
                URL_LOAD_UK_FOTO_APPROVE, { response ->

                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        // Every row draws on the same view, so with several rows the last one is
                        // what stays visible.
                        for (i in 0 until dataArray.length()) {


                            val dataItem = dataArray.getJSONObject(i)
                            val encodedImage = dataItem.getString("ttd_anggota")

                            // Trim the encoded image string
                            val trimmedEncodedImage = encodedImage.trim()

                            // Decompress the trimmed string
                            val decompres = Tools.decompressString(trimmedEncodedImage)

                            // Decode the decompressed Base64 string into a bitmap
                            val decodedBitmap = Tools.decodeBase64StringToBitmap(decompres)
                            // Only "ttd" and "ttdsuami" pick a view; any other jenis decodes the
                            // image and then shows nothing.
                            val result = jenis=="ttd"



                            // Set the decoded bitmap to an ImageView
                            if (result){
                                imViewFotoAnggota.setImageBitmap(decodedBitmap)

                            }

                            val resultSuami = jenis=="ttdsuami"

                            if (resultSuami) {
                                imViewFotoAnggotaSuami.setImageBitmap(decodedBitmap)
                            }

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        System.out.println("Error parsing JSON response")
                    }
                },
                { error ->

                    error.printStackTrace()
                    System.out.println("Error making network request")
                }
            ){
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["kode_uk"] = kodeUk
                    params["jenis"] = jenis
                    return params
                }
            }

            requestQueue.add(stringRequest)
        }

        /**
         * The listener gets null on a JSON or network error, and an empty array when "data" is
         * empty.
         */
        fun getImageFromDatabase(kodeUk: String, jenis: String,listener: (Array<ByteArray?>?) -> Unit) {
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = object: StringRequest(
                Request.Method.POST,
                URL_LOAD_UK_FOTO_APPROVE, { response ->


                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        // Holds one entry per row, in row order, so index i matches row i.
                        val imagesList = mutableListOf<ByteArray?>() // To store all image arrays

                        for (i in 0 until dataArray.length()) {


                            val dataItem = dataArray.getJSONObject(i)
                            val encodedImage = dataItem.getString("ttd_anggota")

                            // Trim the encoded image string
                            val trimmedEncodedImage = encodedImage.trim()

                            // A bad Base64 row becomes an empty array instead of failing the whole
                            // response, so later rows still arrive.
                            val decodedBytes: ByteArray = try {
                                // Try to decode
                                Base64.decode(trimmedEncodedImage, Base64.DEFAULT)
                            } catch (e: IllegalArgumentException) {
                                // Handle the error (e.g., invalid Base64 string)
                                println("Error decoding Base64 string: $e")
                                // BitmapFactory.decodeByteArray returns null for empty bytes, so
                                // this row shows as a cleared view.
                                byteArrayOf() // Return an empty byte array
                            }
                            // Add each image's byte array to the list
                            imagesList.add(decodedBytes)

                        }
                        // Convert the list to an array of byte arrays and invoke the callback
                        listener(imagesList.toTypedArray())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                        listener(null)
                    }
                },
                { error ->

                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                    listener(null)
                }
            ){
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["kode_uk"] = kodeUk
                    params["jenis"] = jenis
                    return params
                }
            }

            requestQueue.add(stringRequest)
        }

        /**
         * Only jenis is sent to the server.
         */
        fun getInfoNamaSuami(kodeUk: String, jenis: String) {
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = object: StringRequest(
                Request.Method.POST,
                URL_LOAD_UK_FOTO_APPROVE, { response ->


                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        // Each row rewrites the label, so the last row's keterangan is what
                        // remains.
                        for (i in 0 until dataArray.length()) {
                            // A row missing any of these keys makes getString throw, which leaves
                            // the loop and keeps the previous label.
                            val dataItem = dataArray.getJSONObject(i)
                            val kodeUkFoto = dataItem.getString("kode_uk_foto").trim()
                            // These locals shadow the kodeUk and jenis parameters inside the loop.
                            val kodeUk = dataItem.getString("kode_uk").trim()
                            val jenis = dataItem.getString("jenis").trim()
                            val fotoAnggota = dataItem.getString("foto_anggota").trim()
                            val ttdAnggota = dataItem.getString("ttd_anggota").trim()
                            val usrCrt = dataItem.getString("usr_crt").trim()
                            val dtCrt = dataItem.getString("dt_crt").trim()
                            val usrUpd = dataItem.getString("usr_upd").trim()
                            val dtUpd = dataItem.getString("dt_upd").trim()
                            val keterangan = dataItem.getString("keterangan").trim()


                            // Display the parsed data

                            tvnamaSuamiWali.text = "Nama Suami/Wali : \n ${keterangan}"

                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                { error ->

                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }
            ){
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["jenis"] = jenis
                    return params
                }
            }

            requestQueue.add(stringRequest)
        }

        /**
         * decodeByteArray returns null for undecodable bytes, and setImageBitmap(null) then clears
         * the view.
         */
        fun setImageToImageView(imageBytes: ByteArray, imageView: ImageView) {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            imageView.setImageBitmap(bitmap)
        }
    }

    class FragmentTabsRencanaAnggota : Fragment() {
        companion object {
            fun newInstance(): FragmentTabsRencanaAnggota {
                return FragmentTabsRencanaAnggota()
            }



            /**
             * Shared by all instances and reassigned on every setupView call, so the newest view
             * wins.
             */
            private lateinit var produkpinjaman: TextView
            private lateinit var rencanapinjaman: TextView

            private lateinit var jumlahpinjaman: TextView

            private val URL_LOAD_UK_RENCANABIAYA_APPROVE = "https://microfinance.example/mdismo/syn_uk/mdismouk/get_data_anggota_rencana_biaya_manager.php"

        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val root = inflater.inflate(R.layout.fragment_info_rencana_biaya_anggota, container, false)
            setupView(root)
            return root
        }

        private fun setupView(root: View) {
            produkpinjaman = root.findViewById(R.id.produk_pinjaman_info)
            rencanapinjaman = root.findViewById(R.id.rencana_pinjaman_info)
            jumlahpinjaman = root.findViewById(R.id.jumlah_pinjaman_info)

            // Runs after the lookups above, so the callback writes into views that are already
            // assigned.
            loadInitialDataFromFragmentRencana()
        }

        // Inserts a comma every three digits of the integer part, keeping the fraction after "."
        fun getDecimalFormattedString(value: String): String {
            // Only the first two "."-separated tokens are read, so "1.2.3" keeps "1" and "2" and
            // drops "3".
            var lst = StringTokenizer(value, ".")
            var str1 = ""
            var str2 = ""
            if (lst.countTokens() > 1) {
                str1 = lst.nextToken()
                str2 = lst.nextToken()
            } else  str1 = value
            var str3 = ""
            var i = 0
            var j = -1 + str1.length
            // A trailing "." stays in the text as one token, so it is moved to the end of the
            // output and skipped as a digit; "100." gives "100.".
            if (str1.length > 0 && str1.get(-1 + str1.length) == '.') {
                j--
                str3 = "."
            }
            // Digits are copied right to left with a comma before every fourth one; "1234567.89"
            // gives "1,234,567.89", and an empty value gives "".
            while (true) {
                if (j < 0) {
                    if (str2.length > 0) str3 = str3 + "." + str2
                    return str3
                }
                if (i == 3) {
                    str3 = "," + str3
                    i = 0
                }
                str3 = str1.get(j) + str3
                i++
                j--
            }
        }

        /**
         * The request sends no form parameters, and each row overwrites all three fields, so the
         * last row is shown.
         */
        private fun loadInitialDataFromFragmentRencana() {
            val requestQueue: RequestQueue = Volley.newRequestQueue(requireContext())

            val stringRequest = object: StringRequest(
                Request.Method.POST,
                URL_LOAD_UK_RENCANABIAYA_APPROVE, { response ->


                    try {
                        val jsonObject = JSONObject(response)
                        val dataArray = jsonObject.getJSONArray("data")

                        for (i in 0 until dataArray.length()) {
                            val dataItem = dataArray.getJSONObject(i)
                            val kodeUkFoto = dataItem.getString("kode_uk_rencana").trim()
                            val kodeUk = dataItem.getString("kode_uk").trim()
                            val productid = dataItem.getString("productid").trim()
                            val purposecode = dataItem.getString("purposecode").trim()
                            val jumlah_pokok = dataItem.getString("jumlah_biaya").trim()
                            val usrCrt = dataItem.getString("usr_crt").trim()
                            val dtCrt = dataItem.getString("dt_crt").trim()
                            val usrUpd = dataItem.getString("usr_upd").trim()
                            val dtUpd = dataItem.getString("dt_upd").trim()

                            produkpinjaman.text = productid
                            rencanapinjaman.text = purposecode
                            // The amount is shown as text straight from the response; it is never
                            // parsed as a number.
                            jumlahpinjaman.text = getDecimalFormattedString(jumlah_pokok)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        println("ERROR BOS KU")
                    }
                },
                { error ->

                    error.printStackTrace()
                    println("ERROR BOS KU LAGI")
                }
            ){}

            requestQueue.add(stringRequest)
        }

        /**
         * Reverses three "-"-separated parts, so "1-2-3" becomes "3-2-1"; any other part count
         * gives "Invalid Date".
         */
        fun convertDateFormat(inputDate: String): String {
            // Split the input date by hyphen delimiter
            val parts = inputDate.split("-")

            // Check if there are exactly 3 parts
            if (parts.size == 3) {
                // Reorder the parts to create the converted date
                return "${parts[2]}-${parts[1]}-${parts[0]}"
            }

            // If the input format is not as expected, return "Invalid Date"
            return "Invalid Date"
        }


    }
}
