package designsystem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyDefaults

/** The style of running body text. */
val bodyText: TextStyle = TypographyDefaults.body1Regular

/** Text styles of the onboarding screens. */
object QuitGeniusTypeStyles {
    val title: TextStyle = TypographyDefaults.header1Bold
    val subHeadingLarge: TextStyle = TypographyDefaults.header3
}

/** The full-width main action of a screen. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Text(text = text, style = TypographyDefaults.button1)
    }
}
