package com.ixvonex.co.id.mdisujikelayakan.standin

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Notifications, the test push and the mini apps portal. The notifications of a branch are the
 * rows of the store table "notifikasi" with its kodecabang, newest first; a test push to a known
 * staff member's device is recorded there as a new row. The portal lists the store's "mini_apps",
 * each linked through buka_intent.php (which the app opens in its own screen) to its page. The
 * OneSignal library asks for its app settings (android_params.js) before it registers the device.
 */
internal fun StandInServer.otherRoutes(): Map<String, (Map<String, String>) -> Any> {
    fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
    fun halaman(judul: String, isi: String) =
        "<html><head><meta charset=\"utf-8\"><title>$judul</title></head><body><h3>$judul</h3>$isi</body></html>"

    return mapOf(
        "get_data_notifikasi.php" to { p ->
            JSONObject().put("data", JSONArray(rows("notifikasi", "kodecabang" to p["cabang"].orEmpty()).sortedByDescending { it.optString("tgl") }))
        },
        "kirim_pesan_notif_uk_push.php" to { p ->
            val s = staff(p["nik"])
            when {
                s == null -> JSONObject().put("success", false).put("message", "NIK ${p["nik"]} tidak terdaftar")
                p["device_id"].isNullOrEmpty() -> JSONObject().put("success", false).put("message", "Perangkat belum terdaftar")
                else -> {
                    store.getJSONArray("notifikasi").put(JSONObject()
                        .put("tgl", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
                        .put("kodecabang", p["cabang"].orEmpty()).put("cabang", branchName(p["cabang"].orEmpty()))
                        .put("nik", s.getString("nik")).put("nama", p["nama"].orEmpty()).put("devid", p["device_id"])
                        .put("isi_pesan", "Tes notifikasi push untuk ${p["nama"]}").put("status", "terkirim")
                        .put("jenis_pesan", "tes").put("judul_pesan", "Tes Notifikasi").put("cek_status", "0"))
                    JSONObject().put("success", true).put("message", "Notifikasi tes terkirim ke ${p["nama"]}")
                }
            }
        },
        // OneSignal's app settings, which the library fetches before it registers the device
        "android_params.js" to { _ -> store.getJSONObject("onesignal_android_params") },
        "miniapps.php" to { _ ->
            halaman("Mini Apps", rows("mini_apps").joinToString("") {
                "<p><a href=\"buka_intent.php?url=${enc(it.getString("url"))}&title=${enc(it.getString("judul"))}\">${it.getString("judul")}</a></p>"
            })
        },
        "mini_app.php" to { p ->
            val app = rows("mini_apps", "kode" to p["kode"].orEmpty()).firstOrNull()
            if (app == null) halaman("Mini Apps", "<p>Aplikasi tidak ditemukan</p>")
            else halaman(app.getString("judul"), "<p>${app.getString("keterangan")}</p>")
        },
    )
}
