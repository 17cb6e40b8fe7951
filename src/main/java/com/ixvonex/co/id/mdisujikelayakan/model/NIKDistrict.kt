/*
 * Immutable value pairing an id and name with a zip code, where equality compares all three
 * fields.
 */
package com.ixvonex.co.id.mdisujikelayakan.model

data class NIKDistrict(
    val id: String,
    val name: String,
    val zipCode : String
)
