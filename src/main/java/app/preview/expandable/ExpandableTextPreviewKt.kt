/*
 * Shows one rounded bar as a Compose preview, drawn by a Material Divider.
 */
package app.preview.expandable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

@Preview
@Composable
fun BoxPreview(height: Int = 1, color: Int) {
    // RoundedCornerShape(100) is in percent, so both ends are fully rounded. With height 1 the
    // line is 1 dp thick, colored from the given resource id.
    Divider(
        modifier = Modifier.clip(RoundedCornerShape(100)),
        thickness = height.dp,
        color = colorResource(id = color),
    )
}
