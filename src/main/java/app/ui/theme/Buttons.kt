/*
 * Provides button composables that fall back to ButtonDimens for their padding: one crossfades
 * between call-to-action values, one draws a full-width padded background, and one adds padding
 * around a text button.
 */
package app.ui.theme

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.preview.expandable.Background
import app.preview.expandable.ButtonWithText

@Composable
fun CallToActionButton(
    callToAction: CallToAction,
    modifier: Modifier = Modifier,
    content: @Composable (CallToAction) -> Unit,
) {
    // Crossfade animates when callToAction changes, and during the fade content may be called with
    // both the outgoing and the incoming value, so content must draw from its parameter rather
    // than from the outer callToAction.
    Crossfade(
        targetState = callToAction,
        modifier = modifier,
        label = "Call To Action Button Animation",
    ) { target ->
        content(target)
    }
}

@Composable
fun ButtonSurface(
    modifier: Modifier = Modifier,
    padding: PaddingValues = ButtonDimens.ButtonPadding,
) {
    Box(
        modifier = modifier.fillMaxWidth().padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        Background(modifier = Modifier.defaultMinSize(minHeight = ButtonDimens.ButtonHeight))
    }
}

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues = ButtonDimens.ButtonPadding,
    enabled: Boolean = true,
) {
    ButtonWithText(
        modifier = modifier.padding(padding),
        onClick = onClick,
        enabled = enabled,
        text = text,
    )
}
