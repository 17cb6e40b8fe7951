/*
 * Function object that prints the given skor index text to standard output.
 */
package com.ixvonex.co.id.mdisujikelayakan

object SkorIndexLogger : (String) -> Unit {
    override fun invoke(skorIndex: String) {
        println("Skor Index in fragment: $skorIndex")
    }
}
