/*
 * Exposes the theme's colours as plain values that can be read outside composition. Each value is
 * fixed when the object is first used. LocalAppColors is the exception: it is the composition
 * local through which the theme provides its colours.
 */
package app.ui.theme

/**
 * The app's colours by role as plain values, so they can be read outside composition too (for
 * example in draw lambdas); the same colours the theme provides.
 */
object AppColorPalette {
    /**
     * These copy the top-level colour values, so they do not follow colours a theme provides
     * through LocalAppColors.
     */
    val primaryDefaultBlack = PrimaryDefaultBlack
    val primaryPressedBlack = PrimaryPressedBlack
    val primaryDisabledBlack = PrimaryDisabledBlack
    val textButtonPrimary = TextButtonPrimary
    val textButtonSecondary = TextButtonSecondary
    val backgroundLight = BackgroundLight
    val backgroundActionHovered = BackgroundActionHovered

    /**
     * Read these inside composition too when the colour must not change with a provided theme.
     */
    val accent = Accent
    val surface = Surface

    /** The colours of the enclosing theme. */
    val LocalAppColors = LocalPelagoColors

    /** Tint of icons on light icon buttons. */
    val iconButtonContent = PrimaryDefaultBlack
}
