/*
 * Reads the "isQuitDateFlow" entry from saved state as a Boolean, throwing
 * IllegalArgumentException when it is missing or not Boolean.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import androidx.lifecycle.SavedStateHandle

internal class VapeDeviceQuitDateFlow (private val savedStateHandle: SavedStateHandle) : () -> Boolean {
    override fun invoke(): Boolean {
        return this.savedStateHandle.get<Any>("isQuitDateFlow") as? Boolean
            ?: throw IllegalArgumentException("isQuitDateFlow")
    }
}
