package co.talvivia.v2.quitgenius.di.module

import dagger.Binds
import dagger.Module
import flags.FeatureFlagProvider
import flags.FeatureFlagProviderImpl

/**
 * Lets Dagger inject FeatureFlagProvider as FeatureFlagProviderImpl without a provider method.
 */
@Module
interface BindingModule {
    @Binds
    fun bindRepository(impl: FeatureFlagProviderImpl): FeatureFlagProvider
}
