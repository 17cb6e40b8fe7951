/*
 * Plain value holder for one center's details; coordinates are kept as unparsed strings.
 */
package com.ixvonex.co.id.mdisujikelayakan

data class CenterInfo(
    val noCenter: String,
    val namaCenter: String,
    val tempat: String,
    val waktu: String,
    val ketuaCenter: String,
    val wakilKetuaCenter: String,
    val longitude: String,
    val latitude: String
)
