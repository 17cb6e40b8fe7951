/*
 * Routes long presses on approval-list rows back to the owning ListDataApproveAnggota screen.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterAnggotaApproveManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtApproveManager

class ListDataApproveAnggotaLongClickListener(owner: ListDataApproveAnggota) :
    AdapterAnggotaApproveManager.OnItemLongClickListener {
    val owner = owner
    override fun onItemLongClick(view: View, obj: ModelListAgtApproveManager?, position: Int) {
        val context = view.context
        // The owner's panggilDialogAnggota receives the pressed view's context, the item, the view
        // and its position.
        owner.panggilDialogAnggota(context, obj, view, position)
    }
}
