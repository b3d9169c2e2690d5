/*
 * Maps each of the two selector states to its look. Default gets a 1dp divider-colored border, the
 * default text style and no icon. Selected gets a 2dp accent border, the selected text style and
 * an Icon built from its default values.
 */
package app.preview.expandable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColorPalette.LocalAppColors
import app.ui.theme.AppTypography
import co.talvivia.v2.quitgenius.R

enum class SelectorType {
    Default,
    Selected;

    @Composable
    fun border(): BorderStroke = when (this) {
        Default -> BorderStroke(1.dp, colorResource(id = R.color.ui_element_divider))
        Selected -> BorderStroke(2.dp, LocalAppColors.current.accent)
    }

    /**
     * This function is not composable because it only builds data. The drawable id is turned into
     * a painter later, by painterResource in SelectorItem.
     */
    fun icon(): Icon? = when (this) {
        Default -> null
        Selected -> Icon()
    }

    @Composable
    fun textStyle(): TextStyle = when (this) {
        Default -> AppTypography.defaultTextStyle
        Selected -> AppTypography.selectedTextStyle
    }

    data class Icon(
        @DrawableRes
        val iconRes: Int = R.drawable.ic_selector_default,
        val contentDescription: String = "Selected"
    )

}
