package com.ixvonex.co.id.mdisujikelayakan

import android.content.Context

/**
 * Puts the app's local database in place on first run: when the database file does not exist yet,
 * it is created from the schema shipped in assets (mdismo.db from assets/mdismo.sql). An existing
 * database is left as it is.
 */
class AssetDatabaseOpenHelper(private val context: Context, private val databaseName: String) {

    fun saveDatabase() {
        if (context.getDatabasePath(databaseName).exists()) return
        val sql = context.assets.open(databaseName.substringBeforeLast('.') + ".sql").bufferedReader().use { it.readText() }
        val db = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null)
        db.beginTransaction()
        try {
            sql.lines().filterNot { it.trimStart().startsWith("--") }.joinToString("\n").split(';')
                .filter { it.isNotBlank() }
                .forEach { db.execSQL(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            db.close()
        }
    }
}
