/*
 * Implements SignaturePad's signing callbacks with empty bodies, so start, finish and clear events
 * cause no action.
 */
package com.ixvonex.co.id.mdisujikelayakan

import com.github.gcacace.signaturepad.views.SignaturePad

class TtdPetugasSignedListener : SignaturePad.OnSignedListener {
    override fun onStartSigning() {
        // Do nothing.
    }

    override fun onSigned() {
        // Do nothing.
    }

    override fun onClear() {
        // Do nothing.
    }
}
