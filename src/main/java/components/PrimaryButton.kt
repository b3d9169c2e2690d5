/*
 * Draws the primary button as a Material button holding plain text, passing the enabled state and
 * the click handler straight through.
 */
package components

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, isEnabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = isEnabled) {
        Text(text = text)
    }
}
