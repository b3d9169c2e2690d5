/*
 * Stores the price per pack and sets enabled only for values of 0 or more, so -1 disables it.
 */
package onboarding.input

import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel

internal class PricePerPackToggleHandler(
    private val receiver: PricePerPackViewModel,
    ) : (Float) -> Unit {
    override fun invoke(value: Float) {
        receiver.pricePerPackValue = value
        receiver.enabled.set(value >= 0)
    }
}
