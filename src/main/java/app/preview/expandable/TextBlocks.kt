/*
 * Composable building blocks that lay out short pieces of text with a bullet, an icon or a
 * highlight tag. Colours and icons arrive as Android resource ids (Int) and are resolved with
 * colorResource and painterResource during composition. The functions share no state.
 * highlightedSection and titleWithSubtitle delegate their tag and icon to highlightTag and
 * titleIcon, passing their colour and padding arguments straight through.
 */
package app.preview.expandable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography as TextTypography
import co.talvivia.v2.quitgenius.R

/**
 * The bullet and the text are separate children of the Row, so when a long text wraps, its later
 * lines stay indented past the bullet and the 8dp gap instead of starting under the bullet.
 */
@Composable
fun bulletPointText(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        Text(
            text = stringResource(R.string.bullet_point),
            style = textStyle
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            style = textStyle
        )
    }
}

@Composable
fun iconLabel(
    text: String,
    style: TextStyle,
    iconRes: Int,
    tint: Int? = null,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // The label text also serves as the image's contentDescription, so callers need no
        // separate accessibility string.
        Image(
            painter = painterResource(iconRes),
            contentDescription = text,
            // Tint only when a colour resource is given
            colorFilter = if (tint != null) ColorFilter.tint(colorResource(tint)) else null
        )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp),
            style = style
        )
    }
}

@Composable
fun highlightedSection(
    title: String,
    subtitle: String?,
    highlightText: String,
    color: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the tag colour varies per call; the tag background is always background_mistblue.
        highlightTag(highlightText, color, R.color.background_mistblue)
        Spacer(Modifier.height(20.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TextTypography.body
        )
        // A null subtitle drops both the text and its 20dp spacer, so no empty gap is left under
        // the title.
        if (subtitle != null) {
            Spacer(Modifier.height(20.dp))
            Text(
                text = subtitle,
                textAlign = TextAlign.Center,
                style = TextTypography.caption
            )
        }
    }
}

@Composable
fun titleWithSubtitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    textColor: Int,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
    contentColor: Int,
    horizontalPadding: Int,
    verticalPadding: Int,
) {
    // Row takes the height of its tallest child
    Row(modifier = modifier.height(IntrinsicSize.Max)) {
        // The icon is fixed at 56dp tall, so the row is 56dp or the text column's height,
        // whichever is larger. contentColor and both padding arguments are used only by the icon.
        titleIcon(Modifier.height(56.dp), title, contentColor, horizontalPadding, verticalPadding)
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterVertically)
                .padding(horizontal = 16.dp)
        ) {
            // The title is capped at two lines with an ellipsis, but the subtitle is not, so a
            // long subtitle is what can make the row taller than the icon.
            Text(
                text = title,
                color = colorResource(textColor),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleStyle,
            )
            Text(
                text = subtitle,
                color = colorResource(textColor),
                style = subtitleStyle,
            )
        }
    }
}
