/*
 * Carousel section model that copies its constructor arguments into the field names its layout
 * binds to.
 */
package app.ui.action

import app.view.listeners.ViewClickListener
import component.ComponentItem

/**
 * A titled carousel of cards with a button below it: [onClickAction] runs on the button,
 * [onPrimaryClick] each time the carousel is swiped.
 */
class BulletCarouselComponentViewModel(
    title: String,
    actionLabel: String,
    captionUpdate: () -> Unit,
    action: () -> Unit,
    @JvmField val items: List<ComponentItem>,
) : ComponentItem {

    override fun viewType(): Int = 14

    @JvmField val sectionTitleText: String = title
    @JvmField val primaryButtonText: String = actionLabel
    @JvmField val onPrimaryClick: () -> Unit = captionUpdate
    @JvmField val onClickAction: () -> Unit = action
    /**
     * Holds the same list as items, so either name gives the same cards.
     */
    @JvmField val componentItems: List<ComponentItem> = items
    /**
     * The listener is given this model and selector 2. It is built last, so every field above is
     * already set when it receives this.
     */
    @JvmField val primaryButtonClickListener = ViewClickListener(this, 2)
}
