/*
 * Stores a string-to-string settings map per document as JSON in the app's injected
 * SharedPreferences, keyed by the document id.
 */
package app.download

import android.content.Context
import androidx.core.content.edit
import app.injection.PreferencesProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.EntryPointAccessors
import java.io.IOException

object SettingsStorage {
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        Moshi.Builder().build().adapter(Map::class.java) as JsonAdapter<Map<String, String>>

    @JvmStatic
    fun saveSettings(context: Context, documentId: String?, settingMap: Map<String, String>) {
        val sharedPreferences =
            EntryPointAccessors.fromApplication(context, PreferencesProvider::class.java).getSharedPreferences()
        val settings = mapAdapter.toJson(settingMap)
        // commit = true writes synchronously, so the settings are saved before this returns.
        sharedPreferences.edit(commit = true) {
            putString(documentId, settings)
        }
    }

    @JvmStatic
    fun loadSettings(context: Context, documentId: String?): Map<String, String> {
        val sharedPreferences =
            EntryPointAccessors.fromApplication(context, PreferencesProvider::class.java).getSharedPreferences()
        // A missing key yields "{}", which parses to an empty map; an IOException while parsing
        // also returns an empty map.
        val settings = sharedPreferences.getString(documentId, "{}")
        return try {
            mapAdapter.fromJson(settings) ?: emptyMap()
        } catch (e: IOException) {
            mapOf()
        }
    }
}
