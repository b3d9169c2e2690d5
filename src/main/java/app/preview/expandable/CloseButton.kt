/*
 * Composable cross icon inside a Material 3 IconButton, with a localized content description taken
 * from the close string.
 */
package app.preview.expandable

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.talvivia.v2.quitgenius.R

/** A close (cross) button; [onClick] runs when it is tapped. Without [color] the icon is black. */
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    color: Color? = null,
    onClick: () -> Unit,
) {
    // IconButton supplies the ripple and the minimum touch target. The caller's modifier applies
    // to the button, not to the icon inside it.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
            tint = color ?: colorResource(R.color.primary_default_black),
        )
    }
}
