/*
 * Defines every text style of the app in one three-weight font family, built through style from a
 * size, a weight and a line height. LocalTypography bundles these styles into a PelagoTypography,
 * which is its value wherever no theme provides one.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.talvivia.v2.quitgenius.R

/** The app's text styles in the app font; the theme hands them on through [LocalTypography]. */
internal object TypographyDefaults {
    /**
     * Only Normal, Medium and Bold have font files here, so every style uses one of these three
     * weights.
     */
    private val fontFamily = FontFamily(
        Font(R.font.esrebondgrotesque_regular, FontWeight.Normal),
        Font(R.font.esrebondgrotesque_medium, FontWeight.Medium),
        Font(R.font.esrebondgrotesque_bold, FontWeight.Bold),
    )

    /**
     * Size and line height are given in sp, so both scale with the user's font size setting.
     */
    private fun style(size: Int, weight: FontWeight, lineHeight: Int) =
        TextStyle(fontFamily = fontFamily, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)

    /**
     * For example, header1Bold is 28sp bold text on 34sp lines, the largest style here.
     */
    val header1Bold = style(28, FontWeight.Bold, 34)
    val header2 = style(22, FontWeight.Medium, 28)
    val header3 = style(18, FontWeight.Medium, 24)
    val header3Bold = style(18, FontWeight.Bold, 24)
    val body1Regular = style(16, FontWeight.Normal, 22)
    val body1Bold = style(16, FontWeight.Bold, 22)
    val body2Regular = style(14, FontWeight.Normal, 20)
    val body2Bold = style(14, FontWeight.Bold, 20)
    val body3Regular = style(12, FontWeight.Normal, 16)
    val caption1Bold = style(12, FontWeight.Bold, 16)
    val caption1Regular = style(12, FontWeight.Normal, 16)
    val button1 = style(16, FontWeight.Medium, 20)
}

/** Typography of the enclosing theme; read outside the theme it gives the default styles. */
val LocalTypography = staticCompositionLocalOf {
    // The arguments are positional, so their order must match PelagoTypography's parameters;
    // swapping two would quietly give a role the wrong style.
    PelagoTypography(
        TypographyDefaults.header1Bold,
        TypographyDefaults.header3,
        TypographyDefaults.header3Bold,
        TypographyDefaults.header2,
        TypographyDefaults.body1Regular,
        TypographyDefaults.body1Bold,
        TypographyDefaults.body2Regular,
        TypographyDefaults.body2Bold,
        TypographyDefaults.body3Regular,
        TypographyDefaults.caption1Bold,
        TypographyDefaults.caption1Regular,
        TypographyDefaults.button1,
    )
}
