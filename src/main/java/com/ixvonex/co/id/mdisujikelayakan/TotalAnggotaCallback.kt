/*
 * Declares a single callback that receives a count as an Int.
 */
package com.ixvonex.co.id.mdisujikelayakan

interface TotalAnggotaCallback {
    fun onTotalAnggotaReceived(totalanggota: Int)
}
