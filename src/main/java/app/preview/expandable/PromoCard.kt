/*
 * Renders a dark promo card that can be dismissed, plus a screen function that places it below a
 * 16dp gap. The text button and the close button both send taps to the same onClick supplied by
 * the caller. Each does so through its own wrapper object, remembered per onClick value. The
 * screen function forwards only the title, the button text and the handler to the card.
 */
package app.preview.expandable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.VerticalGap
import app.ui.theme.AppColorPalette
import app.ui.theme.AppTypography

/**
 * Dark elevated card with a title, a clickable button text and a close button;
 * both the button text and the close button invoke [onClick].
 */
@Composable
fun drawGotItCard(
    modifier: Modifier = Modifier,
    title: String = "Wayfarer",
    buttonText: String = "GOT IT!",
    onClick : () -> Unit = NoOpAction) {
    // The card wraps its content height and does not receive the caller's modifier; the 4dp
    // corners and 12dp elevation are fixed.
    ElevatedCard (
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = AppColorPalette.primaryDefaultBlack),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 12.dp)
    ) {
        // Lays out the text column and the close button from start to end, centred vertically.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // The caller's modifier lands on this column. fillMaxWidth(0.9f) takes 90% of the
            // width, so a 360dp card gives the column 324dp and leaves 36dp for the 16dp close
            // icon and its 16dp end padding.
            Column(modifier = modifier
                .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .fillMaxWidth(0.9f)) {
                // The title has no bottom padding, so the button text's 8dp top padding alone sets
                // the gap between them.
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppColorPalette.textButtonSecondary,
                    style = AppTypography.subtitle
                )
                // remember keyed on onClick keeps one ActionWrapper across recompositions and
                // builds a new one only when a different onClick arrives.
                Text(
                    text = buttonText,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .clickable(onClick = remember(onClick) { ActionWrapper(onClick) }),
                    color = AppColorPalette.textButtonSecondary,
                    style = AppTypography.buttonLabel
                )
            }
            // Shares onClick with the text button, so closing and confirming have the same effect;
            // the 12dp top padding shifts it down within the centred row.
            CloseButton(
                modifier = Modifier
                    .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
                    .size(16.dp),
                color = AppColorPalette.backgroundLight,
                onClick = remember(onClick) { DismissWrapper(onClick) }
            )
        }
    }
}

/**
 * The "got it" card preceded by a 16dp gap.
 */
@Composable
fun drawGotItScreen(modifier: Modifier = Modifier,
                    title: String = "Wayfarer",
                    buttonText: String = "GOT IT!",
                    onClick : () -> Unit = NoOpHandler) {
    // The gap comes first, so the card renders 16dp below whatever precedes this screen.
    Column {
        VerticalGap(modifier = Modifier.height(16.dp))
        // Only the title, button text and onClick are passed on, so the card keeps its default
        // modifier.
        drawGotItCard(title = title, buttonText = buttonText, onClick = onClick)
    }
}
