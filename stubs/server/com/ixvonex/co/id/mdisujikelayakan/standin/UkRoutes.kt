package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPOutputStream

/**
 * The member UK screens' upload of the spouse (suami/wali) name and signature. The signature comes
 * as plain Base64 image text and is kept in uk_fotoktpttd_anggota packed (gzip, then Base64) like
 * the store's other signatures, replacing the member's earlier row of that jenis; the name goes to
 * the row's keterangan and to uk_anggota.nama_suami.
 */
internal fun StandInServer.ukRoutes(): Map<String, (Map<String, String>) -> Any> = mapOf(
    "update_uk_anggota_ttd_suami.php" to { p ->
        val kodeUk = p["kode_uk"].orEmpty()
        val jenis = p["jenis"].orEmpty()
        val anggota = rows("uk_anggota", "kode_uk" to kodeUk).firstOrNull()
        when {
            anggota == null -> JSONObject().put("data", "gagal").put("ketdata", "Anggota $kodeUk tidak ditemukan").put("gada", "1")
            p["ttd_suami"].isNullOrBlank() || p["nama_suami_wali"].isNullOrBlank() ->
                JSONObject().put("data", "gagal").put("ketdata", "Data tidak lengkap").put("gada", "1")
            else -> {
                val packed = ByteArrayOutputStream().also { b -> GZIPOutputStream(b).use { it.write(p.getValue("ttd_suami").toByteArray()) } }
                val tabel = store.getJSONArray("uk_fotoktpttd_anggota")
                for (i in tabel.length() - 1 downTo 0) {
                    val r = tabel.getJSONObject(i)
                    if (r.optString("kode_uk") == kodeUk && r.optString("jenis") == jenis) tabel.remove(i)
                }
                tabel.put(JSONObject().put("kode_uk_foto", p["kode_uk_ttd"].orEmpty()).put("kode_uk", kodeUk).put("jenis", jenis)
                    .put("foto_anggota", "").put("ttd_anggota", Base64.getMimeEncoder().encodeToString(packed.toByteArray()))
                    .put("usr_crt", p["nikinputer"].orEmpty()).put("usr_upd", p["nikinputer"].orEmpty())
                    .put("keterangan", p["nama_suami_wali"]))
                anggota.put("nama_suami", p["nama_suami_wali"])
                JSONObject().put("data", "oke").put("ketdata", "Tanda Tangan Suami/Wali ${anggota.getString("nama")} Berhasil Di Upload").put("gada", "0")
            }
        }
    },
)
