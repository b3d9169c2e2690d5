/*
 * Builds the centred head of a check-in screen as one column: the highlight icon label first, then
 * the title and an optional subtitle, with an 8 dp gap between each part.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.preview.expandable.IconLabel
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R

/**
 * The head of a check-in screen: the highlight label with its icon, the title under it and,
 * when given, a subtitle.
 */
@Composable
fun CheckInHeader(
    title: String,
    subtitle: String?,
    highlight: String,
    iconId: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The highlight label always sits on the mist blue background, whichever screen shows the
        // header.
        IconLabel(highlight, iconId = iconId, backgroundColorId = R.color.background_mistblue)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = title, textAlign = TextAlign.Center, style = AppTypography.title)
        // A null subtitle drops both the text and its spacer, so no empty 8 dp gap is left under
        // the title.
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = subtitle, textAlign = TextAlign.Center, style = AppTypography.body)
        }
    }
}
