/*
 * Hides the progress bar for the additional-question list, shows the list and notifies its
 * adapter. It touches views, so it must run on the main thread.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.view.View
import com.ixvonex.co.id.mdisujikelayakan.adapter.AdapterInfoPertanyaanTambahan

fun updatePertanyaanPPiAddUi(adapterInfoPertanyaanTambahan: AdapterInfoPertanyaanTambahan){
    InfoAnggotaProfileManager.FragmentTabsPPIEntry.progressBarPPiAdd.visibility = View.GONE
    InfoAnggotaProfileManager.FragmentTabsPPIEntry.recyclerViewFormPPIAdd.visibility = View.VISIBLE
    adapterInfoPertanyaanTambahan.notifyDataSetChanged()
}
