/*
 * Splits each optional button pair into a label, a click listener and a has-flag, so the layout
 * can hide a button whose pair is null. The icon and background work the same way: a value plus a
 * flag telling whether it was given.
 */
package app.ui.action

import app.view.listeners.ViewClickListener
import component.ComponentItem

/**
 * Highlighted card of a component list: a title, a caption, an icon (or an image from
 * [imageUrl]) and up to two buttons, each given as its label and what a tap on it does.
 */
class FeaturedComponentViewModel(
    @JvmField val title: String,
    caption: String?,
    icon: Int? = null,
    backgroundColorId: Int? = null,
    action: Pair<String, () -> Unit>? = null,
    secondAction: Pair<String, () -> Unit>? = null,
) : ComponentItem {

    override fun viewType(): Int = 1

    @JvmField val subtitle: String? = caption
    @JvmField val iconRes: Int? = icon
    @JvmField val backgroundColor: Int? = backgroundColorId
    /**
     * Only null counts as no background; an id of 0 still makes hasBackground true.
     */
    @JvmField val hasBackground: Boolean = backgroundColorId != null

    @JvmField val primaryLabel: String? = action?.first
    /**
     * The primary button wraps its lambda in an ActionClickListener and the secondary one in a
     * ViewClickListener; each listener is null when its pair is null.
     */
    @JvmField val primaryAction: ActionClickListener? = action?.let { ActionClickListener(it.second, 2) }
    @JvmField val hasPrimaryAction: Boolean = action != null

    @JvmField val secondaryLabel: String? = secondAction?.first
    @JvmField val secondaryAction: ViewClickListener? = secondAction?.let { ViewClickListener(it.second, 5) }
    @JvmField val hasSecondaryAction: Boolean = secondAction != null

    /**
     * imageUrl is the one mutable field; it starts null and can be set after construction.
     */
    @JvmField var imageUrl: String? = null
}
