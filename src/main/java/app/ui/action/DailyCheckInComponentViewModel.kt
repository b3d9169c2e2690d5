/*
 * Carries the prompt's title, icon and two answer callbacks as public fields for the layout to
 * bind. Both click listeners are built from this model and are fixed for its lifetime.
 */
package app.ui.action

import app.view.listeners.ViewActionClickListener
import app.view.listeners.ViewClickListener
import component.ComponentItem

/**
 * The daily check-in prompt of a home screen: a question with an icon and two answers, each
 * running its own action.
 */
class DailyCheckInComponentViewModel(
    @JvmField val title: String,
    @JvmField val iconRes: Int,
    @JvmField val onPrimaryAction: () -> Unit,
    @JvmField val onSecondaryAction: () -> Unit,
) : ComponentItem {

    override fun viewType(): Int = 6

    /**
     * Both listeners are handed this model itself rather than one of the two callbacks.
     */
    @JvmField val checkInListener = ViewActionClickListener(this, 3)
    @JvmField val checkInAdapter = ViewClickListener(this, 3)
}
