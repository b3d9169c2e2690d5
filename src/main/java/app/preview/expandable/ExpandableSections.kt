package app.preview.expandable

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.talvivia.v2.quitgenius.R

import app.ui.theme.AppTypography as TextStyles

/**
 * Describes a labeled paragraph that can be toggled between hidden and visible.
 *
 * @param header The label of the paragraph that will always be displayed.
 * @param body The text of the paragraph that will only be visible when expanded.
 */
@Composable
fun ExpandableTextSection(
    header: String,
    body: String,
    modifier: Modifier = Modifier,
    extra: String = "",
    initiallyExpanded: Boolean = true,
) = ExpandableContent(
    header = header,
    body = {
        if (extra.isNotEmpty()) {
            // The extra label and its spacer appear only for a non-empty extra. The resource
            // variant maps a null id to an empty string, so it shows neither.
            Text(
                text = extra,
                style = TextStyles.label,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        Text(
            text = body,
            style = TextStyles.paragraph,
        )
    },
    modifier = modifier,
    initiallyExpanded = initiallyExpanded,
)

/**
 * Describes a labeled paragraph that can be toggled between hidden and visible.
 * Takes resource identifiers instead of direct string values.
 *
 * @param header The resource identifier of the label of the paragraph that will always be displayed.
 * @param body The resource identifier of the text of the paragraph that will only be visible when expanded.
 * @param extra The resource identifier of the text of the paragraph that will only be visible when expanded above the body.
 */
@Composable
fun ExpandableResourceSection(
    @StringRes header: Int,
    @StringRes body: Int,
    modifier: Modifier = Modifier,
    @StringRes extra: Int? = null,
    initiallyExpanded: Boolean = true,
) = ExpandableTextSection(
    header = stringResource(id = header),
    body = stringResource(id = body),
    modifier = modifier,
    extra = if (extra != null) stringResource(id = extra) else "",
    initiallyExpanded = initiallyExpanded,
)

/**
 * Describes a labelled section of data that can be toggled between hidden and visible.
 *
 * @param header The label of the section that will always be displayed.
 * @param body The contents that will only be visible when expanded, placed in a column.
 * @param modifier The modifier to be applied to the section.
 * @param initiallyExpanded The initial state of the section. [true] by default.
 */
@Composable
fun ExpandableContent(
    header: String,
    body: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = true,
) {
    // Because remember has no key, a later change to initiallyExpanded does not reset the section.
    // The flag is also lost when the section leaves composition.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }

    ExpandableHeader(
        header = header,
        body = body,
        expanded = isExpanded,
        onClick = { isExpanded = !isExpanded },
        modifier = modifier,
    )
}

/**
 * Stateless: the caller owns the expanded flag and flips it in onClick. The click area covers the
 * whole column, so tapping the shown body also collapses the section.
 */
@Composable
fun ExpandableHeader(
    header: String,
    body: @Composable ColumnScope.() -> Unit,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .animateContentSize()
        .fillMaxWidth()
        .clickable { onClick() }
        .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp),
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Header is always visible.
        Text(
            text = header,
            modifier = Modifier.weight(1f),
            style = TextStyles.label,
        )

        // The chevron is drawn unrotated when expanded and flipped 180 degrees when collapsed.
        val rotation = when (expanded) {
            true -> 0f
            else -> 180f
        }

        // The graphicsLayer is skipped when there is no rotation. The content description names
        // the action a tap will perform.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = stringResource(
                if (expanded) R.string.show_less else R.string.show_more,
            ),
            modifier = if (rotation == 0f) Modifier else Modifier.graphicsLayer(
                rotationZ = rotation,
            ),
            tint = colorResource(id = co.talvivia.v2.quitgenius.R.color.primary_default_black),
        )
    }

    // The body is composed only while expanded, so any state inside it is dropped on collapse.
    // animateContentSize on the column animates the height change both ways.
    if (expanded) {
        Spacer(modifier = Modifier.height(20.dp))
        body()
    }
}

/**
 * Adds a divider between each [elements].
 *
 * @param elements A list of Composables to divide.
 * @param modifier The modifier to be applied to the container of the elements.
 * @param divider Optional override for the divider element.
 */
@Composable
fun DividedElements(
    elements: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    divider: @Composable () -> Unit = {
        val density = LocalDensity.current
        val width = with(density) {
            // This is three quarters of the screen width, converted to pixels. For example, a
            // 400dp screen at density 2 gives 300dp, or 600px. It is read here because the draw
            // lambda below cannot read composition locals.
            LocalConfiguration.current.screenWidthDp.dp.times(3f / 4f).toPx()
        }

        Canvas(modifier = Modifier.fillMaxWidth()) {
            drawLine(
                color = Color.LightGray,
                start = Offset(0f, 30f),
                end = Offset(width, 30f),
                strokeWidth = 5f,
            )
        }
    },
) = Column(
    modifier = modifier
        // Add a border and clip the children to its shape.
        .border(width = 1.dp, color = colorResource(id = co.talvivia.v2.quitgenius.R.color.ui_element_divider), shape = RoundedCornerShape(8.dp))
        .clip(shape = RoundedCornerShape(8.dp))
        .clipToBounds(),
) {
    elements.forEachIndexed { index, element ->
        element()

        // The divider goes only between elements, never after the last one. An empty list draws
        // nothing, and a single element gets no divider.
        if (index < elements.size - 1) {
            divider()
        }
    }
}
