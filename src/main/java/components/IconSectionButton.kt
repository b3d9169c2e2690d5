/*
 * Lays out the content of an outlined button as a 32 dp icon centred above its label, with the
 * label 8 dp below the icon in the button label typography.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography

/** A section button showing an image above its label. */
@Composable
fun IconSectionButton(
    modifier: Modifier = Modifier,
    imageResId: Int,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // enabled is passed straight to the button. A disabled button ignores taps, so onClick does
    // not run.
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description because the label below already names the
            // button, so screen readers skip the image.
            Icon(painter = painterResource(imageResId), contentDescription = null, modifier = Modifier.size(32.dp))
            Text(text = text, style = AppTypography.buttonLabel, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
