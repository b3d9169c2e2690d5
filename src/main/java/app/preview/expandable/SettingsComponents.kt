/*
 * Provides settings-screen building blocks that take color resource ids and resolve them with
 * colorResource during composition. They include a full-width tappable text button, a tappable
 * two-line section header on a colored background, and a 1dp divider in the shared divider color.
 */
package app.preview.expandable

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R

@Composable
fun StyledButton(
    text: String,
    style: TextStyle,
    @ColorRes color: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes after clickable, so the 16dp of vertical space above and below the text is
    // part of the tap target.
    Text(
        text = text,
        style = style,
        color = colorResource(color),
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 16.dp)
    )
}

@Composable
fun SectionHeader(
    title: String,
    subtitle: String,
    @ColorRes bgcolor: Int,
    @ColorRes titleTextColor: Int,
    @ColorRes subtitleTextColor: Int,
    onClick: () -> Unit
) {
    // The padding is 16dp horizontal and 24dp vertical. It is applied after background and
    // clickable, so the colored fill and the tap area both cover the padded space.
    Column(
        modifier = Modifier
            .background(colorResource(bgcolor))
            .clickable { onClick() }
            .padding(16.dp, 24.dp)
    ) {
        // The 8dp start inset adds to the Column's 16dp horizontal padding, so the text sits 24dp
        // from the edge.
        Text(
            text = title,
            style = AppTypography.selectedTextStyle,
            color = colorResource(titleTextColor),
            modifier = Modifier.padding(start = 8.dp).fillMaxWidth().wrapContentHeight()
        )
        Text(
            text = subtitle,
            style = AppTypography.subtitleStyle,
            color = colorResource(subtitleTextColor),
            modifier = Modifier.padding(start = 8.dp).fillMaxWidth().wrapContentHeight()
        )
    }
}

@Composable
fun Divider(modifier: Modifier = Modifier) {
    // This call resolves to the Material3 Divider, because only that one accepts thickness and
    // color. The local Divider takes just a modifier.
    Divider(
        modifier = modifier,
        thickness = 1.dp,
        color = colorResource(id = R.color.ui_element_divider)
    )
}
