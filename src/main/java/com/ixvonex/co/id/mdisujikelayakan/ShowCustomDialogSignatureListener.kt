/*
 * Handles all three SignaturePad callbacks by doing nothing, so attaching it changes no behaviour.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.github.gcacace.signaturepad.views.SignaturePad

class ShowCustomDialogSignatureListener: SignaturePad.OnSignedListener {
    override fun onStartSigning() {}
    override fun onSigned() {}
    override fun onClear() {}
}
