/*
 * Card model that splits its label-and-callback pair into separate fields the layout binds to.
 */
package app.ui.action

import component.ComponentItem

/**
 * Entry card of the onboarding programme: a title, a description and one button, given as its
 * label and what a tap on it does.
 */
class BelneNexComponentViewModel(
    @JvmField val title: String,
    description: String,
    action: Pair<String, () -> Unit>,
) : ComponentItem {

    override fun viewType(): Int = 17

    @JvmField val subtitle: String = description
    @JvmField val buttonLabel: String = action.first
    /**
     * Only the callback, with selector 1, goes to ActionClickListener; the label stays in
     * buttonLabel.
     */
    @JvmField val action = ActionClickListener(action.second, 1)
}
