/*
 * Draws a full-width panel whose background is painted in the given colour resource with 16 dp
 * rounded corners. A 48 dp icon is centred above a label inside it.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography

/** A coloured header panel with an illustration icon and a label under it. */
@Composable
fun IllustrationHeader(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    backgroundColorRes: Int,
) {
    // The background is added after fillMaxWidth, so the coloured shape covers the full width. Any
    // padding in the caller's modifier comes before it and stays outside the colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(backgroundColorRes), RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the icon as decorative; the label text carries the
        // meaning.
        Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(text = text, style = AppTypography.label, modifier = Modifier.padding(top = 8.dp))
    }
}
