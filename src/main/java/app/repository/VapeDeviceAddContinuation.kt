/*
 * Adds a device name to the stored set of custom vape devices during a preferences edit. With no
 * set stored, it starts a new set holding just that name. Adding a name that is already present
 * leaves the set unchanged, so {A} plus A stays {A}.
 */
package app.repository

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.model.VapeDevice

class VapeDeviceAddContinuation(val device: VapeDevice) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(it: MutablePreferences) {
        val set = it[PreferenceKeys.customVapeDevicesKey]?.plus(device.name) ?: setOf(device.name)
        it[PreferenceKeys.customVapeDevicesKey] = set
    }
}
