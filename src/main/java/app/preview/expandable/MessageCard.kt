/*
 * Composable card with a title and a bulleted list, coloured and styled from the app theme
 * objects.
 */
package app.preview.expandable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette
import app.ui.theme.AppTypography

/** A card with a title above a list of messages, one bullet line each. */
@Composable
fun MessageCard(
    title: String,
    messages: List<String>,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended to the caller's modifier, so the card always spans the width it is
    // offered.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColorPalette.backgroundActionHovered),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = AppTypography.selectedTextStyle)
            // The 8 dp spacer comes before each message, so it also separates the first message
            // from the title. An empty list shows the title alone.
            messages.forEach { message ->
                Spacer(modifier = Modifier.height(8.dp))
                // The escape is the bullet character, followed by a space and the message.
                Text(text = "\u2022 $message", style = AppTypography.body)
            }
        }
    }
}
