package com.ixvonex.co.id.mdisujikelayakan.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvonex.co.id.mdisujikelayakan.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.StringTokenizer
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Helpers shared by the whole app. A stored image is
 * base64Encode(compressString(getStringImage(bitmap, quality))), and
 * decodeBase64StringToBitmap(decompressString(stored)) reads it back.
 */
object Tools {

    fun setSystemBarColor(act: Activity, @ColorRes color: Int = R.color.colorPrimaryDark) {
        val window = act.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(act, color)
    }

    /**
     * Dark status-bar icons, for a light status-bar colour.
     */
    fun setSystemBarLight(act: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val view = act.window.decorView
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Scrolls so that the top of targetView, a descendant of nested, comes to the top.
     */
    fun nestedScrollTo(nested: NestedScrollView, targetView: View) {
        nested.post {
            val rect = Rect()
            targetView.getDrawingRect(rect)
            nested.offsetDescendantRectToMyCoords(targetView, rect)
            nested.smoothScrollTo(0, rect.top)
        }
    }

    /**
     * Turns the arrow a half-turn over 200 ms; true when it turns to 180 (the section opens).
     */
    fun toggleArrow(view: View): Boolean {
        return if (view.rotation == 0f) {
            view.animate().setDuration(200).rotation(180f)
            true
        } else {
            view.animate().setDuration(200).rotation(0f)
            false
        }
    }

    /**
     * The bitmap as a JPEG of the given quality, in Base64 text.
     */
    fun getStringImage(bmp: Bitmap?, quality: Int): String {
        val baos = ByteArrayOutputStream()
        bmp?.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * GZIP of the UTF-8 bytes of text.
     */
    fun compressString(text: String): ByteArray {
        val baos = ByteArrayOutputStream()
        GZIPOutputStream(baos).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return baos.toByteArray()
    }

    fun base64Encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)

    /**
     * The inverse of base64Encode(compressString(text)). Empty (or null) input gives ""; text that
     * is not Base64 of GZIP data throws.
     */
    fun decompressString(zipText: String?): String {
        val compressed = Base64.decode(zipText ?: "", Base64.DEFAULT)
        if (compressed.isEmpty()) return ""
        return GZIPInputStream(ByteArrayInputStream(compressed)).use { String(it.readBytes(), Charsets.UTF_8) }
    }

    /**
     * Null when the bytes are not an image.
     */
    fun decodeBase64StringToBitmap(base64: String?) =
        Base64.decode(base64 ?: "", Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    fun displayImageOriginal(ctx: Context, img: ImageView, bitmap: Bitmap?) {
        Glide.with(ctx).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).into(img)
    }

    /**
     * Groups the digits before the first dot in threes with commas; the part after the dot is
     * appended unchanged ("1234567.89" gives "1,234,567.89").
     */
    fun getDecimalFormattedString(value: String): String {
        val lst = StringTokenizer(value, ".")
        var str1 = value
        var str2 = ""
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken()
            str2 = lst.nextToken()
        }
        var str3 = ""
        var i = 0
        var k = str1.length - 1
        if (str1.isNotEmpty() && str1[k] == '.') {
            k--
            str3 = "."
        }
        while (k >= 0) {
            if (i == 3) {
                str3 = ",$str3"
                i = 0
            }
            str3 = str1[k] + str3
            i++
            k--
        }
        return if (str2.isNotEmpty()) "$str3.$str2" else str3
    }
}
