package co.talvivia.v2.quitgenius.di.module

import dagger.Binds
import dagger.Module
import feature.flags.FeatureFlagProvider
import feature.flags.RemoteFeatureFlags

/**
 * Lets Dagger inject FeatureFlagProvider as RemoteFeatureFlags without a provider method.
 */
@Module
interface BindingModule {
    @Binds
    fun bindRepository(impl: RemoteFeatureFlags): FeatureFlagProvider
}
