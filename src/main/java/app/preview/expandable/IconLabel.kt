/*
 * Composable chip that puts an untinted icon and a text in one row on a pill background. Both ids
 * go to painterResource and colorResource, so they must be drawable and colour resource ids.
 */
package app.preview.expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A rounded label: the icon and the text side by side on a coloured background.
 */
@Composable
fun IconLabel(
    text: String,
    iconId: Int,
    backgroundColorId: Int,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the pill includes the 12 by 6 dp inset. CenterVertically
    // lines the icon up with the text.
    Row(
        modifier = modifier
            .background(colorResource(backgroundColorId), RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so screen readers announce only the text.
        Image(painter = painterResource(iconId), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(text = text)
    }
}
