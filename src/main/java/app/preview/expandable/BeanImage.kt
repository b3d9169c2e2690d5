/*
 * Composable that shows one drawable, recoloured to a single colour by a tint filter, framed by a
 * filled pill.
 */
package app.preview.expandable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An image tinted with [tint], drawn on a bean-shaped (pill) background of [background]. */
@Composable
fun BeanImage(
    modifier: Modifier,
    contentDescription: String,
    @DrawableRes image: Int,
    @ColorRes tint: Int,
    @ColorRes background: Int,
) {
    // Background comes before padding, so the pill spans the 16 dp inset around the image.
    // RoundedCornerShape(50) means 50 percent corners, which makes the short sides fully round.
    Image(
        painter = painterResource(image),
        contentDescription = contentDescription,
        colorFilter = ColorFilter.tint(colorResource(tint)),
        modifier = modifier
            .background(colorResource(background), RoundedCornerShape(50))
            .padding(16.dp),
    )
}
