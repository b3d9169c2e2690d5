package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

/** A thin full-width line between list rows. */
@Composable
fun ItemDivider(modifier: Modifier = Modifier) {
    // The Box has no content, so its size comes only from the width and height modifiers.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(R.color.ui_element_divider))
    )
}
