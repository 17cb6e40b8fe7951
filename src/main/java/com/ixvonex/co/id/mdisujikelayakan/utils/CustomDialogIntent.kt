/*
 * Shows a non-cancellable information dialog built from dialog_info with the given title and
 * message. Its single button closes the dialog, starts next from host, and finishes host when host
 * is an Activity.
 */
package com.ixvonex.co.id.mdisujikelayakan.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixvonex.co.id.mdisujikelayakan.R

/**
 * Information dialog (dialog_info) whose button leads on: it starts next and finishes the screen
 * that showed it.
 */
class CustomDialogIntent(
    private val host: Context,
    title: String,
    message: String,
    private val next: Intent
) : Dialog(host) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_info)
        // Back and outside taps do not close the dialog, leaving its button as the user's way on
        // to next.
        setCancelable(false)
        findViewById<TextView>(R.id.title_info).text = title
        findViewById<TextView>(R.id.content_info).text = message
        findViewById<AppCompatButton>(R.id.bt_close).setOnClickListener {
            dismiss()
            // next is started before host finishes. A host that is not an Activity only starts
            // next and is not finished.
            host.startActivity(next)
            (host as? Activity)?.finish()
        }
    }
}
