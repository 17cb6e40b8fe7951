package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.ixvonex.co.id.mdisujikelayakan.utils.Tools
import org.json.JSONException
import org.json.JSONObject

class InfoAnggotaProfileManager : AppCompatActivity() {

    companion object {
        /**
         * Must be assigned before either photo fragment creates its view, because both read it
         * there; reading it unset throws UninitializedPropertyAccessException.
         */
        lateinit var kode_uk_dtl: String
    }

    // Shows the member's photo; tapping the card opens it in a larger popup.
    class FragmentTabsFotoAnggota : Fragment() {

        companion object {
            /**
             * Held in the companion, so all instances share one slot, and the most recently
             * created fragment's view replaces it.
             */
            private lateinit var imViewFotoAnggota: ImageView
            lateinit var kode_foto_anggota: String
            private var lyt_fotoagt: CardView? = null

            private const val URL_LOAD_UK_FOTO_APPROVE = "https://mfi-portal.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"

            fun newInstance(): FragmentTabsFotoAnggota {
                return FragmentTabsFotoAnggota()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val rootView = inflater.inflate(R.layout.fragment_info_foto_anggota_manager, container, false)
            setupView(rootView)
            return rootView
        }

        private fun setupView(rootView: View?) {
            checkFotoAnggota(rootView)

            // The click handler reads kode_foto_anggota when tapped, so it shows whatever the
            // latest response stored.
            lyt_fotoagt = rootView?.findViewById(R.id.lyt_fotoagt)
            lyt_fotoagt?.setOnClickListener { view ->
                if (kode_foto_anggota != null) {
                    val dekom = Tools.decompressString(kode_foto_anggota)
                    showLargerImagePopup(view, dekom)
                }
            }
        }

        private fun showLargerImagePopup(anchor: View, imageBase64: String) {
            val popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup, null)
            val largerImageView = popupView.findViewById<ImageView>(R.id.largerImageView)

            val bitmap = Tools.decodeBase64StringToBitmap(imageBase64)
            largerImageView.setImageBitmap(bitmap)

            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Converts a 10dp margin to pixels; at density 2.0 that is 20px, so a 1080px-wide
            // screen gives a 1040px popup.
            val margin = (10 * displayMetrics.density).toInt()

            val popupWidth = displayMetrics.widthPixels - (2 * margin)

            // Focusable, so the back key and a tap outside the popup dismiss it as well as the
            // close button.
            val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.isTouchable = true
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.animationStyle = R.style.PopupAnimation
            // CENTER with zero offsets places the popup in the middle of the screen, whatever the
            // anchor's position; the anchor only supplies the window token.
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0)

            val btnClose = popupView.findViewById<View>(R.id.bt_close)
            btnClose.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
        }

        fun checkFotoAnggota(rootView: View?) {
            val kode_uk = kode_uk_dtl
            // rootView must be non-null here, otherwise !! throws before any request is sent.
            imViewFotoAnggota = rootView!!.findViewById(R.id.imViewFotoAnggota)

            // Placeholder until the photo has been loaded
            kode_foto_anggota = "null"

            // The callback is skipped when the fragment is no longer attached, because activity is
            // then null.
            getImageFromDatabase(kode_uk, "foto") { imageData ->
                activity?.runOnUiThread {
                    // Null or empty data leaves the current image and the placeholder unchanged.
                    if (imageData != null && imageData.isNotEmpty()) {
                        kode_foto_anggota = imageData
                        setImageToImageViewStringAde(imageData, imViewFotoAnggota)
                    }
                }
            }
        }

        fun setImageToImageViewStringAde(imageData: String?, imageView: ImageView?) {
            if (imageData != null && imageView != null) {
                val s = Tools.decompressString(imageData)
                val bitmap: Bitmap = Tools.decodeBase64StringToBitmap(s)
                imageView.setImageBitmap(bitmap)
                imageCircle.setImageBitmap(bitmap)
            }
        }

