/*
 * List item model that exposes its constructor arguments as JvmField values for a layout.
 */
package app.ui.action

import component.ComponentItem

/**
 * The member's current intention: its wording and how long it runs; the edit button shows only
 * when [onClick] is given.
 */
class ActiveIntentionComponentViewModel(
    title: String,
    caption: String,
    onEditClick: (() -> Unit)? = null,
) : ComponentItem {

    /**
     * Each ComponentItem class here returns its own number from viewType, and this one returns 15.
     */
    override fun viewType(): Int = 15

    @JvmField val intentionName: String = title
    @JvmField val intentionDuration: String = caption
    @JvmField val onClick: (() -> Unit)? = onEditClick
    /**
     * Computed once, so it always agrees with onClick.
     */
    @JvmField val hasOnClick: Boolean = onEditClick != null
}
