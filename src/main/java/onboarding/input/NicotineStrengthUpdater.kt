/*
 * Saves a strength on the view model; hasValue is false only for exactly -1, so 0 counts as set.
 */
package onboarding.input

import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel

internal class NicotineStrengthUpdater(
    private val model: NicotineStrengthViewModel,
    ) {
    suspend operator fun invoke(strength: Float) {
        model.selectedStrength = strength
        model.hasValue.set(strength != -1F)
    }
}
