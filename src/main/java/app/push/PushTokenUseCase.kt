/*
 * Turns the device's push token on or off for the signed-in user. updatePushToken starts a
 * coroutine on the given dispatcher and returns NoParams at once, without waiting for the work.
 * When enabled, the token is sent to deviceRepository first, with the device time zone, and then
 * to iterableRepository. When disabled, only iterableRepository is told. Without a user id nothing
 * is sent, and without a JWT the iterableRepository calls are skipped.
 */
package app.push

import app.registration.DeviceRegistrationRepository
import app.repository.IterableRepository
import app.usecase.FlowUseCase
import app.usecase.NoParams
import co.talvivia.v2.quitgenius.model.api.iterable.Device
import co.talvivia.v2.quitgenius.model.deviceregistration.DeviceRegistration
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushTokenUseCase(
    private val appState: AppState,
    private val iterableRepository: IterableRepository,
    private val deviceRepository: DeviceRegistrationRepository,
    private val appKey: String,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<NoParams, PushTokenUseCase.Params>(), CoroutineScope {
    /**
     * The scope's context is only the dispatcher, so it holds no Job of its own.
     */
    override val coroutineContext = ioDispatcher

    fun updatePushToken(params: Params): NoParams {
        // A null user id skips all work, but the method still returns NoParams.
        appState.userInfo.id?.let { userId ->
            launch {
                if (!params.isEnabled) {
                    disableIterableDevice(userId, params.token, params.userJwtToken)
                } else {
                    deviceRepository.registerDevice(
                        DeviceRegistration(
                            DeviceRegistration.SnsData(params.token, "android-notifications-prod", NOTIFICATION_TYPES),
                            DeviceRegistration.DeviceData(TimeZone.getDefault().id, "android")
                        )
                    )
                    // Runs only after registerDevice returns, so if that call throws, this step is
                    // never reached.
                    registerIterableDevice(userId, params.token, params.userJwtToken)
                }
            }
        }
        return NoParams
    }

    /**
     * A null JWT makes this a no-op.
     */
    private suspend fun disableIterableDevice(userId: String, token: String, userJwtToken: String?) {
        userJwtToken?.let {
            iterableRepository.disableDeviceToken(userId, token, userJwtToken, appKey)
        }
    }

    private suspend fun registerIterableDevice(userId: String, token: String, userJwtToken: String?) {
        // The device is registered with the type "GCM".
        val device = Device(token, "GCM", "com.example.app")
        userJwtToken?.let {
            iterableRepository.registerDeviceToken(userId, device, userJwtToken, appKey)
        }
    }

    data class Params(
        val token: String,
        val isEnabled: Boolean = true,
        val userJwtToken: String? = null
    ) {
        /**
         * This two-argument form always means disabled: Params("t", "jwt") has isEnabled false,
         * while Params("t") still uses the primary constructor and is enabled.
         */
        constructor(token: String, userJwtToken: String?) : this(token, false, userJwtToken)
    }

    companion object {
        // Sent with the SNS device registration.
        private val NOTIFICATION_TYPES = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
    }
}
