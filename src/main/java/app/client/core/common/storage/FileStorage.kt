/*
 * The file holds one serialised map from key to inner map. readMap deserialises the whole file on
 * every call and returns only the inner map for the key. A file holding some other object fails
 * the as? cast and reads as empty.
 */
package app.client.core.common.storage

import android.content.Context
import java.io.ObjectInputStream

/**
 * Maps kept in app-private files, one map per key (the user's email) inside the file.
 */
object FileStorage {

    /**
     * A missing or unreadable file, or a key without a map, reads as an empty map.
     */
    fun readMap(context: Context, fileName: String, key: String?): Map<String, Any> = try {
        ObjectInputStream(context.openFileInput(fileName)).use { input ->
            @Suppress("UNCHECKED_CAST")
            ((input.readObject() as? Map<String?, Map<String, Any>>)?.get(key)) ?: emptyMap()
        }
    } catch (ex: Exception) {
        emptyMap()
    }
}
