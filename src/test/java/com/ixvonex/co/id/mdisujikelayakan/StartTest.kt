/*
 * Walks through the app's first screens under Robolectric. A fresh launch lands on the login
 * screen with the local uk_anggota table already in place. A successful login saves session values
 * to preferences, so the next launch goes straight to Home. An empty NIK or a wrong password keeps
 * the user on the login screen. Back on Home asks for confirmation before the activity finishes.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Start, log in, Home, leave. */
class StartTest : AppTestBase() {
    @Test
    fun freshStartOpensLoginWithTheDatabaseInPlace() {
        val screen = launch()
        assertTrue(screen is LoginActivity)
        // COUNT(*) always yields one row, so moveToFirst passing shows the table exists; a missing
        // table would make rawQuery throw instead.
        screen.openOrCreateDatabase("mdismo.db", Context.MODE_PRIVATE, null).rawQuery("SELECT COUNT(*) FROM uk_anggota", null).use {
            assertTrue(it.moveToFirst())
        }
    }

    @Test
    fun loginStoresTheSessionAndHomeShowsTheStaff() {
        val home = next(logIn("1002/FO/2020", "rahasia2"))
        assertTrue(home is HomeMainActivity)
        assertEquals("Budi Santoso", home.findViewById<TextView>(R.id.nama_staff).text.toString())
        assertEquals("Sukamaju", home.findViewById<TextView>(R.id.cabang_staff).text.toString())
        assertEquals("FIELD OFFICER", prefs().getString("jabatan", ""))
        assertEquals("101", prefs().getString("kodecabanglogin", ""))
        // the session is kept: the next start goes straight to Home
        assertTrue(launch() is HomeMainActivity)
    }

    @Test
    fun emptyNikShowsItsErrorAndWrongPasswordIsRefused() {
        val login = launch()
        login.findViewById<Button>(R.id.login).performClick()
        assertEquals("NIK HRIS harus diisi", login.findViewById<TextInputLayout>(R.id.tilNikHris).error)
        // peekNextStartedActivity is null when nothing was started, so the failed check must not
        // navigate anywhere.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())

        val refused = logIn("1002/FO/2020", "salah")
        assertEquals("NIK atau password salah", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(refused).peekNextStartedActivity())
    }

    @Test
    fun backOnHomeAsksThenLeavesTheApp() {
        val home = next(logIn("1001/BM/2019", "rahasia1"))
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.batal).performClick()
        // Cancelling through batal must leave Home running; only the confirm button finishes it.
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog).performClick()
        assertTrue(home.isFinishing)
    }
}
