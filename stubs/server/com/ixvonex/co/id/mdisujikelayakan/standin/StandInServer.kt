package com.ixvonex.co.id.mdisujikelayakan.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's server (every https host the code names is this one server). It serves
 * the paths the app calls, routed by the file name of the path, and computes each answer from its
 * own store and the request. The store starts as a copy of a data file (stubs/server/data.json)
 * and lives in memory, so each start begins from the file's data.
 */
class StandInServer(dataFile: File, port: Int = 0) {
    val store = JSONObject(dataFile.readText())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port

    /** Handlers by the file name of the path; each area of the app adds its own (see the other files here). */
    val routes = HashMap<String, (Map<String, String>) -> Any>()

    private val homeRoutes: Map<String, (Map<String, String>) -> Any> = mapOf(
        "login_hris.php" to ::login,
        "cek_abs_nik.php" to ::cekAbsen,
        "cek_nik.php" to ::cekNik,
        "check_approve_pjs.php" to ::checkApprovePjs,
        "check_akses_jabatan.php" to ::checkAksesJabatan,
        "one_signal.json" to { _ -> JSONObject().put("id", store.getString("onesignal_app_id")) },
    )

    init {
        routes += homeRoutes
        routes += syncRoutes()
        routes += uploadAnggotaRoutes()
        routes += uploadRoutes()
        routes += otherRoutes()
        routes += managerRoutes()
        routes += managerTabsRoutes()
        routes += ukRoutes()
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start(): StandInServer { server.start(); return this }
    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val route = routes[ex.requestURI.path.substringAfterLast('/')]
        val params = formParams(ex.requestURI.rawQuery) + formParams(String(ex.requestBody.readBytes(), Charsets.UTF_8))
        val (code, body) = if (route == null) 404 to "not found" else synchronized(store) { 200 to route(params).toString() }
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", if (route == null) "text/plain" else if (body.startsWith("<")) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun formParams(s: String?): Map<String, String> =
        s.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    /** Rows of a table of the store whose columns equal the given values. */
    fun rows(table: String, vararg where: Pair<String, String>): List<JSONObject> {
        val all = store.optJSONArray(table) ?: JSONArray()
        return (0 until all.length()).map { all.getJSONObject(it) }
            .filter { row -> where.all { (k, v) -> row.optString(k) == v } }
    }

    fun staff(nik: String?) = rows("staff", "nik" to (nik ?: "")).firstOrNull()

    fun branchName(kode: String) = rows("cabang", "kode" to kode).firstOrNull()?.getString("nama") ?: ""

    private fun login(p: Map<String, String>): JSONObject {
        val s = staff(p["nik"])
        if (s == null || s.getString("password") != p["password"]) {
            return JSONObject().put("stat", "0").put("ket", "NIK atau password salah")
        }
        return JSONObject().put("stat", "1").put("nik", s.getString("nik")).put("nama", s.getString("nama"))
            .put("jabatan", s.getString("jabatan")).put("hp", s.getString("hp"))
            .put("kodecabang", s.getString("cabang")).put("cabang", branchName(s.getString("cabang")))
    }

    /** Attendance today: stat "1" with the branch the staff member is present at, else "0". */
    private fun cekAbsen(p: Map<String, String>): JSONObject {
        val s = staff(p["nik"])
        val hadir = s != null && s.optBoolean("absen")
        return JSONObject().put("stat", if (hadir) "1" else "0").put("cab", s?.getString("cabang") ?: "")
    }

    /** The NIK is current in MDIS when a staff member with it belongs to the branch. */
    private fun cekNik(p: Map<String, String>): JSONObject =
        JSONObject().put("stat", if (staff(p["nik"])?.getString("cabang") == p["cab"]) "1" else "0")

    private fun checkApprovePjs(p: Map<String, String>): JSONObject {
        val cabang = rows("cabang", "kode" to (p["cabang"] ?: "")).firstOrNull()
        return JSONObject().put("data", if (cabang == null) "0" else "1").put("ket", cabang?.optString("pjs") ?: "")
    }

    private fun checkAksesJabatan(p: Map<String, String>): JSONObject {
        val allowed = store.getJSONArray("akses_sinkron_jabatan").let { a -> (0 until a.length()).any { a.getString(it) == p["jabatan"] } }
        return JSONObject().put("data", if (allowed) "1" else "0").put("ket", if (allowed) p["jabatan"] else "")
    }
}
