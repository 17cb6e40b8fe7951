/*
 * Keeps the fragment, context, row and view captured when the unapprove confirmation opens, and on
 * OK sends that row's unapprove through the fragment.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatManager
import id.co.ixvonex.mdisujikelayakan.CustomDialogNew

class PanggilDialogAnggotaCustomDialogListener(
    private val fragment: RiwayatAnggotaFragment,
    private val context: Context,
    private val obj: ModelListAgtRiwayatManager,
    private val view: View
) : CustomDialogNew.OnOkButtonClickListener {

    override fun onOkButtonClick() {
        fragment.prosesunapprove(context, obj, view)
    }
}
