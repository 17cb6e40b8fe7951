package com.ixvonex.co.id.mdisujikelayakan

import android.view.View

import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoAgtUKPengajuan
import com.ixvonex.co.id.mdisujikelayakan.model.ModelListAgtUKPengajuan

/**
 * Long-press handler for a member row. Unlike the tap handler, it opens no form and passes no
 * extras.
 */
class LoadAgtItemLongClickListener internal constructor() : AdapterInfoAgtUKPengajuan.OnItemLongClickListener {

    override fun onItemLongClick(view: View, obj: ModelListAgtUKPengajuan?, position: Int) {
        val ctx = view.context
    }
}
