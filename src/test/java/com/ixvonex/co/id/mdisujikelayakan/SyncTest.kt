package com.ixvonex.co.id.mdisujikelayakan

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Y1-Y5: sync. */
class SyncTest : AppTestBase() {
    @Test
    fun fieldOfficerSyncsAndHomeShowsTheSyncedStaffAndMembers() {
        val home = syncedHome()
        assertEquals("Nama Staff : Budi Santoso", home.findViewById<TextView>(R.id.info_nama_staff_sinkron).text.toString())
        assertEquals("1002/FO/2020", prefs().getString("nik_staff_lapang", ""))
        assertTrue(texts(home.findViewById(R.id.recyclerView)).isNotEmpty())
    }
}
