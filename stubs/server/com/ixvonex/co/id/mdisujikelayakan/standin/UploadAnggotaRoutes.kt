package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONArray
import org.json.JSONObject

/**
 * The member uploads of UploadAnggotaFragment and the app information page. An upload replaces the
 * member's rows (by kode_uk) in the store tables that the sync serves, and answers
 * {"data","ket","ketdata","gada"}: "oke" when a known field officer sent the member's rows, and
 * "Data lengkap" when every section arrived non-empty, else the missing sections in "gada".
 */
internal fun StandInServer.uploadAnggotaRoutes(): Map<String, (Map<String, String>) -> Any> {
    fun jawab(data: String, ket: String, ketdata: String = "", gada: String = "") =
        JSONObject().put("data", data).put("ket", ket).put("ketdata", ketdata).put("gada", gada)

    /** Arrived rows of the member (other kode_uk are ignored) replace the member's rows of the table. */
    fun simpan(table: String, kodeUk: String, arrived: JSONArray, lama: (JSONObject) -> Boolean): List<JSONObject> {
        val baru = (0 until arrived.length()).map { arrived.getJSONObject(it) }.filter { it.optString("kode_uk") == kodeUk }
        store.put(table, JSONArray(rows(table).filterNot(lama) + baru))
        return baru
    }

    /** form key -> (store table, name used in "gada") */
    val bagianAnggota = linkedMapOf(
        "data_uk_anggota" to ("uk_anggota" to "data anggota"),
        "data_uk_anggota_keluarga" to ("uk_anggota_keluarga" to "keluarga"),
        "data_uk_anggota_index_rumah" to ("uk_dtl_index_rumah" to "index rumah"),
        "data_uk_anggota_pendapatan" to ("uk_pendapatan" to "pendapatan"),
        "data_uk_fotoktpttd_anggota" to ("uk_fotoktpttd_anggota" to "foto/ttd"),
        "data_uk_rencana_biaya" to ("uk_rencana_biaya" to "rencana biaya"),
        "data_uk_produk_biaya" to ("uk_productsavingbranch" to "produk biaya"),
        "data_uk_ppi_anggota" to ("uk_ppi_anggota" to "ppi"),
    )
    val wajibPengajuan = listOf("productname", "tujuanpinjaman", "jumlahpinjaman", "jkwaktubayar")

    return mapOf(
        "get_data_anggota_mdisuk.php" to { p ->
            val kodeUk = p["kodeukanggota"].orEmpty()
            val arrays = bagianAnggota.keys.associateWith { JSONArray(p[it] ?: "[]") }
            val anggota = (0 until arrays.getValue("data_uk_anggota").length())
                .map { arrays.getValue("data_uk_anggota").getJSONObject(it) }.firstOrNull { it.optString("kode_uk") == kodeUk }
            when {
                staff(p["nikof"]) == null -> jawab("gagal", "Petugas ${p["nikof"]} tidak terdaftar")
                anggota == null -> jawab("gagal", "Data anggota $kodeUk tidak ada")
                else -> {
                    val gada = bagianAnggota.filter { (key, bagian) -> simpan(bagian.first, kodeUk, arrays.getValue(key)) { it.optString("kode_uk") == kodeUk }.isEmpty() }
                        .map { it.value.second }
                    jawab("oke", "Data anggota ${anggota.optString("nama")} tersimpan",
                        if (gada.isEmpty()) "Data lengkap" else "Data belum lengkap", gada.joinToString(", "))
                }
            }
        },
        "get_data_pengajuan_mdisuk.php" to { p ->
            val kodeUk = p["kodeukanggota"].orEmpty()
            val nik = p["nikanggota"].orEmpty()
            val arrived = JSONArray(p["data_uk_pengajuan_anggota"] ?: "[]")
            val ids = (0 until arrived.length()).map { arrived.getJSONObject(it).optString("id") }.toSet()
            when {
                staff(p["nikof"]) == null -> jawab("gagal", "Petugas ${p["nikof"]} tidak terdaftar")
                (0 until arrived.length()).none { arrived.getJSONObject(it).optString("kode_uk") == kodeUk } ->
                    jawab("gagal", "Data pengajuan anggota $kodeUk tidak ada")
                else -> {
                    val baru = simpan("uk_pengajuan", kodeUk, arrived) { it.optString("id") in ids || (it.optString("kode_uk") == kodeUk && it.optString("nik") == nik) }
                    val gada = wajibPengajuan.filter { kolom -> baru.any { it.optString(kolom).isBlank() } }
                    jawab("oke", "Pengajuan ${baru.joinToString(", ") { it.optString("id") }} tersimpan",
                        if (gada.isEmpty()) "Data lengkap" else "Data pengajuan belum lengkap", gada.joinToString(", "))
                }
            }
        },
        "info_aplikasi.php" to { _ ->
            val info = store.getJSONObject("info_aplikasi")
            "<html><head><meta charset=\"utf-8\"></head><body>" +
                "<h3>${info.getString("nama_aplikasi")}</h3>" +
                "<p>Versi ${info.getString("versi")} (${info.getString("tanggal_rilis")})</p>" +
                "<p>${info.getString("keterangan")}</p>" +
                "<p>${info.getString("pengembang")}</p></body></html>"
        },
    )
}
