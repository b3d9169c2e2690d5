/*
 * A top bar with a fixed height of 56 dp that holds only a close icon button, placed at its start
 * and centred vertically.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

/** A top bar holding a close button at its start; [onClose] runs when it is tapped. */
@Composable
fun TopBar(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // The full width and the 56 dp height are applied after the caller's modifier, and the 8 dp
    // horizontal padding keeps the button away from the screen edge.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClose) {
            // The close string gives the icon a spoken label for screen readers.
            Icon(painter = painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close))
        }
    }
}
