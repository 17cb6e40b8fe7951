package com.ixvonex.co.id.mdisujikelayakan

import org.junit.Test

/**
 * "Start the app": `mvn -q test -Dtest=LaunchApp` starts the stand-in server and the launcher
 * under Robolectric and prints what the first screen shows.
 */
class LaunchApp : AppTestBase() {
    @Test
    fun start() {
        val screen = launch()
        println("== " + screen.javaClass.simpleName)
        texts(screen.window.decorView).forEach { println("   $it") }
    }
}
