/*
 * One order-history row holding title and text resources, position flags, and a dot icon chosen
 * from its position.
 */
package app.melvarex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.talvivia.v2.quitgenius.R

data class ItemOrderHistoryViewModel(@StringRes val title: Int, @StringRes val text: Int, val isFirst: Boolean, val isLast: Boolean) {

    /**
     * The first row shows the empty dot; every later row, the last included, shows the filled one.
     */
    @DrawableRes
    val iconRes: Int = if (isFirst) R.drawable.dot_empty else R.drawable.dot_filled
}
