/*
 * Copies its constructor values into public fields for the card layout, under new names: action
 * becomes buttonTitle, imageRes becomes iconId and onActionClick becomes onEdit.
 */
package app.ui.action

import app.view.listeners.ViewClickListener
import component.ComponentItem

/**
 * A card with an icon, a title, a caption and one button; a tap on the button runs [onEdit].
 * [imageTint] and [imageBg] are colour values, [imagePadding] is the icon padding in pixels.
 */
class EditComponentViewModel(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    action: String,
    imageRes: Int,
    imageTint: Int? = null,
    imageBg: Int = 0,
    imagePadding: Float? = null,
    onActionClick: () -> Unit,
) : ComponentItem {

    override fun viewType(): Int = 5

    @JvmField val buttonTitle: String = action
    @JvmField val iconId: Int = imageRes
    /**
     * A missing tint or padding stays null rather than taking a default, while a missing
     * background colour becomes 0.
     */
    @JvmField val tint: Int? = imageTint
    @JvmField val backgroundTint: Int = imageBg
    @JvmField val iconPadding: Float? = imagePadding
    @JvmField val onEdit: () -> Unit = onActionClick
    @JvmField val click = ViewClickListener(this, 4)
}
