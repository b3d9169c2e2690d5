/*
 * Composable that centres an untinted drawable on a filled 96 dp circle.
 */
package app.preview.expandable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An image drawn on a coloured circle. */
@Composable
fun CircleIcon(
    @DrawableRes id: Int,
    @ColorRes backgroundColor: Int,
    modifier: Modifier = Modifier,
) {
    // The size is appended to the caller's modifier, so the circle is 96 dp unless an earlier
    // modifier in the chain constrains it.
    Box(
        modifier = modifier.size(96.dp).background(colorResource(backgroundColor), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        // The 16 dp padding keeps it off the circle's edge.
        Image(painter = painterResource(id), contentDescription = null, modifier = Modifier.padding(16.dp))
    }
}
