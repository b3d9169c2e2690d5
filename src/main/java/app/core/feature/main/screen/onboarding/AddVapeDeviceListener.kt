/*
 * A function object that hands a typed device name to the VapeDeviceViewModel held by the
 * activity.
 */
package app.core.feature.main.screen.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel

/**
 * Adds the device name the user typed to the screen's vape device view model.
 */
class AddVapeDeviceListener(private val activity: ComponentActivity) : (String) -> Unit {
    override fun invoke(deviceName: String) {
        // Each call looks up the view model by class in the activity's store, so it updates the
        // instance the screen already uses, or creates one with the activity's default factory.
        ViewModelProvider(activity)[VapeDeviceViewModel::class.java].setDeviceName(deviceName)
    }
}
