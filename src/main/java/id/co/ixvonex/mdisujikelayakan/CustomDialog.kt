/*
 * Shows a cancelable information dialog with a title and message in the dialog_info layout, closed
 * by its button. All setup runs in the initializer. The content view is set first so the text
 * views and button can be found. The window is sized to wrap its content last.
 */
package id.co.ixvonex.mdisujikelayakan

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixvonex.co.id.mdisujikelayakan.R

/**
 * The context must be non-null: it is forced with !! before the superclass is built, so a null one
 * throws.
 */
class CustomDialog(context: Context?,
                   title: String?,
                   infod: String? ) : Dialog(context!!) {

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_info)
        this.setCancelable(true)
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_info)
        dialog.setCancelable(true)
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes keeps the window's other settings, so only width and
        // height change.
        layoutParams.copyFrom(this.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        findViewById<TextView>(R.id.title_info).text = title
        findViewById<TextView>(R.id.content_info).text = infod

        findViewById<AppCompatButton>(R.id.bt_close). setOnClickListener {

            dismiss()

        }
        this.window!!.attributes = layoutParams
    }
}
