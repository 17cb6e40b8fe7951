/*
 * Stores the chosen spinner item and a matching explanation in shared Ref holders, then shows that
 * explanation in the dialog's tv_info_spinner view.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import kotlin.jvm.internal.Ref

class PencairanItemSelectedListener(
    private val selectedPencairan: Ref.ObjectRef<String>,
    private val ket: Ref.ObjectRef<String>,
    private val dialog: Dialog
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent still gives a string here, because toString on a null result yields
        // "null".
        selectedPencairan.element = parent?.getItemAtPosition(position).toString()
        // Only "4-1" gets the first text; every other item, including unexpected ones, gets the
        // second.
        if (selectedPencairan.element == "4-1") {
            ket.element = "4 Orang Anggota Cair duluan,1 Ketua Cair selanjutnya"
        } else {
            ket.element = "3 Orang Anggota Cair duluan,,2 Wakil & Ketua cair selanjutnya"
        }
        val tvInfoSpinner = dialog.findViewById<TextView>(R.id.tv_info_spinner)
        tvInfoSpinner.text = ket.element
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
