package theme

import androidx.compose.ui.text.TextStyle
import app.ui.theme.TypographyDefaults

/**
 * Text styles under the names the screens use, taken from the app's own styles.
 */
object Typography {
    val titleMedium: TextStyle = TypographyDefaults.header3
    val titleSmall: TextStyle = TypographyDefaults.body2Bold
    val bodyMedium: TextStyle = TypographyDefaults.body1Regular
    val h2: TextStyle = TypographyDefaults.header2
    val body: TextStyle = TypographyDefaults.body1Regular
}

/** The style of a screen's headline. */
val headlineStyle: TextStyle = TypographyDefaults.header1Bold
