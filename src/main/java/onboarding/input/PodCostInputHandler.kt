/*
 * Stores a pod cost; isValid is true for 0 or more and false for the -1 marker.
 */
package onboarding.input

import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel

class PodCostInputHandler(
    private val receiver: PodCostViewModel,
    ) : (Float) -> Unit {
    override fun invoke(value: Float) {
        receiver.podCost = value
        receiver.isValid.set(value >= 0)
    }
}
