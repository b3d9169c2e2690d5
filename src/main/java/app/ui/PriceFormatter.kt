/*
 * Fixed-format number writer that does not depend on the device locale.
 */
package app.ui

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Writes an amount (a price, a volume) the way the number inputs read it back: a dot as decimal
 * separator, at most two decimals and no trailing zeros, e.g. 8.5 -> "8.5", 10.0 -> "10".
 */
object PriceFormatter {
    /**
     * The Locale.US symbols force the dot, and the pattern adds no grouping separator, so 1234.5
     * gives "1234.5".
     */
    fun format(value: Float): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value.toDouble())
}
