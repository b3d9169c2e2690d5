/*
 * Base for stores that keep one JSON-encoded value per SharedPreferences key: put encodes with
 * getGson, get decodes into getType, and remove drops the key. Each method catches exceptions,
 * logs them and returns false or null instead of throwing.
 */
package app.serialization.journey

import android.content.SharedPreferences
import logging.Logger
import com.google.gson.Gson
import java.lang.reflect.Type

abstract class PreferenceStore<T>(protected val preferences: SharedPreferences) : Store<T> {

    private val gson = Gson()

    fun remove(key: String): Boolean {
        return try {
            val edit = preferences.edit()
            edit.remove(key)
            edit.commit()
            true
        } catch (e: Exception) {
            Logger.exception(e)
            false
        }
    }

    fun get(key: String): T? {
        return try {
            val json = preferences.getString(key, null)
            // Missing, empty or whitespace-only strings all load as null without touching Gson.
            return if (json != null && !json.isBlank()) {
                getGson().fromJson(json, getType())
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.exception(e)
            null
        }
    }

    fun put(key: String, serializable: T): Boolean {
        return try {
            val edit = preferences.edit()
            edit.putString(key, getGson().toJson(serializable))
            edit.commit()
            true
        } catch (e: Exception) {
            Logger.exception(e)
            false
        }
    }

    /**
     * Subclasses return the full generic type, since Gson cannot recover it from T at runtime.
     */
    abstract fun getType(): Type

    protected open fun getGson(): Gson = gson
}
