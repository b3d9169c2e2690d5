/*
 * Three small Compose building blocks for screens: a full-width title bar, a scaffold on the light
 * app background, and a row that puts an icon button before arbitrary content. They share the app
 * theme objects. None of them takes a modifier, so their size and placement come from the parent
 * layout.
 */
package app.preview.expandable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette
import app.ui.theme.AppTypography

/** A screen title on [background]; centred when [centered], else start-aligned. */
@Composable
fun ScreenTitle(text: String, centered: Boolean, background: Color) {
    // fillMaxWidth comes before background, so the colour covers the whole row. Padding after
    // background keeps the text 24 by 16 dp inside that colour. textAlign only has a visible
    // effect because the text is full width.
    Text(
        text = text,
        style = AppTypography.title,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = 24.dp, vertical = 16.dp),
    )
}

/** A plain screen on the light background holding [content]. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    // The Box applies the scaffold's paddingValues, so content stays clear of the insets the
    // scaffold reports.
    Scaffold(containerColor = AppColorPalette.backgroundLight) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) { content() }
    }
}

/** An icon button ([icon], described by [description]) followed by [content] on the same row. */
@Composable
fun CloseIconButton(
    @DrawableRes icon: Int,
    @StringRes description: Int,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The button has no modifier, so it keeps IconButton's default size whatever the content
        // beside it.
        IconButton(onClick = onClick) {
            Icon(painter = painterResource(icon), contentDescription = stringResource(description))
        }
        content()
    }
}
