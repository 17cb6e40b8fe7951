/*
 * Function object taking no arguments that prints a fixed loading-error message.
 */
package com.ixvonex.co.id.mdisujikelayakan

object ErrorLoadingLogger : () -> Unit {
    override fun invoke() {
        println("Error loading data in fragment")
    }
}
