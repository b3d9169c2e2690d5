/*
 * Wraps Spacer so screens can put gaps between stacked elements; with no size in the modifier, the
 * gap takes no space.
 */
package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty vertical space; its height comes from [modifier]. */
@Composable
fun VerticalGap(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
