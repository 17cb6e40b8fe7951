/*
 * Lets a dialog button pass a fixed set of captured values to
 * FormPengajuanLangsung.onDialogButtonClick. The constructor stores the activity, fifty-five
 * Ref.ObjectRef holders and a SQLiteDatabase. onClick forwards all of them unchanged, followed by
 * the DialogInterface and the clicked button value. Because the holders are shared references, the
 * static method sees their element values as they are when the button is pressed, not when the
 * listener was created. @JvmField exposes every stored value as a plain public field to Java code.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import kotlin.jvm.internal.Ref

/**
 * Holds the shared Ref holders and the database until the dialog button is pressed. Unlike
 * UbahPengajuanLangsungClickListener, langsung comes first and the holders run ref1 to ref55.
 */
class SimpanPengajuanLangsungClickListener(@JvmField val langsung: FormPengajuanLangsung, @JvmField val ref1: Ref.ObjectRef<*>, @JvmField val ref2: Ref.ObjectRef<*>, @JvmField val ref3: Ref.ObjectRef<*>, 
    @JvmField val ref4: Ref.ObjectRef<*>, @JvmField val ref5: Ref.ObjectRef<*>, @JvmField val ref6: Ref.ObjectRef<*>, @JvmField val ref7: Ref.ObjectRef<*>, 
    @JvmField val ref8: Ref.ObjectRef<*>, @JvmField val ref9: Ref.ObjectRef<*>, @JvmField val ref10: Ref.ObjectRef<*>, @JvmField val ref11: Ref.ObjectRef<*>, 
    @JvmField val ref12: Ref.ObjectRef<*>, @JvmField val ref13: Ref.ObjectRef<*>, @JvmField val ref14: Ref.ObjectRef<*>, @JvmField val ref15: Ref.ObjectRef<*>, 
    @JvmField val ref16: Ref.ObjectRef<*>, @JvmField val ref17: Ref.ObjectRef<*>, @JvmField val ref18: Ref.ObjectRef<*>, @JvmField val ref19: Ref.ObjectRef<*>, 
    @JvmField val ref20: Ref.ObjectRef<*>, @JvmField val ref21: Ref.ObjectRef<*>, @JvmField val ref22: Ref.ObjectRef<*>, @JvmField val ref23: Ref.ObjectRef<*>, 
    @JvmField val ref24: Ref.ObjectRef<*>, @JvmField val ref25: Ref.ObjectRef<*>, @JvmField val ref26: Ref.ObjectRef<*>, @JvmField val ref27: Ref.ObjectRef<*>, 
    @JvmField val ref28: Ref.ObjectRef<*>, @JvmField val ref29: Ref.ObjectRef<*>, @JvmField val ref30: Ref.ObjectRef<*>, @JvmField val ref31: Ref.ObjectRef<*>, 
    @JvmField val ref32: Ref.ObjectRef<*>, @JvmField val ref33: Ref.ObjectRef<*>, @JvmField val ref34: Ref.ObjectRef<*>, @JvmField val ref35: Ref.ObjectRef<*>, 
    @JvmField val ref36: Ref.ObjectRef<*>, @JvmField val ref37: Ref.ObjectRef<*>, @JvmField val ref38: Ref.ObjectRef<*>, @JvmField val ref39: Ref.ObjectRef<*>, 
    @JvmField val ref40: Ref.ObjectRef<*>, @JvmField val ref41: Ref.ObjectRef<*>, @JvmField val ref42: Ref.ObjectRef<*>, @JvmField val ref43: Ref.ObjectRef<*>, 
    @JvmField val ref44: Ref.ObjectRef<*>, @JvmField val ref45: Ref.ObjectRef<*>, @JvmField val ref46: Ref.ObjectRef<*>, @JvmField val ref47: Ref.ObjectRef<*>, 
    @JvmField val ref48: Ref.ObjectRef<*>, @JvmField val ref49: Ref.ObjectRef<*>, @JvmField val ref50: Ref.ObjectRef<*>, @JvmField val ref51: Ref.ObjectRef<*>, 
    @JvmField val ref52: Ref.ObjectRef<*>, @JvmField val ref53: Ref.ObjectRef<*>, @JvmField val ref54: Ref.ObjectRef<*>, @JvmField val ref55: Ref.ObjectRef<*>, @JvmField val database: SQLiteDatabase) : DialogInterface.OnClickListener {
    // i is not inspected here, so the same call happens for whichever dialog button this listener
    // is attached to.
    override fun onClick(di: DialogInterface, i: Int) {
        // The argument order must match onDialogButtonClick exactly: langsung, ref1 to ref55,
        // database, di, then i. Every holder is typed Ref.ObjectRef<*>, so swapping two of them
        // still compiles and silently passes the wrong values.
        FormPengajuanLangsung.onDialogButtonClick(langsung, ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8, ref9, ref10, ref11, ref12, ref13, ref14, ref15, ref16, ref17, ref18, ref19, ref20, ref21, ref22, ref23, ref24, ref25, ref26, ref27, ref28, ref29, ref30, ref31, ref32, ref33, ref34, ref35, ref36, ref37, ref38, ref39, ref40, ref41, ref42, ref43, ref44, ref45, ref46, ref47, ref48, ref49, ref50, ref51, ref52, ref53, ref54, ref55, database, di, i)    }
}
