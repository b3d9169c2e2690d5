/*
 * Persists the service directory as JSON under the "serviceDirectory" preference key; load returns
 * null when nothing valid is saved, and clear removes the key.
 */
package app.serialization.journey

import android.content.SharedPreferences
import co.talvivia.v2.quitgenius.model.api.APIServiceDirectory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

class ServiceDirectoryStore @Inject constructor(preferences: SharedPreferences)
    : PreferenceStore<APIServiceDirectory>(preferences) {

    /**
     * Captures the concrete type that getType hands to Gson.
     */
    private class ServiceDirectoryType : TypeToken<APIServiceDirectory>()

    private val type = ServiceDirectoryType().type

    override fun save(serializable: APIServiceDirectory) = put("serviceDirectory", serializable)

    override fun load() = get("serviceDirectory")

    override fun clear() = remove("serviceDirectory")

    override fun getType(): Type = type
}
