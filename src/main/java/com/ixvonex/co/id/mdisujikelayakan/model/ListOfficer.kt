/*
 * Holds officer details as mutable nullable fields, filled either by the seven-argument
 * constructor or by the name-and-section constructor. Neither constructor sets the buffers, total,
 * drawable, expansion or header flags, so these start null or false.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

import android.graphics.drawable.Drawable

class ListOfficer {
    var officer: String? = null
    var officercode: String? = null
    var joindate: String? = null
    var nohp: String? = null
    var noktp: String? = null
    var officername: String? = null
    var udah: String? = null
    var imageDrw: Drawable? = null
    var bufdks: StringBuffer? = null
    var bufdms: StringBuffer? = null
    var tota: Int? = null
    var isExpanded: Boolean = false
    var isHeader: Boolean = false

    var section = false

    constructor(officer: String?, officercode: String?, joindate: String?, nohp: String?, noktp: String?, officername: String?, udah: String?) {
        this.officer = officer
        this.officercode = officercode
        this.joindate = joindate
        this.nohp = nohp
        this.noktp = noktp
        this.officername = officername
        this.udah = udah
    }

    /**
     * Stores name in officername rather than officer and sets section; every other field keeps its
     * default null or false.
     */
    constructor(name: String?, section: Boolean) {
        this.officername = name
        this.section = section
    }
}
