package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONArray
import org.json.JSONObject

/**
 * The group upload of UploadKelompokFragment. The group's header, members, attendance and
 * discipline rows that arrive replace the group's rows (by kode_uk_lwk) in the store tables that
 * the sync serves. The answer is {"data","ket","ketdata","gada"}: "oke" when the header of the
 * posted group arrived from a known field officer, "Data lengkap" when members, attendance and
 * discipline all arrived non-empty, else the missing parts in "gada".
 */
internal fun StandInServer.uploadRoutes(): Map<String, (Map<String, String>) -> Any> {
    fun jawab(data: String, ket: String, ketdata: String = "", gada: String = "") =
        JSONObject().put("data", data).put("ket", ket).put("ketdata", ketdata).put("gada", gada)

    /** form key -> (store table, name used in "gada") */
    val bagianKelompok = linkedMapOf(
        "dataanggotakelompok" to ("uk_lwk_anggota_dtl" to "anggota kelompok"),
        "datakehadiran" to ("uk_lwk_anggota_absen" to "kehadiran"),
        "datadisiplin" to ("uk_lwk_anggota_disiplin" to "disiplin"),
    )

    return mapOf(
        "get_data_kelompok_mdisuk.php" to { p ->
            val kodeLwk = p["kode_uk_lwk"].orEmpty()
            fun tiba(key: String) = JSONArray(p[key] ?: "[]").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
                .filter { it.optString("kode_uk_lwk") == kodeLwk }
            fun simpan(table: String, baru: List<JSONObject>) =
                store.put(table, JSONArray(rows(table).filterNot { it.optString("kode_uk_lwk") == kodeLwk } + baru))
            val header = tiba("datakelompok")
            when {
                header.isEmpty() -> jawab("gagal", "Data kelompok $kodeLwk tidak ada")
                staff(header[0].optString("user_create")) == null ->
                    jawab("gagal", "Petugas ${header[0].optString("user_create")} tidak terdaftar")
                else -> {
                    simpan("uk_lwk_anggota", header)
                    val gada = bagianKelompok.filter { (key, bagian) -> tiba(key).also { simpan(bagian.first, it) }.isEmpty() }
                        .map { it.value.second }
                    jawab("oke", "Data kelompok ${header[0].optString("nama_kelompok")} tersimpan",
                        if (gada.isEmpty()) "Data lengkap" else "Data belum lengkap", gada.joinToString(", "))
                }
            }
        },
    )
}
