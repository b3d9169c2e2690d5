/*
 * Draws an indeterminate circular progress spinner with a 4dp stroke in the storm-blue background
 * color, sized and placed by the caller's modifier.
 */
package app.preview.expandable

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

@Composable
fun Background(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = colorResource(id = R.color.background_stormblue),
        strokeWidth = 4.dp
    )
}
