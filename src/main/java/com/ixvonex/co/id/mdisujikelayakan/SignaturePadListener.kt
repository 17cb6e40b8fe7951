/*
 * Accepts the signature pad's start, signed and clear callbacks and does nothing with them.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.github.gcacace.signaturepad.views.SignaturePad

class SignaturePadListener : SignaturePad.OnSignedListener  {
    override fun onStartSigning() {
    }

    override fun onSigned() {
    }

    override fun onClear() {
    }
}
