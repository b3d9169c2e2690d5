/*
 * Assembles the color and typography sets from top-level constants and publishes them through
 * composition locals. It then wraps content in MaterialTheme, so Material components also pick up
 * the primary color.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun PelagoTheme(content: @Composable () -> Unit) {
    val colors = PelagoColors(
        primaryDefaultBlack = PrimaryDefaultBlack,
        primaryPressedBlack = PrimaryPressedBlack,
        primaryDisabledBlack = PrimaryDisabledBlack,
        textButtonPrimary = TextButtonPrimary,
        textButtonSecondary = TextButtonSecondary,
        backgroundLight = BackgroundLight,
        backgroundActionHovered = BackgroundActionHovered,
        accent = Accent,
        surface = Surface,
    )
    val typography = PelagoTypography(
        header1Bold = TypographyDefaults.header1Bold,
        header3 = TypographyDefaults.header3,
        header3Bold = TypographyDefaults.header3Bold,
        header2 = TypographyDefaults.header2,
        body1Regular = TypographyDefaults.body1Regular,
        body1Bold = TypographyDefaults.body1Bold,
        body2Regular = TypographyDefaults.body2Regular,
        body2Bold = TypographyDefaults.body2Bold,
        body3Regular = TypographyDefaults.body3Regular,
        caption1Bold = TypographyDefaults.caption1Bold,
        caption1Regular = TypographyDefaults.caption1Regular,
        button1 = TypographyDefaults.button1,
    )

    // LocalTypography has to be provided here for PelagoTypographyProvider.typography to return
    // these styles to descendants of this theme.
    CompositionLocalProvider(
        LocalPelagoColors provides colors,
        LocalTypography provides typography
    ) {
        // MaterialTheme.colors is read from the enclosing scope, so only primary is replaced.
        // Every other Material color comes from any outer MaterialTheme, or otherwise keeps
        // Material's defaults.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(primary = colors.primaryDefaultBlack),
            content = content,
        )
    }
}
