/*
 * Supplies the long-press callback that AdapterInfoAgtUKPengajuan invokes for a row, with the
 * pressed view, the row's ModelListAgtUKPengajuan, possibly null, and its position.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAgtUKPengajuan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan

class LoadAgtTambahanItemLongClickListener internal constructor() : AdapterInfoAgtUKPengajuan.OnItemLongClickListener {

    override fun onItemLongClick(view: View, obj: ModelListAgtUKPengajuan?, position: Int) {
        val ctx = view.context
    }
}
