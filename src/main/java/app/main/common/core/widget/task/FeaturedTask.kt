/*
 * The icon and image are mutable properties set after construction, and both stay null until
 * assigned.
 */
package app.main.common.core.widget.task

import androidx.annotation.DrawableRes

/**
 * The highlighted task: each action is a button label and what the button does; a null action has
 * no button. It shows [iconResId] or, when set, the image at [imageUrl].
 */
class FeaturedTask(
    val title: String,
    val subtitle: String,
    val primaryAction: Pair<String, () -> Unit>?,
    val secondaryAction: Pair<String, () -> Unit>?
) : HomeTask() {
    @DrawableRes
    var iconResId: Int? = null
    var imageUrl: String? = null
}
