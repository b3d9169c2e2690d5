/*
 * Converts dp to pixels with the system display density, using integer arithmetic.
 */
package app.ui

import android.content.res.Resources
import android.util.DisplayMetrics

object DensityUtils {
    const val ZERO = 0

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // For example, 10 dp at 480 dpi gives 10*480/160 = 30; fractions truncate.
        return dp * Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }
}
