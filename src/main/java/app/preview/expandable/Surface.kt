/*
 * Draws a determinate horizontal progress bar, made pill-shaped by clipping to fully rounded
 * corners. It uses a storm-blue fill and a storm-gray track unless the caller passes other colors.
 */
package app.preview.expandable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import co.talvivia.v2.quitgenius.R

@Composable
fun ColoredSurface(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.background_stormblue),
    contentColor: Color = colorResource(id = R.color.background_stormgray),
) {
    // progress is the filled fraction, expected between 0 and 1. For example, 0.25f fills a
    // quarter of the bar's width.
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier.clip(RoundedCornerShape(100)),
        color = color,
        trackColor = contentColor
    )
}
