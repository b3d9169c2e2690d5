/*
 * Bundles twelve named text styles into one value. PelagoTheme fills each style from
 * TypographyDefaults, and LocalTypography carries the set to readers.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle

data class PelagoTypography(
    val header1Bold: TextStyle,
    val header3: TextStyle,
    val header3Bold: TextStyle,
    val header2: TextStyle,
    val body1Regular: TextStyle,
    val body1Bold: TextStyle,
    val body2Regular: TextStyle,
    val body2Bold: TextStyle,
    val body3Regular: TextStyle,
    val caption1Bold: TextStyle,
    val caption1Regular: TextStyle,
    val button1: TextStyle,
)
