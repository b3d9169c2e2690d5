package components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyDefaults
import co.talvivia.v2.quitgenius.R

/** Plain text in the given style. */
@Composable
fun StyledText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(text = text, style = style, modifier = modifier)
}

/** A length tag ("30 min" style, from minutes_label) followed by its label, on one row. */
@Composable
fun MinutesBullet(minutes: Int, text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.minutes_label, minutes.toString()),
            style = TypographyDefaults.caption1Bold,
        )
        Text(text = text, style = TypographyDefaults.caption1Regular)
    }
}

/** The skip action of a toolbar. */
@Composable
fun SkipButton(onSkip: () -> Unit) {
    TextButton(onClick = onSkip) {
        Text(text = stringResource(R.string.onboarding_skip), style = TypographyDefaults.button1)
    }
}

/** A card heading, cut off with an ellipsis after [maxLines] lines. */
@Composable
fun CardHeading(text: String, maxLines: Int, modifier: Modifier = Modifier) {
    Text(
        text = text,
        style = TypographyDefaults.caption1Bold,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier,
    )
}

/** A title followed by its messages as bullets, in list order. */
@Composable
fun CardDescription(title: String, messages: List<String>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = TypographyDefaults.body1Bold)
        messages.forEach { message ->
            Text(text = "\u2022 $message", style = TypographyDefaults.body1Regular)
        }
    }
}

/** An illustration drawn on a rounded background of the given colour. */
@Composable
fun Illustration(@DrawableRes image: Int, @ColorRes background: Int, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(background), RoundedCornerShape(16.dp))
            .padding(16.dp),
    )
}

/** A text button; [action] runs on tap while [enabled]. */
@Composable
fun Button(modifier: Modifier = Modifier, enabled: Boolean, text: String, action: () -> Unit) =
    PrimaryButton(modifier = modifier, text = text, isEnabled = enabled, onClick = action)
