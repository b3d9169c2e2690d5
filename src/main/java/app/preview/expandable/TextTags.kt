/*
 * Two composables that draw text on a coloured background: a pill-shaped tag and a rounded tile
 * holding one initial. Both take colour resource ids.
 */
package app.preview.expandable

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography

/** A short text in [textColor] on a pill of [backgroundColor]. */
@Composable
fun highlightTag(text: String, @ColorRes textColor: Int, @ColorRes backgroundColor: Int) {
    // Background comes before padding, so the pill includes the 12 by 4 dp inset.
    // RoundedCornerShape(50) makes the ends fully round.
    Text(
        text = text,
        color = colorResource(textColor),
        style = AppTypography.label,
        modifier = Modifier
            .background(colorResource(backgroundColor), RoundedCornerShape(50))
            .padding(horizontal = 12.dp, vertical = 4.dp),
    )
}

/** The first letter of [title] on a rounded tile of [color], padded by the given dp values. */
@Composable
fun titleIcon(modifier: Modifier, title: String, @ColorRes color: Int, horizontalPadding: Int, verticalPadding: Int) {
    // The padding arguments are plain Ints turned into dp. For example, 8 and 4 give an 8 by 4 dp
    // inset around the letter.
    Box(
        modifier = modifier
            .background(colorResource(color), RoundedCornerShape(8.dp))
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        // take(1) yields an empty string for an empty title, so the tile then shows no letter.
        // Kotlin's uppercase() ignores the device locale, so "apple" shows "A".
        Text(text = title.take(1).uppercase(), style = AppTypography.subtitle)
    }
}
