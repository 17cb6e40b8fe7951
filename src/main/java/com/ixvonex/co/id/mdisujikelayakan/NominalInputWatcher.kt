/*
 * Reformats a TextInputEditText after each edit as a whole number with US thousands separators.
 * The watcher removes itself while it writes the text back, then attaches itself again.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class NominalInputWatcher(private val nominalInput: TextInputEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed on text changed
    }

    override fun afterTextChanged(s: Editable?) {
        // setText would fire this watcher again and loop forever, so it is detached first.
        nominalInput.removeTextChangedListener(this)

        try {
            val input = s.toString()
            // An empty field becomes "0", so clearing the input shows 0.
            val cleanString = if (input.isEmpty()) "0" else input

            // Existing separators are stripped before parsing, for example "1,2345" becomes 12345
            // and is shown as "12,345".
            val longval: Long = if (cleanString.contains(",")) {
                val cleanedString = cleanString.replace(",", "")
                cleanedString.toLong()
            } else {
                cleanString.toLong()
            }

            val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("#,###,###,###")
            val formattedString = formatter.format(longval)

            nominalInput.setText(formattedString)
            nominalInput.setSelection(nominalInput.text?.length ?: 0)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        nominalInput.addTextChangedListener(this)
    }
}
