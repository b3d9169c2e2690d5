/*
 * Builds a plain card through one of two public constructors. The drawable form sets iconResId and
 * leaves imageUrl null. The URL form leaves iconResId null and may pass a null URL, leaving both
 * unset.
 */
package app.main.common.core.widget.task

import androidx.annotation.DrawableRes

/**
 * A plain task card showing either a drawable or an image loaded from a URL; tapping it runs
 * [action].
 */
class CardTask private constructor(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconResId: Int?,
    val imageUrl: String?,
    val action: () -> Unit
) : HomeTask() {
    constructor(title: String, subtitle: String, @DrawableRes iconResId: Int, action: () -> Unit) :
        this(title, subtitle, iconResId, null, action)

    constructor(title: String, subtitle: String, imageUrl: String?, action: () -> Unit) :
        this(title, subtitle, null, imageUrl, action)
}
