/*
 * Defines four Compose buttons that share the palette, the button label typography and 8dp or
 * pill-shaped corners. The three text buttons wrap the material Button and set the label colour on
 * the Text itself, so their labels keep one colour whether enabled or not. ElevatedIconButton uses
 * the material3 ElevatedButton and paints its own offset block behind it.
 */
package app.preview.expandable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ButtonDefaults as Material3ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import app.ui.theme.AppColorPalette as ColorPalette

/**
 * Full-width dark button that is at least 54dp tall; only the background changes when disabled.
 */
@Composable
fun ButtonWithText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    text: String,
) {
    // wrapContentHeight comes before defaultMinSize, so a one-line label still yields 54dp and
    // longer labels can grow past it.
    Button(
        onClick = onClick,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .defaultMinSize(minHeight = 54.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorPalette.primaryDefaultBlack,
            contentColor = ColorPalette.textButtonSecondary,
            disabledBackgroundColor = ColorPalette.primaryDisabledBlack,
            disabledContentColor = ColorPalette.textButtonSecondary,
        ),
        shape = RoundedCornerShape(8.dp), // üçè radius 8
    ) {
        // An explicit colour here overrides the content colour the Button provides, so
        // disabledContentColor never reaches this label.
        Text(
            text = text,
            style = AppTypography.buttonLabel,
            color = ColorPalette.textButtonSecondary,
        )
    }
}

/**
 * Light button with a dark border, no fillMaxWidth, and no defaults for onClick or enabled, so
 * callers must pass both.
 */
@Composable
fun ElevatedButtonWithText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    text: String,
) {
    // The border colour is chosen from enabled, unlike the fixed background colours in
    // buttonColors.
    Button(
        onClick = onClick,
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = 54.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorPalette.backgroundLight,
            contentColor = ColorPalette.textButtonPrimary,
            disabledBackgroundColor = ColorPalette.primaryDisabledBlack,
            disabledContentColor = ColorPalette.textButtonSecondary,
        ),
        shape = RoundedCornerShape(8.dp), // üçè radius 8
        border = BorderStroke(
            width = 1.dp,
            color = if (enabled) ColorPalette.primaryDefaultBlack else ColorPalette.primaryDisabledBlack
        ),
    ) {
        // The label stays textButtonPrimary even when disabled on the primaryDisabledBlack
        // background.
        Text(
            text = text,
            style = AppTypography.buttonLabel,
            color = ColorPalette.textButtonPrimary,
        )
    }
}

/**
 * Pill-shaped button that uses the caller's modifier unchanged, so it gets no minimum height or
 * width.
 */
@Composable
fun OutlinedButtonWithText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    text: String,
) {
    // A 100dp radius is clamped to half the shorter side, so any button up to 200dp tall gets
    // fully round ends.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(100.dp), //  üçè radius 100
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorPalette.backgroundLight,
            contentColor = ColorPalette.textButtonSecondary,
            disabledBackgroundColor = ColorPalette.primaryDisabledBlack,
            disabledContentColor = ColorPalette.textButtonSecondary,
            ),
        enabled = enabled,
        border = BorderStroke(
            width = 2.dp, //üçè border 2dp
            color = ColorPalette.primaryDefaultBlack
        ),
    ) {
        // This padding adds to the Button's own content padding, giving extra room around the
        // label.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = AppTypography.buttonLabel,
            color = ColorPalette.textButtonPrimary
        )
    }
}

/**
 * Icon button with a solid dark block behind it that looks like a hard shadow.
 */
@Composable
fun ElevatedIconButton(
    modifier: Modifier = Modifier,
    iconId: Int,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    ElevatedButton(
        onClick = onClick,
        // dark rounded rectangle behind the button, offset further when enabled
        modifier = modifier.drawBehind {
            // At density 2, the enabled offset is 16px right and 16px down, and the disabled
            // offset is 8px.
            val topLeft = if (enabled) {
                Offset(8.dp.toPx(), 8.dp.toPx())
            } else {
                Offset(4.dp.toPx(), 4.dp.toPx())
            }
            // This matches the button's 8dp corner shape, so the block's outline follows the
            // button's.
            val radius = 8.dp.toPx()
            // The block is the button's own size, so the offset part extends outside its bounds;
            // leave room in the layout or it may overlap nearby content.
            drawRoundRect(
                color = ColorPalette.primaryDefaultBlack,
                topLeft = topLeft,
                size = Size(size.width, size.height),
                cornerRadius = CornerRadius(radius, radius)
            )
        },
        enabled = enabled,
        shape = RoundedCornerShape(8.dp), // üçè radius 8
        colors = Material3ButtonDefaults.elevatedButtonColors(
            containerColor = ColorPalette.backgroundLight,
            contentColor = ColorPalette.iconButtonContent,
        ),
        border = BorderStroke(
            width = 2.dp, //üçè border 2dp
            color = ColorPalette.primaryDefaultBlack
        )
    ) {
        // iconId must be a resource that painterResource can load; contentDescription is the label
        // accessibility services read.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = contentDescription,
        )
    }
}
