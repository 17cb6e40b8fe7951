/*
 * Holds a name, image id, drawable, email and section flag; the two-argument constructor sets only
 * name and section, leaving image at 0.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

import android.graphics.drawable.Drawable

class AnggotaUk {
    var name: String? = null
    var image = 0
    var imageDrw: Drawable? = null
    var email: String? = null
    var section = false

    constructor() {}
    constructor(name: String, section: Boolean) {
        this.name = name
        this.section = section
    }
}
