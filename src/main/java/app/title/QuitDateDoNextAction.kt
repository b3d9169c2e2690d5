/*
 * Runs the model's quit-date confirmation use case from a suspending call.
 */
package app.title

import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel

class QuitDateDoNextAction(private val model: QuitDateViewModel) {
    suspend fun doNext() {
        model.showQuitDateConfirmationUseCase.set()
    }
}
