/*
 * A composable top bar: a full-width column holding a text button, whose row shows an icon and a
 * label, and then the caller's content slot. The icon and the label share the secondary button
 * text color, so they read as one control. The icon's content description is null because the
 * label beside it already names the action.
 */
package views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette
import app.ui.theme.AppTypography

/**
 * A top bar with a back button (icon and label) that runs [onClick], and [content] (such as a
 * progress bar) beneath it across the full width.
 */
@Composable
fun BackTopBar(
    @DrawableRes imageResource: Int,
    @StringRes buttonTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // The padding applies to the whole column, so the button and the content below it both sit
    // 16dp from the sides.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        TextButton(onClick = onClick) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(imageResource),
                    contentDescription = null,
                    tint = AppColorPalette.textButtonSecondary,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(buttonTextId),
                    style = AppTypography.buttonLabel,
                    color = AppColorPalette.textButtonSecondary,
                )
            }
        }
        // The content is drawn after the button in the same column, so it sits below the button.
        // The default empty lambda adds nothing.
        content()
    }
}
