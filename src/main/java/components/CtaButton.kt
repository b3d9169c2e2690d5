package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's main call to action: an enabled full-width primary button. */
@Composable
fun CtaButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PrimaryButton(modifier = modifier.fillMaxWidth(), text = text, isEnabled = true, onClick = onClick)
}
