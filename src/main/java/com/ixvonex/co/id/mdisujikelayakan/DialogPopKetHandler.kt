/*
 * Runs when a keterangan value arrives, stores it in the shared reference, and decides whether the
 * current user may open the manager note editor. A user whose jab_st is one of three listed roles,
 * or whose NIK equals the received value, gets a dialog prefilled from kelompok.tv_catatan, and
 * saving writes the text back to that view. Any other user ends in
 * kelompok.bukan_branch_manager().
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import id.co.ixvonex.mdisujikelayakan.CustomDialog

import kotlin.jvm.internal.Ref

class DialogPopKetHandler (
    private val nikpjs				: Ref.ObjectRef<String>,
    private val kelompok			: LihatFormLatihanWajibKelompok,
) : (String) -> Unit {
    override fun invoke(ket: String) {
        // The reference is overwritten before the check, so the caller keeps the latest value even
        // when access is refused.
        nikpjs.element = ket
        // nik_pjs becomes "oke" only when the received value equals the logged-in NIK in nik_st.
        // For example, ket "123" with nik_st "123" passes even for a role outside the list.
        val nik_pjs = if (nikpjs.element == LihatFormLatihanWajibKelompok.nik_st) {
            "oke"
        } else {
            "tidak"
        }
        if (LihatFormLatihanWajibKelompok.jab_st == "BRANCH MANAGER" ||
            LihatFormLatihanWajibKelompok.jab_st == "ASSISTANT BRANCH MANAGER" ||
            LihatFormLatihanWajibKelompok.jab_st == "PROGRAMMER" ||
            nik_pjs == "oke") {

            val dialog = Dialog(kelompok)
            // The note is read before the layout is set, so the editor starts with whatever text
            // the screen already shows.
            val catatan_dtl = kelompok.tv_catatan.text.toString()
            dialog.setContentView(R.layout.dialog_input_catatan_manager)

            val etCatatan = dialog.findViewById<AppCompatEditText>(R.id.etCatatan)
            etCatatan.setText(catatan_dtl)

            val btn_close = dialog.findViewById<ImageButton>(R.id.bt_close)
            val btnSimpan = dialog.findViewById<Button>(R.id.btn_simpan_catatan)

            //berdasarkan status
            if ( LihatFormLatihanWajibKelompok.status_dtl == "PROSES UPK") {
                // Only status PROSES UPK leaves the note editable and the save button visible.
                // PROSES LWK and every other status, including an empty one, show the note
                // read-only.
                btnSimpan.visibility = View.VISIBLE
                etCatatan.isEnabled = true
            } else if ( LihatFormLatihanWajibKelompok.status_dtl == "PROSES LWK") {
                btnSimpan.visibility = View.GONE
                etCatatan.isEnabled = false
            } else {
                btnSimpan.visibility = View.GONE
                etCatatan.isEnabled = false
            }

            //untuk close
            btn_close.setOnClickListener {
                dialog.dismiss()
            }

            btnSimpan.setOnClickListener {
                val catat = etCatatan.text.toString()

                // An empty note is rejected with a toast and the dialog stays open. A non-empty
                // note only updates tv_catatan here, and this handler sends nothing to the server.
                if (catat.isNotEmpty()) {
                    kelompok.tv_catatan.text = catat
                    dialog.dismiss()

                    Toast.makeText(
                        kelompok,
                        "Catatan sudah disimpan,"+"Silahkan Tanda Tangan Manager",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    Toast.makeText(kelompok, "Catatan tidak boleh kosong", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // show
            dialog.show()

        } else {
            //jika nik login beda
            if (LihatFormLatihanWajibKelompok.jab_st == "BRANCH MANAGER" ||
                LihatFormLatihanWajibKelompok.jab_st == "ASSISTANT BRANCH MANAGER" ||
                LihatFormLatihanWajibKelompok.jab_st == "PROGRAMMER") {
                if (nik_pjs =="tidak") {
                    kelompok.dialog = CustomDialog(kelompok, "Halo "+LihatFormLatihanWajibKelompok.nama_st,
                        "Maaf anda bukan PJS, Silahkan Informasikan ke MIS utk PJSnya")
                    kelompok.dialog.show()
                } else {
                    kelompok.bukan_branch_manager()
                }
            } else {kelompok.bukan_branch_manager() }

        }
    }
}
