/*
 * Renders one step of a stage as a clickable row: a 40 dp circle, then the step's title above its
 * detail text. The step's style supplies three resources, the circle's background colour, the icon
 * and the icon's tint, and all three are resolved here.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.title.StepItemViewModel

/**
 * One step of a stage: its status icon in a coloured circle, then its title and duration.
 */
@Composable
fun StepItem(step: StepItemViewModel, onClick: () -> Unit) {
    // clickable comes before the padding, so the whole padded row takes taps, not only its
    // content.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background shape draws the circle, and the Box centres the icon inside it at the
        // image's own size.
        Box(
            modifier = Modifier.size(40.dp).background(colorResource(step.style.background), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The tint filter replaces the drawable's own colours with the style's tint colour.
            Image(
                painter = painterResource(id = step.style.icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(step.style.tint)),
            )
        }
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // The title sits above the detail text in a plain column with no styling of its own.
            Text(text = step.title)
            Text(text = step.detail)
        }
    }
}
