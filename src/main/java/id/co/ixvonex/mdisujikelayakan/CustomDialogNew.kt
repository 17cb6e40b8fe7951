/*
 * Shows a cancelable confirmation dialog from dialog_tanya with a given title and message.
 * bt_close notifies the optional listener and then dismisses. bt_batal or cancelling only
 * dismisses, so the listener is called only on confirmation. The window is resized to wrap content
 * after the views are bound.
 */
package id.co.ixvonex.mdisujikelayakan

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixvonex.co.id.mdisujikelayakan.R

class CustomDialogNew (
        context: Context,
        private val title: String,
        private val infod: String,
        private val listener: OnOkButtonClickListener? // Hanya ada satu parameter listener
) : Dialog(context) {

    private var onOkButtonClickListener: OnOkButtonClickListener? = null

    init{
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_tanya)
        this.setCancelable(true)

        val layoutParams = WindowManager.LayoutParams()
        // Starting from a copy of the window's attributes keeps its other settings, so only the
        // size is overridden.
        layoutParams.copyFrom(this.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        findViewById<TextView>(R.id.title_info)?.text = title
        findViewById<TextView>(R.id.content_info)?.text = infod

        val btnClose = findViewById<AppCompatButton>(R.id.bt_close)
        val btnBatal = findViewById<AppCompatButton>(R.id.bt_batal)

        btnClose.setOnClickListener {
            // Runs before dismiss, so the callback fires while the dialog is still showing; with a
            // null listener the button just closes.
            listener?.onOkButtonClick()
            dismiss()
        }

        btnBatal.setOnClickListener {
            dismiss()
        }

        this.window?.attributes = layoutParams
    }

    // Interface definition
    interface OnOkButtonClickListener {
        fun onOkButtonClick()
    }


}
