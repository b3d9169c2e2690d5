/*
 * Holds the row's display fields for the layout and wraps onLinkClick in the row's click listener.
 * Icon and background follow the same value-plus-flag pattern as the featured card.
 */
package app.ui.action

import app.view.listeners.ViewClickListener
import component.ComponentItem

/**
 * A one-line task of a component list: a title and a caption beside an icon (or an image from
 * [imageUrl]); a tap anywhere on the row runs [onLinkClick].
 */
class LinkComponentViewModel(
    @JvmField val title: String,
    caption: String?,
    icon: Int? = null,
    backgroundColorId: Int? = null,
    @JvmField val onLinkClick: () -> Unit,
) : ComponentItem {

    override fun viewType(): Int = 3

    @JvmField val subtitle: String? = caption
    @JvmField val iconRes: Int? = icon
    @JvmField val backgroundColor: Int? = backgroundColorId
    /**
     * Any non-null id sets hasBackground, 0 included.
     */
    @JvmField val hasBackground: Boolean = backgroundColorId != null

    /**
     * Starts null and is the only field that can change after construction.
     */
    @JvmField var imageUrl: String? = null

    @JvmField val linkListener = ViewClickListener(onLinkClick, 5)
}
