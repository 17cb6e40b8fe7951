package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONArray
import org.json.JSONObject

/**
 * The 26 sync paths of loading_sinkron. Each answers {"data":[rows]} with the rows of the store
 * table named like the app's local table: branch tables filtered by the posted branch ("cab", or
 * "kode" for sinkron_cabang / sinkron_cabang_officer_dd), the staff's tables by branch and field
 * officer ("cab" + "niklogin"; the centers by "cab" + "nikof" against their officercode, a column
 * the app does not keep), the tables under a member or an LWK group
 * by the staff's members (kode_uk) or groups (kode_uk_lwk). The master tables (banks, purposes,
 * jobs, house conditions, PPI) are one list for every branch; the "kode" they get is the
 * verification code, which selects nothing.
 * The verification codes (dev_veri_new for one staff member, dev_veri_cabang for a whole branch)
 * are rows of "kode_verifikasi"; a code that verifies is marked used (terpakai "1") in the store,
 * so the same code is refused with stat "2" afterwards; an unknown code, or one of the other kind,
 * gets stat "3".
 */
internal fun StandInServer.syncRoutes(): Map<String, (Map<String, String>) -> Any> {
    fun data(rows: List<JSONObject>) = JSONObject().put("data", JSONArray(rows))
    fun anggota(p: Map<String, String>) = rows("uk_anggota", "cabang" to p["cab"].orEmpty(), "usr_crt" to p["niklogin"].orEmpty())
    fun kelompok(p: Map<String, String>) = rows("uk_lwk_anggota", "cabang" to p["cab"].orEmpty(), "user_create" to p["niklogin"].orEmpty())
    fun ofAnggota(table: String, p: Map<String, String>): JSONObject {
        val kodeUk = anggota(p).map { it.getString("kode_uk") }.toSet()
        return data(rows(table).filter { it.optString("kode_uk") in kodeUk })
    }
    fun ofKelompok(table: String, p: Map<String, String>): JSONObject {
        val kodeLwk = kelompok(p).map { it.getString("kode_uk_lwk") }.toSet()
        return data(rows(table).filter { it.optString("kode_uk_lwk") in kodeLwk })
    }
    /** Applications of the staff's members: lwk = those of members in the staff's LWK groups, else the others. */
    fun pengajuan(p: Map<String, String>, lwk: Boolean): JSONObject {
        val kodeLwk = kelompok(p).map { it.getString("kode_uk_lwk") }.toSet()
        val kodeUkLwk = rows("uk_lwk_anggota_dtl").filter { it.optString("kode_uk_lwk") in kodeLwk }.map { it.optString("kode_uk") }.toSet()
        return data(rows("uk_pengajuan", "branchcode" to p["cab"].orEmpty(), "aprv_nikof" to p["niklogin"].orEmpty())
            .filter { (it.optString("kode_uk") in kodeUkLwk) == lwk })
    }
    /** stat "1" (and marks the code used), "2" used, "3" unknown; with the code's row (null unless "1"). */
    fun verifikasi(p: Map<String, String>, jenis: String): Pair<String, JSONObject?> {
        val kode = rows("kode_verifikasi", "kode" to p["kode"].orEmpty(), "jenis" to jenis).firstOrNull()
            ?: return "3" to null
        if (kode.optString("terpakai") == "1") return "2" to null
        kode.put("terpakai", "1")
        return "1" to kode
    }
    return mapOf(
        "dev_veri_new.php" to { p ->
            val (stat, kode) = verifikasi(p, "staff")
            val staff = kode?.let { k -> rows("officer_all", "officercode" to k.getString("nik")).firstOrNull() }
            JSONObject().put("stat", stat).put("cabang", kode?.getString("cabang") ?: "")
                .put("nama_cabang", kode?.let { branchName(it.getString("cabang")) } ?: "")
                .put("nama", staff?.getString("officername") ?: "").put("nik", staff?.getString("officercode") ?: "")
        },
        "dev_veri_cabang.php" to { p ->
            val (stat, kode) = verifikasi(p, "cabang")
            JSONObject().put("stat", stat).put("cabang", kode?.getString("cabang") ?: "")
                .put("nama_cabang", kode?.let { branchName(it.getString("cabang")) } ?: "")
        },
        "sinkron_cabang.php" to { p -> data(rows("cabang", "kode" to p["kode"].orEmpty())) },
        "sinkron_cabang_officer.php" to { p -> data(rows("officer_all", "branchcode" to p["cab"].orEmpty())) },
        "sinkron_cabang_officer_dd.php" to { p -> data(rows("officer_dd", "branchcode" to p["kode"].orEmpty())) },
        "sinkron_center.php" to { p -> data(rows("center", "cabang" to p["cab"].orEmpty(), "officercode" to p["nikof"].orEmpty())) },
        "sinkron_bank_list.php" to { _ -> data(rows("bank_list")) },
        "sinkron_loanpurpose.php" to { _ -> data(rows("loanpurpose")) },
        "sinkron_productsavingbranch.php" to { p -> data(rows("productsavingbranch", "branchcode" to p["cab"].orEmpty())) },
        "sinkron_pekerjaan.php" to { _ -> data(rows("pekerjaan")) },
        "sinkron_kondisi_rumah.php" to { _ -> data(rows("kondisi_rumah")) },
        "sinkron_ppi_version.php" to { _ -> data(rows("ppi_version")) },
        "sinkron_ppi_version_question.php" to { _ -> data(rows("ppi_version_question")) },
        "sinkron_ppi_question.php" to { _ -> data(rows("ppi_question")) },
        "sinkron_ppi_question_poin.php" to { _ -> data(rows("ppi_question_poin")) },
        "sinkron_ppi_soal_tambahan.php" to { _ -> data(rows("ppi_soal_tambahan")) },
        "sinkron_ppi_jawaban_tambahan.php" to { _ -> data(rows("ppi_jawaban_tambahan")) },
        "sinkron_uk_anggota.php" to { p -> data(anggota(p)) },
        "sinkron_uk_anggota_keluarga.php" to { p -> ofAnggota("uk_anggota_keluarga", p) },
        "sinkron_uk_anggota_index_rumah.php" to { p -> ofAnggota("uk_dtl_index_rumah", p) },
        "sinkron_uk_anggota_pendapatan.php" to { p -> ofAnggota("uk_pendapatan", p) },
        "sinkron_uk_anggota_pengajuan.php" to { p -> pengajuan(p, false) },
        "sinkron_uk_anggota_foto.php" to { p -> ofAnggota("uk_fotoktpttd_anggota", p) },
        "sinkron_uk_anggota_lwk.php" to { p -> data(kelompok(p)) },
        "sinkron_uk_anggota_lwk_dtl.php" to { p -> ofKelompok("uk_lwk_anggota_dtl", p) },
        "sinkron_uk_anggota_lwk_absen.php" to { p -> ofKelompok("uk_lwk_anggota_absen", p) },
        "sinkron_uk_anggota_lwk_disiplin.php" to { p -> ofKelompok("uk_lwk_anggota_disiplin", p) },
        "sinkron_uk_anggota_lwk_pengajuan.php" to { p -> pengajuan(p, true) },
    )
}
