/*
 * Holds one list entry with an image resource or drawable, name, email and section flag; the
 * secondary constructor sets only name and flag.
 */
package unnamed

import android.graphics.drawable.Drawable

data class AnggotaList(
    var image: Int = 0,
    var imageDrw: Drawable? = null,
    var name: String? = null,
    var email: String? = null,
    var section: Boolean = false
) {

    constructor(name: String, section: Boolean) : this() {
        this.name= name
        this.section = section
    }
}
