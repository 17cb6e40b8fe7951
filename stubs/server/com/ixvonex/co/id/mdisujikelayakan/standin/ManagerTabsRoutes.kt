package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

/**
 * The manager's LWK-group and loan-application tabs. The groups are the store's uk_lwk_anggota of
 * the posted branch, with their members (uk_lwk_anggota_dtl), attendance (uk_lwk_anggota_absen)
 * and discipline money (uk_lwk_anggota_disiplin); the manager's note and signature are written
 * back to the group. The applications are the store's uk_pengajuan of the branch; the manager's
 * decision (setuju / tolak / netral) is written back to the application.
 */
internal fun StandInServer.managerTabsRoutes(): Map<String, (Map<String, String>) -> Any> {
    fun data(rows: List<JSONObject>) = JSONObject().put("data", JSONArray(rows))
    fun jawab(oke: Boolean, ket: String) =
        JSONObject().put("data", if (oke) "oke" else "gagal").put("ketdata", ket).put("gada", "")

    /** The branch's groups, each with its officer's name and its number of members. */
    fun kelompokManager(p: Map<String, String>) = data(rows("uk_lwk_anggota", "cabang" to p["cabang"].orEmpty()).map { g ->
        JSONObject(g.toString())
            .put("nama_petugas", staff(g.optString("petugas"))?.optString("nama") ?: "")
            .put("total_anggota_kelompok", rows("uk_lwk_anggota_dtl", "kode_uk_lwk" to g.getString("kode_uk_lwk")).size.toString())
    })

    /** A group's members with their days present, discipline money and banknote serials. */
    fun kelompokDetail(p: Map<String, String>): JSONObject {
        val kodeLwk = p["kode_uk_lwk_dtl"].orEmpty()
        val jabatan = mapOf("KK" to "Ketua Kelompok", "WKK" to "Wakil Ketua Kelompok", "AGT" to "Anggota")
        return data(rows("uk_lwk_anggota_dtl", "kode_uk_lwk" to kodeLwk).map { m ->
            val kodeUk = m.getString("kode_uk")
            val disiplin = rows("uk_lwk_anggota_disiplin", "kode_uk_lwk" to kodeLwk, "kode_uk" to kodeUk)
            JSONObject(m.toString())
                .put("total_hadir", rows("uk_lwk_anggota_absen", "kode_uk_lwk" to kodeLwk, "kode_uk" to kodeUk, "hadir" to "Hadir").size.toString())
                .put("total_nominal", disiplin.sumOf { it.optString("jumlahuang").toLongOrNull() ?: 0L }.toString())
                .put("no_seri", disiplin.joinToString("-") { it.optString("no_seri") })
                .put("nama_sta_jabatan", jabatan[m.optString("sta_jabatan")] ?: m.optString("sta_jabatan"))
                .put("nama_urutan_penerima_cair", "Urutan ke " + m.optString("urutan_penerima_cair"))
        })
    }

    /** The manager's note, and with a signature the approval: the group then counts as done. */
    fun catatanKelompok(p: Map<String, String>): JSONObject {
        val g = rows("uk_lwk_anggota", "kode_uk_lwk" to p["kode_uk_lwk"].orEmpty()).firstOrNull()
            ?: return jawab(false, "Kelompok tidak ditemukan")
        g.put("catatan", p["catatan"].orEmpty())
        if (!p["ttd"].isNullOrEmpty()) {
            g.put("ttd_manager", p["ttd"]).put("tgl_approve", LocalDate.now().toString()).put("status", "2")
        }
        return jawab(true, "Data lengkap")
    }

    /** The branch's applications (nopmk is the branch code of the synced staff). */
    fun pengajuan(p: Map<String, String>) = data(rows("uk_pengajuan", "branchcode" to p["nopmk"].orEmpty()).map { r ->
        JSONObject(r.toString()).also { o ->
            for (k in listOf("setujumanagercabang", "catatanmanager", "kode_file_foto", "kode_file_ttd_1", "nama_ttd_2",
                "kode_file_ttd_2", "nama_ttd_3", "kode_file_ttd_3", "nama_ttd_4", "kode_file_ttd_4", "petugas", "cabang",
                "nikbm", "namabm", "ttdbm")) if (!o.has(k)) o.put(k, "")
        }
    })

    /** setuju: approved by the manager (okemgr); tolak: rejected (tolakbm); netral: back to waiting (oke). */
    fun prosesApproval(p: Map<String, String>): JSONObject {
        val r = rows("uk_pengajuan", "id" to p["idpengajuan"].orEmpty(), "kode_uk" to p["kode_uk"].orEmpty()).firstOrNull()
            ?: return jawab(false, "Pengajuan tidak ditemukan")
        when (p["strTipe"]) {
            "setuju", "tolak" -> r.put("status", if (p["strTipe"] == "setuju") "okemgr" else "tolakbm")
                .put("setujumanagercabang", p["setuju"].orEmpty()).put("catatanmanager", p["catatan"].orEmpty())
                .put("ttdbm", p["ttdbm"].orEmpty()).put("nikbm", p["nik"].orEmpty()).put("namabm", p["nama"].orEmpty())
                .put("lokasi", p["lokasi"].orEmpty())
            "netral" -> r.put("status", "oke").put("setujumanagercabang", "").put("catatanmanager", "")
                .put("ttdbm", "").put("nikbm", "").put("namabm", "")
            else -> return jawab(false, "Tipe tidak dikenal")
        }
        return jawab(true, "Data lengkap")
    }

    return mapOf(
        "get_data_anggota_kelompok_manager.php" to ::kelompokManager,
        "get_data_kelompok_detail.php" to ::kelompokDetail,
        "update_uk_lwk_anggota_catatan.php" to ::catatanKelompok,
        "get_data_pengajuan_anggota.php" to ::pengajuan,
        "proses_approval_pengajuan.php" to ::prosesApproval,
    )
}
