package feature.flags

import bo.d_2
import bo.i_2
import bo.k_2
import com.fullstory.FS
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import fc.f_2
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import lm.e_2
import org.json.JSONException
import org.json.JSONObject

@Singleton
class RemoteFeatureFlags @Inject constructor() : FeatureFlagProvider {
    @JvmField
    val remoteConfig: d_2 = e_2.c().b(k_2::class.java).c()

    // Configuration

    companion object {
        // 12 * 60 * 60 = 43200 seconds.
        private const val fetchInterval = 12L * 60 * 60 // 12 hours
    }

    init {
        val configureSettings: i_2.a_2.() -> Unit = { b = fetchInterval }
        val settingsBuilder = i_2.a_2()
        settingsBuilder.configureSettings()
        val settings = i_2(settingsBuilder)

        // Maps each flag key to its default, e.g. "intentions_enabled" to true.
        val defaults: Map<String, Any> = FeatureFlag.values().associateBy({ it.key }, { it.defaultValue })

        // Apply the settings on the Remote Config executor.
        ik.l_2.c(remoteConfig.b, f_2(remoteConfig, settings, 2))

        // Register the flag defaults with Remote Config as strings.
        val stringDefaults = HashMap<String, String>()
        for ((key, value) in defaults) {
            if (value is ByteArray) {
                stringDefaults[key] = String(value)
                continue
            }
            // Booleans are stored as "true" or "false".
            stringDefaults[key] = value.toString()
        }
        // If the defaults cannot be turned into JSON, the error is logged and no defaults are
        // registered.
        val defaultsContainer = try {
            val builder = ConfigContainer.newBuilder()
            builder.a = JSONObject(stringDefaults)
            builder.build()
        } catch (e: JSONException) {
            FS.log_e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            ik.l_2.e(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.e.c(defaultsContainer).q(tm.k_2.INSTANCE, dm.d_2.N)
        }
    }

    // Retrieval

    override fun getString(feature: FeatureFlag): String {
        val key = feature.key
        val getHandler = remoteConfig.g
        // Look the key up in the first cache, then in the second one.
        var value = co.d_2.c(getHandler.c, key)
        // A value from the first cache is passed to getHandler.a; a value from the second one is
        // not.
        if (value != null) {
            getHandler.a(key, co.d_2.b(getHandler.c))
        } else {
            value = co.d_2.c(getHandler.d, key)
            if (value == null) {
                co.d_2.d(key, "String")
                // A key found in neither cache yields an empty string.
                value = ""
            }
        }
        return value
    }

    override fun getBoolean(feature: FeatureFlag): Boolean {
        val key = feature.key
        val getHandler = remoteConfig.g
        // A value counts only if it matches one of the two boolean patterns.
        val value = co.d_2.c(getHandler.c, key)
        if (value != null) {
            if (co.d_2.e.matcher(value).matches()) {
                getHandler.a(key, co.d_2.b(getHandler.c))
                return true
            }
            if (co.d_2.f.matcher(value).matches()) {
                getHandler.a(key, co.d_2.b(getHandler.c))
                return false
            }
        }
        // Falls back to the second cache when the first has no value or one that matches neither
        // pattern.
        val fallbackValue = co.d_2.c(getHandler.d, key)
        if (fallbackValue != null) {
            if (co.d_2.e.matcher(fallbackValue).matches()) {
                return true
            }
            if (co.d_2.f.matcher(fallbackValue).matches()) {
                return false
            }
        }
        co.d_2.d(key, "Boolean")
        // Returns false when no cache holds a matching value.
        return false
    }

    override fun isEnabled(feature: FeatureFlag): Boolean = getBoolean(feature)

    override fun refresh() = fetch()

    override fun fetch() {
        val fetchHandler = remoteConfig.f
        // Fetch with the stored minimum interval and a base fetch type header.
        val minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.j)
        // Copies the headers so the handler's own map is left unchanged.
        val headers = HashMap(fetchHandler.i)
        headers["X-Firebase-RC-Fetch-Type"] = ConfigFetchHandler.FetchType.BASE.value + "/1"
        fetchHandler.f.b()
            .i(fetchHandler.c, dh.f_2(fetchHandler, minimumFetchInterval, headers))
            .q(tm.k_2.INSTANCE, dm.k_2.H)
            .q(remoteConfig.b, h.g_2(remoteConfig, 24))
    }
}
