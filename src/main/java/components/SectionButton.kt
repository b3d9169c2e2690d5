/*
 * An outlined button stretched to full width, holding one label in the button typography.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppTypography

/** A full-width outlined button that opens a section. */
@Composable
fun SectionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
) {
    // fillMaxWidth follows the caller's modifier, so padding that the caller adds still narrows
    // the button.
    OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = text, style = AppTypography.buttonLabel)
    }
}
