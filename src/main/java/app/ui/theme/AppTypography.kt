/*
 * Names the app's text styles by role, each taken straight from TypographyDefaults rather than
 * from LocalTypography. A theme that provides other typography does not change them. Several roles
 * share one style, so changing a TypographyDefaults value changes every role that points to it.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle

/** The app's text styles by role, as plain values from the theme's default typography. */
object AppTypography {
    /**
     * title and headlineStyle are the same style; subtitle, subtitleStyle and titleMedium are
     * likewise one style.
     */
    val title: TextStyle = TypographyDefaults.header1Bold
    val subtitle: TextStyle = TypographyDefaults.header3
    val subtitleStyle: TextStyle = TypographyDefaults.header3
    /**
     * body, defaultTextStyle, bodyRegular and bodyMedium all point to body1Regular.
     */
    val body: TextStyle = TypographyDefaults.body1Regular
    val defaultTextStyle: TextStyle = TypographyDefaults.body1Regular
    val selectedTextStyle: TextStyle = TypographyDefaults.body1Bold
    val buttonLabel: TextStyle = TypographyDefaults.button1
    val caption: TextStyle = TypographyDefaults.caption1Regular
    val label: TextStyle = TypographyDefaults.body2Bold
    val paragraph: TextStyle = TypographyDefaults.body2Regular
    val bodyBold: TextStyle = TypographyDefaults.body1Bold
    val bodyRegular: TextStyle = TypographyDefaults.body1Regular
    val bodySmall: TextStyle = TypographyDefaults.body2Regular
    val titleMedium: TextStyle = TypographyDefaults.header3
    val titleSmall: TextStyle = TypographyDefaults.body2Bold
    val bodyMedium: TextStyle = TypographyDefaults.body1Regular
    val headlineStyle: TextStyle = TypographyDefaults.header1Bold
}
