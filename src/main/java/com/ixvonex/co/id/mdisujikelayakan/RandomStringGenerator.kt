package com.ixvonex.co.id.mdisujikelayakan

import java.security.SecureRandom

/**
 * Random letters and digits, for the random part of the generated row keys.
 */
class RandomStringGenerator {
    private val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    fun generateRandomString(length: Int): String =
        (1..length).map { characters[random.nextInt(characters.length)] }.joinToString("")
}
