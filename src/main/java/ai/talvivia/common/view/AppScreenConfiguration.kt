/*
 * Builds style objects for shared custom views at call time from the given context, so each call
 * reflects that context's current theme colours and display metrics. Sizes are written in dp and
 * turned into pixels here.
 */
package ai.talvivia.common.view

import android.content.Context
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R

/**
 * The app's look for its shared views, built from the theme's colours and the screen density.
 */
object AppScreenConfiguration {

    /**
     * A six-digit code entry: 44 by 52 dp boxes 8 dp apart, outlined, the active box in the
     * primary colour, and automatic reading of the code from an SMS.
     */
    fun codeInput(context: Context): CodeInputView.Style {
        val density = context.resources.displayMetrics.density
        // Truncates toward zero: at density 2.625, 44 dp is 115.5 and becomes 115 pixels.
        fun dp(value: Int) = (value * density).toInt()
        return CodeInputView.Style(
            codeLength = 6,
            symbolsSpacing = dp(8),
            symbolViewStyle = SymbolView.Style(
                width = dp(44),
                height = dp(52),
                backgroundColor = ContextCompat.getColor(context, R.color.palette_white),
                borderColor = ContextCompat.getColor(context, R.color.ui_element_outline_default),
                borderColorActive = ContextCompat.getColor(context, R.color.palette_blue),
                borderWidth = dp(1),
                borderCornerRadius = dp(8).toFloat(),
                textColor = ContextCompat.getColor(context, R.color.text_global_primary),
                textSize = (22 * context.resources.displayMetrics.scaledDensity).toInt(),
                fontFamily = null,
            ),
            smsDetectionMode = CodeInputView.SmsDetectionMode.AUTO
        )
    }
}
