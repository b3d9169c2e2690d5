/*
 * Ignores its string argument and has the receiver, which must not be null, update its
 * save-enabled state.
 */
package app.di.viewmodel

import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel

class ToggleContinueFunction(private val receiver: MoneyGoalAddViewModel?) : Function1<String, Unit> {
    override operator fun invoke(s: String) {
        receiver!!.updateSaveEnabled()
    }
}
