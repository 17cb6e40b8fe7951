/*
 * Forwards a long press on a list row to the owning RiwayatAnggotaFragment, which opens the action
 * dialog for that row.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context
import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterRiwayatAnggotaManager
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtRiwayatManager

class LoadInitialDataItemLongClickListener(private val fragment: RiwayatAnggotaFragment) : AdapterRiwayatAnggotaManager.OnItemLongClickListener {
    override fun onItemLongClick(view: View?, obj: ModelListAgtRiwayatManager?, position: Int) {
        val context: Context? = view?.getContext()
        // Presses with no view, context or row are ignored.
        if (context != null && obj != null && view != null) {
            fragment.panggilDialogAnggota(context, obj, view)
        }
    }
}
