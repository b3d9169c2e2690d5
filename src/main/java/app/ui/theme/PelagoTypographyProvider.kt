/*
 * Returns the typography from the nearest LocalTypography provider, such as PelagoTheme, to any
 * composable caller.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object PelagoTypographyProvider {
    val typography: PelagoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
