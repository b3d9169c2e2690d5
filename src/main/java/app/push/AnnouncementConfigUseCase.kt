package app.push

import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import logging.Logger
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

/**
 * UseCase to get the configuration for the announcements.
 *
 * It is initialized through dependency injection via the constructor.
 */
class AnnouncementConfigUseCase @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
) : UseCase<AnnouncementConfig?, NoParams>() {

    /**
     * The announcement in the remote configuration, or null when there is none, it is switched off
     * or it can't be read.
     */
    override suspend fun get(params: NoParams): AnnouncementConfig? =
        try {
            announcementConfigAdapter.fromJson(featureFlagProvider.getString(FeatureFlag.ANNOUNCEMENT))
                ?.takeIf { it.isActive }
        } catch (e: Exception) {
            Logger.log(e)
            null
        }

    /**
     * One shared Moshi adapter for all instances, built once when the companion is first used.
     */
    companion object {
        private val announcementConfigAdapter: JsonAdapter<AnnouncementConfig> =
            Moshi.Builder().build().adapter(AnnouncementConfig::class.java)
    }
}
