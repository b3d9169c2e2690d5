/*
 * Returns the default locale's currency, falling back to the US currency when that locale has
 * none.
 */
package app.ui

import java.util.Currency
import java.util.Locale

object CurrencyUtils {

    fun getLocaleCurrency(): Currency {
        return try {
            Currency.getInstance(Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            Currency.getInstance(Locale.US)
        }
    }

    fun get(): Currency = getLocaleCurrency()
}
