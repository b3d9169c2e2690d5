/*
 * Supplies one app-wide PushTokenUseCase. It is built from the app state, the Iterable and
 * device-registration repositories, a coroutine dispatcher and an API key read from string
 * resources.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.Context
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import kotlinx.coroutines.CoroutineDispatcher
import dagger.Module
import dagger.Provides
import app.repository.IterableRepository
import javax.inject.Singleton
import app.push.PushTokenUseCase
import app.registration.DeviceRegistrationRepository

@Module
class IterableModule {

    /**
     * Singleton scope means the key string is read from resources once, when the use case is first
     * requested. The constructor takes the Iterable repository ahead of the device repository, the
     * reverse of this method's parameter order.
     */
    @Provides
    @Singleton
    fun provideIterableManager(
        appState: AppState,
        context: Context,
        deviceRepository: DeviceRegistrationRepository,
        iterableRepository: IterableRepository,
        dispatcher: CoroutineDispatcher,
    ): PushTokenUseCase =
        PushTokenUseCase(
            appState,
            iterableRepository,
            deviceRepository,
            context.getString(R.string.IterableApiKey),
            dispatcher,
        )
}
