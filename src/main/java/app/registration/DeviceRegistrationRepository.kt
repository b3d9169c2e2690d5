/*
 * Registers the device with the backend by copying a DeviceRegistration into a
 * DeviceRegistrationRequest, sending it through QuitGeniusApi inside safeRetrofitCall on the
 * injected dispatcher, and reducing the outcome to a Boolean.
 */
package app.registration

import app.repository.safeRetrofitCall
import co.talvivia.v2.quitgenius.model.api.deviceregistration.DeviceRegistrationRequest
import co.talvivia.v2.quitgenius.model.deviceregistration.DeviceRegistration
import app.network.QuitGeniusApi
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceRegistrationRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Returns the response's isSuccess; if safeRetrofitCall yields null, the result is false.
     */
    suspend fun registerDevice(registration: DeviceRegistration): Boolean =
        safeRetrofitCall(dispatcher) {
            quitGeniusApi.registerDevice(
                DeviceRegistrationRequest(
                    snsData = DeviceRegistrationRequest.SnsData(
                        token = registration.snsData.token,
                        platform = registration.snsData.platform,
                        capabilities = registration.snsData.capabilities.toList()
                    ),
                    deviceData = DeviceRegistrationRequest.DeviceData(
                        deviceOS = registration.deviceDate.deviceOS,
                        timezone = registration.deviceDate.timezone
                    )
                )
            ).isSuccess
        } ?: false

    object RegistrationMarker {
    }
}
