/*
 * Renders one full-width, clickable option card whose border, text style and trailing icon all
 * come from its SelectorType, so the same composable draws both the default and the selected
 * state. The card is a rounded box on the theme surface color. It holds a padded row with the
 * label at the start and, when the type supplies one, an icon at the end.
 */
package app.preview.expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette.LocalAppColors

@Composable
fun SelectorItem(
    selectorType: SelectorType,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clipping before clickable keeps the press ripple inside the 8dp rounded corners. The border
    // and background are then drawn with the same shape, so the outline and the fill line up.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .border(
                border = selectorType.border(),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = LocalAppColors.current.surface,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = selectorType.textStyle()
            )
            // Only Selected yields an icon. For Default, the spacer and image are skipped entirely
            // and the row holds just the label.
            selectorType.icon()?.let {
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(id = it.iconRes),
                    contentDescription = it.contentDescription,
                )
            }
        }
    }
}
