/*
 * Runs after a successful sign-in. It replaces the shared userSettings with the user's Cognito
 * attributes and saves them. If a service directory attribute is present, it updates the directory
 * in the service's IO scope, tags logs with the region and only then reports success. When that
 * attribute is absent, no callback is called.
 */
package app.service

import app.download.SettingsStorage
import logging.Logger
import app.service.AuthenticationService.AuthCallback
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import kotlinx.coroutines.launch

class UserDetailsHandler(private val authService: AuthenticationService, private val callback: AuthCallback) :
    GetDetailsHandler {
    override fun onSuccess(cognitoUserDetails: CognitoUserDetails) {
        // Cleared and refilled in place so the lazily created shared map stays the same instance.
        authService.userSettings.clear()
        authService.userSettings.putAll(cognitoUserDetails.attributes.attributes)

        SettingsStorage.saveSettings(authService.context, AuthenticationService.UserSettingsStoreKey, authService.userSettings)

        authService.userSettings[AuthenticationService.ServiceDirectoryAttributeKey]?.apply {
            // Runs on Dispatchers.IO, so onSuccess is called from a background thread.
            authService.launch {
                authService.serviceDirectory.updateServiceDirectory(this@apply)
                val region = authService.serviceDirectory.loadApiServiceDirectory()?.services?.region
                // An empty string is used when the directory or its region is missing.
                Logger.setCustomKey("region", region ?: "")
                callback.onSuccess()
            }
        }
    }

    override fun onFailure(exception: Exception) {
        callback.onFailure(exception)
    }
}
