// Stand-in for firebase-database (not served by any Maven registry here): one in-memory tree per database
// URL, with the members the code calls: getInstance(url), getReference(path) and a one-time get().
// The tree is the app's local copy only; nothing is sent over the network.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor(val url: String) {
    internal val root = HashMap<String, Any?>()

    fun getReference(path: String): DatabaseReference =
        DatabaseReference(this, path.split('/').filter { it.isNotEmpty() })

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        @Synchronized
        fun getInstance(url: String): FirebaseDatabase = instances.getOrPut(url) { FirebaseDatabase(url) }
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    val key: String? get() = path.lastOrNull()

    // Walks the tree to this reference's node; a missing node reads as null.
    fun get(): Task<DataSnapshot> {
        var node: Any? = database.root
        for (name in path) {
            node = (node as? Map<*, *>)?.get(name)
        }
        return Tasks.forResult(DataSnapshot(key, node))
    }
}

class DataSnapshot internal constructor(val key: String?, private val value: Any?) {
    fun <T> getValue(valueType: Class<T>): T? = if (valueType.isInstance(value)) valueType.cast(value) else null
}
