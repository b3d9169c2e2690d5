/*
 * Provides two forms of a header. The first is an expanded header 320 dp high, with a cropped
 * picture, a back arrow and the caller's content stacked on it. The second is a collapsed bar 56
 * dp high with a centred title. Both heights are public values that callers can read. The
 * collapsed bar draws only while isVisible is true.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.talvivia.v2.quitgenius.R

/**
 * The fixed height of the expanded header; the picture fills this whole box.
 */
val ExpandedTopBarHeight = 320.dp
val CollapsedTopBarHeight = 56.dp

/**
 * The large header: the stage picture behind a back button and the given content, laid out in a
 * column over the picture's lower part.
 */
@Composable
fun ExpandedTopBar(@DrawableRes headerImage: Int, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().height(ExpandedTopBarHeight)) {
        // ContentScale.Crop fills the box at any picture ratio and cuts off the edges that
        // overflow.
        Image(
            painter = painterResource(id = headerImage),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // It is drawn after the picture, so the arrow sits on top of it. clickable comes after the
        // 16 dp padding, so only the arrow itself takes taps.
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier.padding(16.dp).clickable(onClick = onBack),
        )
        // The caller's content is anchored to the bottom start corner, 24 dp above the bottom
        // edge, and is drawn over the picture.
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            content = content,
        )
    }
}

/**
 * The thin bar with the title, shown only once the large header has scrolled away.
 */
@Composable
fun CollapsedTopBar(title: String, isVisible: Boolean, color: Color) {
    // When isVisible is false nothing is emitted, so the bar takes up no space at all rather than
    // being hidden in place.
    if (isVisible) {
        Box(
            modifier = Modifier.fillMaxWidth().height(CollapsedTopBarHeight).background(color),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = title)
        }
    }
}
