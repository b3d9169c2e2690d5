/*
 * A back navigation icon button that draws the back arrow drawable and hands taps to the caller.
 */
package components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.talvivia.v2.quitgenius.R

/** A back arrow button; [onClick] runs when it is tapped. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The back string gives screen readers a spoken label, because the arrow has no visible
        // text.
        Icon(painter = painterResource(R.drawable.ic_back_arrow), contentDescription = stringResource(R.string.back))
    }
}
