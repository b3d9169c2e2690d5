/*
 * Wraps a handler and one item as a no-argument function that passes that item on.
 */
package co.talvivia.v2.quitgenius.view.login.addictionselection

import app.addiction.AddictionItem

class SelectAddictionCallback(
    private val onSelected: (AddictionItem) -> Unit,
    private val addiction: AddictionItem
) : Function0<Unit> {
    override fun invoke() {
        onSelected(addiction)
    }
}
