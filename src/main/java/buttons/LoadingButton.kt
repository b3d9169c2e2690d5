/*
 * Draws the busy state of a call-to-action: a centred Box stacks the button surface and a progress
 * spinner.
 */
package buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ButtonSurface

/**
 * The call-to-action button while its action runs: the button surface with a spinner instead of
 * a label, not clickable.
 */
@Composable
fun LoadingButton(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ButtonSurface()
        // Drawn after the surface, so it sits on top of it; no click handler is attached.
        CircularProgressIndicator()
    }
}
