/*
 * Adapts a five-slot preview scaffold onto ContentCard, mapping background to its image slot and
 * packing both buttons into its single buttons slot.
 */
package onboarding.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/**
 * The onboarding scaffold of the previews, built on [ContentCard]: the confirm button sits above
 * the dismiss button, and with [blurTitlebar] the title is drawn blurred.
 */
@Composable
fun Scaffold(
    title: @Composable () -> Unit,
    background: @Composable () -> Unit,
    content: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    blurTitlebar: Boolean = false,
) {
    // The title always sits inside a Box, blurred or not, so toggling blurTitlebar changes only
    // the drawing and not the layout.
    ContentCard(
        title = {
            Box(modifier = if (blurTitlebar) Modifier.blur(8.dp) else Modifier) { title() }
        },
        image = background,
        content = content,
        buttons = {
            Column {
                // The Column stacks confirm above dismiss, with no spacing or alignment of its
                // own.
                confirmButton()
                dismissButton()
            }
        },
    )
}
