package feature.flags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteFeatureFlags @Inject constructor() : FeatureFlagProvider {
    @JvmField
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    // Configuration

    companion object {
        // 12 * 60 * 60 = 43200 seconds.
        private const val fetchInterval = 12L * 60 * 60 // 12 hours
    }

    init {
        val settings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchInterval).build()

        // Maps each flag key to its default, e.g. "intentions_enabled" to true.
        val defaults: Map<String, Any> = FeatureFlag.values().associateBy({ it.key }, { it.defaultValue })

        remoteConfig.setConfigSettingsAsync(settings)
        // Register the flag defaults with Remote Config (booleans are read back from "true"/"false").
        remoteConfig.setDefaultsAsync(defaults)
    }

    // Retrieval

    // A key with no value yields an empty string.
    override fun getString(feature: FeatureFlag): String = remoteConfig.getString(feature.key)

    // Returns false when no value matches a boolean pattern.
    override fun getBoolean(feature: FeatureFlag): Boolean = remoteConfig.getBoolean(feature.key)

    override fun isEnabled(feature: FeatureFlag): Boolean = getBoolean(feature)

    override fun refresh() = fetch()

    override fun fetch() {
        // Fetch with the stored minimum interval, then activate what was fetched.
        remoteConfig.fetchAndActivate()
    }
}
