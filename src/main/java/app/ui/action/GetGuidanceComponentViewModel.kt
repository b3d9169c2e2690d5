/*
 * Breaks the button pair into buttonLabel and a click listener around the pair's lambda. Every
 * field is fixed at construction.
 */
package app.ui.action

import component.ComponentItem

/**
 * Card that offers guidance: a title, a description and one button, given as its label and what
 * a tap on it does.
 */
class GetGuidanceComponentViewModel(
    @JvmField val title: String,
    description: String,
    action: Pair<String, () -> Unit>,
) : ComponentItem {

    override fun viewType(): Int = 18

    @JvmField val subtitle: String = description
    @JvmField val buttonLabel: String = action.first
    @JvmField val action = ActionClickListener(action.second, 0)
}
