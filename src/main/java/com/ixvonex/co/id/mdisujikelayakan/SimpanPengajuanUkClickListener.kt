/*
 * Implements a dialog button listener for the save action of FormPengajuanUk. At construction it
 * keeps fifty Ref.ObjectRef holders and an open SQLiteDatabase. When a dialog button is pressed,
 * it hands all of them to form.savePengajuan. It keeps the holders, not the values inside them, so
 * writes to a holder's element after construction are still seen when the click arrives. The
 * listener itself stores nothing else and does no work beyond forwarding.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase

import kotlin.jvm.internal.Ref

/*
  * Forwards the dialog click, with the captured references and database, to the form
  * */
class SimpanPengajuanUkClickListener(
    private val form: FormPengajuanUk,
    private val ref1: Ref.ObjectRef<*>,
    private val ref2: Ref.ObjectRef<*>,
    private val ref3: Ref.ObjectRef<*>,
    private val ref4: Ref.ObjectRef<*>,
    private val ref5: Ref.ObjectRef<*>,
    private val ref6: Ref.ObjectRef<*>,
    private val ref7: Ref.ObjectRef<*>,
    private val ref8: Ref.ObjectRef<*>,
    private val ref9: Ref.ObjectRef<*>,
    private val ref10: Ref.ObjectRef<*>, private val ref11: Ref.ObjectRef<*>,
    private val ref12: Ref.ObjectRef<*>, private val ref13: Ref.ObjectRef<*>,
    private val ref14: Ref.ObjectRef<*>,
    private val ref15: Ref.ObjectRef<*>, private val ref16: Ref.ObjectRef<*>,
    private val ref17: Ref.ObjectRef<*>,
    private val ref18: Ref.ObjectRef<*>, private val ref19: Ref.ObjectRef<*>,
    private val ref20: Ref.ObjectRef<*>, private val ref21: Ref.ObjectRef<*>,
    private val ref22: Ref.ObjectRef<*>, private val ref23: Ref.ObjectRef<*>,
    private val ref24: Ref.ObjectRef<*>, private val ref25: Ref.ObjectRef<*>,
    private val ref26: Ref.ObjectRef<*>, private val ref27: Ref.ObjectRef<*>,
    private val ref28: Ref.ObjectRef<*>, private val ref29: Ref.ObjectRef<*>,
    private val ref30: Ref.ObjectRef<*>, private val ref31: Ref.ObjectRef<*>,
    private val ref32: Ref.ObjectRef<*>, private val ref33: Ref.ObjectRef<*>,
    private val ref34: Ref.ObjectRef<*>, private val ref35: Ref.ObjectRef<*>,
    private val ref36: Ref.ObjectRef<*>, private val ref37: Ref.ObjectRef<*>,
    private val ref38: Ref.ObjectRef<*>, private val ref39: Ref.ObjectRef<*>,
    private val ref40: Ref.ObjectRef<*>, private val ref41: Ref.ObjectRef<*>,
    private val ref42: Ref.ObjectRef<*>, private val ref43: Ref.ObjectRef<*>,
    private val ref44: Ref.ObjectRef<*>, private val ref45: Ref.ObjectRef<*>,
    private val ref46: Ref.ObjectRef<*>, private val ref47: Ref.ObjectRef<*>,
    private val ref48: Ref.ObjectRef<*>, private val ref49: Ref.ObjectRef<*>,
    private val ref50: Ref.ObjectRef<*>,
    private val database: SQLiteDatabase
) : DialogInterface.OnClickListener {

    // The form is passed twice: once as the receiver of the call and once as its first argument.
    // The dialog and the pressed button index are forwarded unchanged, so savePengajuan can tell
    // which button fired (for example DialogInterface.BUTTON_POSITIVE, which is -1) and can act on
    // the dialog.
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Every ref argument has the type ObjectRef<*>, so a reordered list still compiles but
        // hands the wrong value to savePengajuan. The database, dialog and which come after the
        // fifty refs.
        form.savePengajuan(
            form, ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8,
            ref9, ref10, ref11, ref12, ref13, ref14, ref15,
            ref16, ref17, ref18, ref19, ref20, ref21, ref22,
            ref23, ref24, ref25, ref26, ref27, ref28, ref29,
            ref30, ref31, ref32, ref33, ref34, ref35, ref36,
            ref37, ref38, ref39, ref40, ref41, ref42, ref43,
            ref44, ref45, ref46, ref47, ref48, ref49, ref50,
            database, dialog, which
        )
    }
}
