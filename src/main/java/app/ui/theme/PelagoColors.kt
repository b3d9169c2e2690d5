/*
 * Groups the nine theme colors into one value, which PelagoTheme fills from the palette constants
 * and makes available through LocalPelagoColors.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

data class PelagoColors(
    val primaryDefaultBlack: Color,
    val primaryPressedBlack: Color,
    val primaryDisabledBlack: Color,
    val textButtonPrimary: Color,
    val textButtonSecondary: Color,
    val backgroundLight: Color,
    val backgroundActionHovered: Color,
    val accent: Color,
    val surface: Color,
)
