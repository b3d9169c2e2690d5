/*
 * Wraps a Play Billing SkuDetails, copying its SKU, localized price, micro-unit price, currency
 * code and description into properties, and derives a free-trial length in days and a formatted
 * per-month price. The trial period is parsed once at construction, and a missing or unmatched
 * period gives 0 days. Price helpers divide the micro amount by one million to get full currency
 * units.
 */
package co.talvivia.v2.quitgenius.model.subscription

import com.android.billingclient.api.SkuDetails

import java.text.NumberFormat
import java.util.Currency

class SubscriptionDetails(val skuDetails: SkuDetails) {

    // Parses ISO 8601 periods such as "P3D" or "P1W" into a number of days
    private fun parsePeriodDays(period: String?): Int? = when {
        period == null -> null
        period.matches(Regex("P(.)D")) -> try {
            """P(.)D""".toRegex().find(period)?.groupValues?.get(1)?.toInt()
        } catch (e: Exception) {
            null
        }
        else -> """P(.)W""".toRegex().find(period)?.groupValues?.get(1)?.let {
            try {
                it.toInt() * 7
            } catch (e: Exception) {
                null
            }
        }
    }

    val sku: String = skuDetails.sku
    val price: String = skuDetails.price  // Price formatted for user locale
    val priceMicros: Long = skuDetails.priceAmountMicros

    /**
     * For example, 6990000 micros gives 6.99.
     */
    val amount get() = priceMicros.toDouble() / 1_000_000 // In full units e.g. "6.99"
    val currency: Currency get() = Currency.getInstance(currencyCode)
    val currencyCode: String = skuDetails.priceCurrencyCode // Currency ISO code (eg. "GBP")

    val freeTrialInDays = parsePeriodDays(skuDetails.freeTrialPeriod) ?: 0
    val subscriptionPeriod: String = skuDetails.subscriptionPeriod

    val description: String = skuDetails.description

    /**
     * Scales the micro price by multiplier, converts it to units and splits it over months, then
     * formats it in the default locale with this SKU's currency. For example, 20970000 micros over
     * 3 months with multiplier 1 gives 6.99 per month.
     */
    fun getNormalizedPriceForMonth(months: Int, multiplier: Float): String {
        val priceForMonth = priceMicros.toDouble() * multiplier / 1E6 / months
        return NumberFormat.getCurrencyInstance().apply { currency = this@SubscriptionDetails.currency }.format(priceForMonth)
    }

    /**
     * One month with no scaling, so the whole price is formatted.
     */
    val normalizedPrice get() = getNormalizedPriceForMonth(1, 1f)
}
