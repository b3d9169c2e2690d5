/*
 * Builds the pieces of an expandable summary screen: a header row with an icon button and a
 * content slot, a bar holding only a close button, a title whose background and text fade in and
 * out, and a dialog body drawn over a drawable. The shared headerHeight keeps the header, the
 * close bar and the title the same height, and contentHeight sets the dialog's minimum height.
 * None of these composables hold state. Callers pass in the visibility flag, the colors and the
 * click callbacks.
 */
package app.preview.expandable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R

/**
 * Used as the fixed height of SummaryCard and CloseBar and as the minimum height of AnimatedTitle,
 * so changing it resizes all three together.
 */
val headerHeight = 56.dp
/**
 * Only a minimum for SummaryDialog. Taller content still grows the dialog because
 * wrapContentHeight comes after it in the modifier chain.
 */
val contentHeight = 120.dp

/**
 * Barra superior con un botón de ícono a la izquierda y el contenido en el espacio restante.
 * @param imageRes Ícono del botón
 * @param titleRes Descripción del ícono
 * @param content Contenido que ocupa el espacio restante de la barra
 */
@Composable
fun SummaryCard(
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The background comes after the height, so the color fills the whole 56dp row.
    val modifierCard =
        Modifier
            .fillMaxWidth()
            .height(headerHeight)
            .background(AppColorPalette.backgroundLight)

    Row(
        modifier = modifierCard,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.padding(start = 12.dp)
        ) {
            Icon(
                painter = painterResource(id = imageRes),
                contentDescription = stringResource(id = titleRes),
                modifier = Modifier.size(24.dp)
            )
        }

        // weight(1f) gives the content all the width left after the 12dp-padded button and the
        // trailing 40dp spacer, so the content stays centered between them.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            content()
        }
        // Espacio al final para equilibrar el botón de la izquierda
        Spacer(modifier = Modifier.padding(end = 12.dp).size(40.dp))
    }
}

@Composable
fun CloseBar(
    onCloseClick: () -> Unit
) {
    val modifier =
        Modifier
            .fillMaxWidth()
            .height(headerHeight)
            .background(AppColorPalette.backgroundLight)

    // No horizontal arrangement is set, so the single button sits at the start edge.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.padding(start = 12.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }
    }
}

@Composable
fun AnimatedTitle(
    title: String,
    isVisible: Boolean,
    color: Color
) {
    // El fondo se anima hacia transparente cuando el título se oculta
    val colorAnimation by animateColorAsState(
        targetValue = if (isVisible) color else Color.Transparent,
        label = "ColorAnimation"
    )
    // defaultMinSize followed by wrapContentHeight gives a box at least headerHeight tall that
    // grows if the title wraps, with the text centered vertically. The padding comes after the
    // background, so the color spans the full width.
    val modifierText = Modifier
        .background(colorAnimation)
        .fillMaxWidth()
        .defaultMinSize(minHeight = headerHeight)
        .wrapContentHeight(Alignment.CenterVertically)
        .padding(start = 24.dp)

    Box(
        modifier = modifierText,
        contentAlignment = Alignment.CenterStart
    ) {
        // Usamos AnimatedVisibility para la animación de transición
        AnimatedVisibility(
            visible = isVisible
        ) {
            // When isVisible turns false, the text color switches to transparent at once, while
            // the AnimatedVisibility exit transition and the background fade run.
            Text(
                text = title,
                color = if (isVisible) colorResource(id = R.color.primary_default_black) else Color.Transparent,
                style = AppTypography.title
            )
        }
    }
}

@Composable
fun SummaryDialog(
    @DrawableRes icon: Int,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The drawable is painted behind everything and scaled to the box width with its aspect ratio
    // kept. Because paint comes before padding, the image also covers the 8dp top gap.
    val modifier =
        Modifier
            .paint(
                painter = painterResource(id = icon),
                contentScale = ContentScale.FillWidth
            )
            .fillMaxWidth()
            .padding(top = 8.dp)
            .defaultMinSize(minHeight = contentHeight)
            .wrapContentHeight(Alignment.Top)

    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp)
        ) {
            CloseButton(onClick = { onClose() })
            // The content runs in the Column's scope, so it stacks under the close button and can
            // use ColumnScope modifiers inside the 24dp horizontal padding.
            content()
        }
    }
}
