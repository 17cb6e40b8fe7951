package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

/**
 * The manager's approval of UK members (ListDataAnggotaManager, its first two tabs and
 * InfoAnggotaProfileManager). The members are the store's uk_anggota rows of the posted branch
 * (status_uji "1" waits for the manager, "2" layak, "0" tidak layak); the dossier tabs read the
 * member's rows (by kode_uk) of the same tables the sync and the member upload use. A decision
 * sets the member's status_uji and keeps the manager, criterion and signature in
 * uk_anggota_approve.
 */
internal fun StandInServer.managerRoutes(): Map<String, (Map<String, String>) -> Any> {
    fun data(rows: List<JSONObject>) = JSONObject().put("data", JSONArray(rows))
    fun anggota(kodeUk: String?) = rows("uk_anggota", "kode_uk" to kodeUk.orEmpty()).firstOrNull()
    /** A copy of the row with the listed columns it lacks set to "". */
    fun lengkap(row: JSONObject, vararg kolom: String) =
        JSONObject(row.toString()).also { r -> kolom.forEach { if (!r.has(it)) r.put(it, "") } }
    /** The member's rows of a table, each with the member's branch and branch name. */
    fun milikAnggota(table: String, p: Map<String, String>, vararg kolom: String): JSONObject {
        val cabang = anggota(p["kode_uk"])?.optString("cabang").orEmpty()
        return data(rows(table, "kode_uk" to p["kode_uk"].orEmpty()).map {
            lengkap(it, *kolom).put("cabang", cabang).put("nama_cabang", branchName(cabang))
        })
    }
    /** Members of the branch as the manager lists show them: with the inputter and branch names. */
    fun daftar(cabang: String?, filter: (JSONObject) -> Boolean) = data(rows("uk_anggota", "cabang" to cabang.orEmpty())
        .filter(filter).map {
            lengkap(it, "tipehp", "no_kartu_keluarga").put("nik_inputer", it.optString("usr_crt"))
                .put("nama_inputer", staff(it.optString("usr_crt"))?.optString("nama").orEmpty())
                .put("nama_cabang", branchName(it.optString("cabang")))
        })
    fun menunggu(r: JSONObject) = r.optString("status_uji") == "1"
    val wajibFoto = listOf("foto", "ktp", "kk", "ttd")

    fun update(p: Map<String, String>): JSONObject {
        val a = anggota(p["kode_uk"])
        val jawab = JSONObject().put("gada", "")
        if (a == null || staff(p["nikmanager"]) == null) {
            val ket = if (a == null) "Data anggota ${p["kode_uk"]} tidak ada" else "Manager ${p["nikmanager"]} tidak terdaftar"
            return jawab.put("data", "gagal").put("ket", ket).put("ketdata", ket)
        }
        val waktu = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        a.put("status_uji", p["status"]).put("usr_upd", p["nikmanager"]).put("dt_upd", waktu)
        if (!store.has("uk_anggota_approve")) store.put("uk_anggota_approve", JSONArray())
        store.getJSONArray("uk_anggota_approve").put(JSONObject().put("kode_uk", a.getString("kode_uk"))
            .put("status", p["status"]).put("kriteria", p["kriteria"].orEmpty()).put("ttd_manager", p["ttd_manager"].orEmpty())
            .put("nikmanager", p["nikmanager"]).put("nikinputer", p["nikinputer"]).put("dt_crt", waktu))
        val gada = wajibFoto.filter { rows("uk_fotoktpttd_anggota", "kode_uk" to a.getString("kode_uk"), "jenis" to it).isEmpty() }
        return jawab.put("data", "oke").put("ket", "Status anggota ${a.optString("nama")} diperbarui")
            .put("ketdata", if (gada.isEmpty()) "Data lengkap" else "Data belum lengkap").put("gada", gada.joinToString(", "))
    }

    /**
     * The member's photo or signature rows of one kind, each field as the tab reads it: the store
     * keeps what the app uploads, foto and kk as the app's string (Base64 of the GZIP of a Base64
     * image), which go out as Base64 of that string; ktp (Base64 of the image bytes) and
     * signatures go out as stored.
     */
    fun foto(p: Map<String, String>): JSONObject {
        val jenis = p["jenis"].orEmpty()
        return data(rows("uk_fotoktpttd_anggota", "kode_uk" to p["kode_uk"].orEmpty(), "jenis" to jenis).map {
            val r = lengkap(it, "foto_anggota", "ttd_anggota", "usr_upd", "dt_upd", "keterangan")
            val s = r.getString("foto_anggota")
            when (jenis) {
                "foto", "kk" -> r.put("foto_anggota", Base64.getEncoder().encodeToString(s.toByteArray()))
                else -> r
            }
        })
    }

    /** PPI questions with the member's answers (uk_ppi_anggota) checked; ppitambahan gives the additional ones. */
    fun ppi(p: Map<String, String>): JSONObject {
        val kodeUk = p["kode_uk"].orEmpty()
        fun checked(idSoal: String, pg: String) =
            if (rows("uk_ppi_anggota", "kode_uk" to kodeUk, "id_soal" to idSoal, "pg" to pg).isEmpty()) "" else "checked"
        if (p["tipe"] == "ppitambahan") {
            return data(rows("ppi_soal_tambahan").map { soal ->
                val id = soal.getString("id_soal")
                val jawaban = rows("ppi_jawaban_tambahan", "id_soal" to id).map { j ->
                    val r = JSONObject().put("id_jawaban", j.getString("id_jawaban")).put("pg", j.getString("pg"))
                        .put("isi_jawaban", j.getString("isi_jawaban")).put("checked", checked(id, j.getString("pg")))
                    listOf("jml_pr", "jml_pr_sklh", "jml_lk", "jml_lk_sklh", "tot_jml", "tot_jml_sklh",
                        "jati", "kelapa", "rambutan", "mangga", "jambu", "lainnya").forEach { r.put(it, "0") }
                    r
                }
                JSONObject(soal.toString()).put("datadtl", JSONArray(jawaban).toString())
            })
        }
        val anggota = anggota(kodeUk)
        return data(rows("ppi_question").map { soal ->
            val id = soal.getString("id_soal")
            val versi = rows("ppi_version_question", "id_soal" to id).firstOrNull()?.optString("versionkey").orEmpty()
            val pilihan = rows("ppi_question_poin", "id_soal" to id).map { j ->
                val c = checked(id, j.getString("pg"))
                JSONObject().put("id_soal", id).put("pg", j.getString("pg")).put("isi_jawaban", j.getString("isi_jawaban"))
                    .put("poin", j.getString("poin")).put("score", if (c.isEmpty()) "0" else j.getString("poin")).put("checked", c)
            }
            JSONObject(soal.toString()).put("comp_id", versi).put("usr_crt", anggota?.optString("usr_crt").orEmpty())
                .put("dt_crt", anggota?.optString("dt_crt").orEmpty()).put("datadtl", JSONArray(pilihan).toString())
        })
    }

    return mapOf(
        "get_data_anggota_approve_total.php" to { p ->
            JSONObject().put("total", rows("uk_anggota", "cabang" to p["cabang"].orEmpty()).count { p["cek"] != "wait" || menunggu(it) })
        },
        "get_data_anggota_approve.php" to { p -> daftar(p["cabang"], ::menunggu) },
        "get_data_riwayat_status_anggota.php" to { p -> daftar(p["cabang"]) { true } },
        "update_uk_anggota_manager.php" to ::update,
        "get_data_anggota_index_rumah_manager.php" to { p -> milikAnggota("uk_dtl_index_rumah", p, "usr_upd", "dt_upd") },
        "get_data_anggota_keluarga_manager.php" to { p -> milikAnggota("uk_anggota_keluarga", p, "keterangan", "usr_upd", "dt_upd") },
        "get_data_anggota_pendapatan_manager.php" to { p ->
            milikAnggota("uk_pendapatan", p, "pendapatan_perminggu", "pengeluaran_perminggu", "usr_upd", "dt_upd")
        },
        "get_data_anggota_rencana_biaya_manager.php" to { p -> milikAnggota("uk_rencana_biaya", p, "usr_upd", "dt_upd") },
        "get_data_anggota_produk_biaya_manager.php" to { p ->
            val kodeUk = p["kode_uk"].orEmpty()
            data(rows("productsavingbranch", "branchcode" to anggota(kodeUk)?.optString("cabang").orEmpty()).map { prod ->
                val punya = rows("uk_productsavingbranch", "kode_uk" to kodeUk, "productid" to prod.getString("productid")).firstOrNull()
                JSONObject().put("productid", prod.getString("productid")).put("productname", prod.getString("productname"))
                    .put("deposit", punya?.optString("deposit") ?: "0").put("flag", if (punya == null) "0" else "1")
                    .put("kode_uk", kodeUk).put("kode_ukprodsav", punya?.optString("kode_ukprodsav").orEmpty())
            })
        },
        "get_data_anggota_ppi_entry_manager.php" to ::ppi,
        "get_data_anggota_foto_manager.php" to ::foto,
        "get_data_anggota_riwayat_keluar.php" to { p ->
            data(rows("anggota_keluar", "NoKTP" to (anggota(p["kode_uk"])?.optString("nik") ?: "-")))
        },
    )
}
