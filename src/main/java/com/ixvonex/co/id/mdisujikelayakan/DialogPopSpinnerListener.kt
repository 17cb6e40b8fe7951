/*
 * Reacts to the disbursement spinner by storing the chosen item text and a matching explanation in
 * the two shared references, then showing that explanation in the dialog's tv_info_spinner.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import kotlin.jvm.internal.Ref

class DialogPopSpinnerListener (
    private val selectedPencairan	: Ref.ObjectRef<String>,
    private val ket					: Ref.ObjectRef<String>,
    private val dialog				: Dialog
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedPencairan.element = parent?.getItemAtPosition(position).toString()
        // Only the exact item "4-1" gets the first text. Every other item, whatever its label,
        // gets the 3-then-2 explanation.
        if (selectedPencairan.element == "4-1") {
            ket.element = "4 Orang Anggota Cair duluan,"+"1 Ketua Cair selanjutnya"
        } else {
            ket.element = "3 Orang Anggota Cair duluan,,"+"2 Wakil & Ketua cair selanjutnya"
        }
        dialog.findViewById<TextView>(R.id.tv_info_spinner)
            .text = ket.element

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
