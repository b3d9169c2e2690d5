/*
 * Defines the raw palette colors and a static composition local whose default fills all nine slots
 * with Color.Unspecified, so reads outside PelagoTheme return unspecified colors rather than
 * failing.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

// Button colors
val PrimaryDefaultBlack = Color(0xFF212633)
val PrimaryPressedBlack = Color(0xFF000000)
val PrimaryDisabledBlack = Color(0xFF909399)

val TextButtonPrimary = Color(0xFF000000)
val TextButtonSecondary = Color(0xFFFFFFFF)

// Backgrounds
val BackgroundLight = Color(0xFFFFFFFF) // white
val BackgroundActionHovered = Color(0xFFF2F2F2)
val Surface = BackgroundLight

// Selection
val Accent = PrimaryDefaultBlack

/**
 * With staticCompositionLocalOf, providing a new value recomposes the whole provided subtree
 * rather than only the readers.
 */
val LocalPelagoColors = staticCompositionLocalOf {
    PelagoColors(
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
        Color.Unspecified,
    )
}
