/*
 * Stores pods per day; hasVolume turns true for 0 or more and false for the -1 marker.
 */
package onboarding.input

import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel

internal class EliquidPodInputHandler(
    private val receiver: EliquidPodViewModel,
    ) : (Float) -> Unit {
    override fun invoke(value: Float) {
        receiver.podsPerDay = value
        receiver.hasVolume.set(value >= 0)
    }
}
