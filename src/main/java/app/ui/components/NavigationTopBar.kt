/*
 * Lays out a full-width bar 56dp tall with 8dp of side padding, with the back button centred
 * vertically at its start.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.BackButton

/** A top bar holding a back button at its start; [onBackClick] runs when it is tapped. */
@Composable
fun NavigationTopBar(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any padding or offset it carries sits outside the
    // bar's own width, height and padding.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BackButton(onClick = onBackClick)
    }
}
