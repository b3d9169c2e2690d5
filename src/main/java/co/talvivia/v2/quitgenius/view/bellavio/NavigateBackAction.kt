/*
 * A no-argument callback that moves the given fragment up one navigation destination.
 */
package co.talvivia.v2.quitgenius.view.bellavio

import androidx.navigation.fragment.findNavController

internal class NavigateBackAction(private val fragment: BellaVioSuccessFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
