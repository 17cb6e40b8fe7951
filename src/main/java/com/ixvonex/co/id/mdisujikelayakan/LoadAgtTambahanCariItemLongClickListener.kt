/*
 * Supplies the long-press callback that AdapterInfoAgtUKPengajuan invokes for a row, getting the
 * pressed view, the row's ModelListAgtUKPengajuan, which may be null, and its position.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAgtUKPengajuan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan

class LoadAgtTambahanCariItemLongClickListener internal constructor() : AdapterInfoAgtUKPengajuan.OnItemLongClickListener {

    override fun onItemLongClick(view: View, obj: ModelListAgtUKPengajuan?, position: Int) {
        val ctx = view.context
    }
}
