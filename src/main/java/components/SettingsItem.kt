/*
 * Builds a tappable settings row: a 24 dp icon, then the label 16 dp after it, both centred
 * vertically.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A settings row: an icon followed by its label; the whole row runs [onClick] when tapped. */
@Composable
fun SettingsItem(
    text: String,
    textStyle: TextStyle,
    iconRes: Int,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the tap area and its ripple include the 16 dp vertical
    // padding. With the default empty onClick, the row still reacts to taps but does nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative; screen readers read the label instead.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(text = text, style = textStyle, modifier = Modifier.padding(start = 16.dp))
    }
}