        fun getImageFromDatabase(kodeUk: String, jenis: String, listener: (String?) -> Unit) {
            val url = URL_LOAD_UK_FOTO_APPROVE

            val stringRequest = object : StringRequest(Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val jsonResponse = JSONObject(response)
                        // A response without a "data" array throws JSONException, which is
                        // reported as null.
                        val jsonArray = jsonResponse.getJSONArray("data")

                        if (jsonArray.length() > 0) {
                            val jsonObject = jsonArray.getJSONObject(0)
                            // getString throws JSONException when the key is missing, so that also
                            // ends in listener(null).
                            val base64Image = jsonObject.getString("foto_anggota").trim()

                            // The field carries Base64 of text; that text is passed to
                            // Tools.decompressString and decoded to a bitmap afterwards, so there
                            // are two Base64 layers.
                            val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)

                            listener(String(imageBytes, Charsets.UTF_8))
                        } else {
                            listener(null)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        System.out.println("ERROR BOS KU")
                        listener(null)
                    }
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    System.out.println("ERROR BOS KU LAGI")
                    listener(null)
                }) {
                override fun getParams(): MutableMap<String, String> {
                    // Sent as form fields in the POST body.
                    return hashMapOf("kode_uk" to kodeUk, "jenis" to jenis)
                }
            }

            // Each call builds a new request queue.
            val requestQueue = Volley.newRequestQueue(requireContext())
            requestQueue.add(stringRequest)
        }
    }

    // Shows the member's ID card and family card images.
    class FragmentTabsFotoKtpAnggota : Fragment() {

        companion object {
            private lateinit var imViewFotoAnggota: ImageView
            private lateinit var imViewFotoAnggotakk: ImageView

            private const val URL_LOAD_UK_FOTO_APPROVE = "https://mfi-portal.example/mdismo/syn_uk/mdismouk/get_data_anggota_foto_manager.php"

            fun newInstance(): FragmentTabsFotoKtpAnggota {
                return FragmentTabsFotoKtpAnggota()
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val rootView = inflater.inflate(R.layout.fragment_info_fotoktp_anggota_manager, container, false)
            setupView(rootView)
            return rootView
        }

        private fun setupView(rootView: View?) {
            // The two requests run independently, so either image may appear first, or only one.
            checkFotoAnggota(rootView)
            checkFotoAnggotaKK(rootView)
        }

        fun checkFotoAnggota(rootView: View?) {
            val kode_uk = kode_uk_dtl
            imViewFotoAnggota = rootView!!.findViewById(R.id.imViewFotoAnggota)

            getImageFromDatabase(kode_uk, "ktp") { imageData ->
                activity?.runOnUiThread {
                    if (imageData != null && imageData.isNotEmpty()) {
                        val imageBytes = imageData[0]
                        setImageToImageView(imageBytes, imViewFotoAnggota)
                    }
                }
            }
        }

        fun checkFotoAnggotaKK(rootView: View?) {
            val kode_uk = kode_uk_dtl
            imViewFotoAnggotakk = rootView!!.findViewById(R.id.imViewFotoAnggotakk)

            getImageFromDatabaseKK(kode_uk, "kk") { imageDataArray ->
                activity?.runOnUiThread {
                    if (imageDataArray != null && imageDataArray.isNotEmpty()) {
                        setImageToImageViewKK(imageDataArray, imViewFotoAnggotakk)
                    }
                }
            }
        }

        fun setImageToImageViewString(imageData: String?, imageView: ImageView?) {
            if (!imageData.isNullOrEmpty() && imageView != null) {
                try {
                    var s = imageData
                    // If decompression throws, the raw string is treated as plain Base64; bitmap
                    // failures go to the outer catch.
                    try {
                        s = Tools.decompressString(imageData)
                    } catch (e: Exception) {
                        System.out.println("Not GZIP format, using raw Base64.")
                    }

                    val base64Image = Tools.decodeBase64StringToBitmap(s)
                    imageView.setImageBitmap(base64Image)
                } catch (e: Exception) {
                    val errorMessage = "Error setting image: ${e.message}"
                    System.out.println(errorMessage)
                    e.printStackTrace()
                }
            } else {
                System.out.println("Image data or ImageView is null or empty.")
            }
        }

        fun getImageFromDatabaseString(kodeUk: String, jenis: String, listener: (String?) -> Unit) {
            val url = URL_LOAD_UK_FOTO_APPROVE

            val stringRequest = object : StringRequest(
                Request.Method.POST, url,
                Response.Listener { response ->
                    try {
                        val jsonResponse = JSONObject(response)
                        val jsonArray = jsonResponse.getJSONArray("data")

                        if (jsonArray.length() > 0) {
                            val jsonObject = jsonArray.getJSONObject(0)
                            val base64Image = jsonObject.optString("foto_anggota") // Aman jika kosong/null
                            val trimmed = base64Image.trim()

                            // A blank field and an empty data array both give null. Unlike
                            // getImageFromDatabase, this returns the field text as is, with no
                            // Base64 decoding.
                            if (trimmed.isNotEmpty()) {
                                listener(trimmed)
                            } else {
                                listener(null)
                            }
                        } else {
                            listener(null)
                        }
                    } catch (e: JSONException) {
                        System.out.println("JSON Parsing Error: ${e.message}")
                        e.printStackTrace()
                        listener(null)
                    }
                },
                Response.ErrorListener { error ->
                    System.out.println("Volley Error: ${error.message}")
                    error.printStackTrace()
                    listener(null)
                }
            ) {
                override fun getParams(): MutableMap<String, String> {
                    return hashMapOf("kode_uk" to kodeUk, "jenis" to jenis)
                }
            }

            // Volley needs a context; checking isAdded avoids the IllegalStateException
            // requireContext would throw when detached.
            val context = requireContextOrNull()
            if (context != null) {
                Volley.newRequestQueue(context).add(stringRequest)
            } else {
                System.out.println("Context is null. Cannot send request.")
                // In this case the listener runs at once, on the calling thread, before this
                // method returns.
                listener(null)
            }
        }

        fun Fragment.requireContextOrNull(): Context? {
            // Null whenever the fragment is not attached, even if a context could still be
            // reached.
            return if (isAdded && context != null) context else null
        }

    }

}
