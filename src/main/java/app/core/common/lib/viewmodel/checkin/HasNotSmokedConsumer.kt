/*
 * Checking the toggle answers "did not smoke" through the shared answerCheckIn. Unchecking does
 * nothing.
 */
package app.core.common.lib.viewmodel.checkin

import co.talvivia.v2.quitgenius.modelview.checkin.FullScreenCheckInViewModel
import io.reactivex.functions.Consumer

/**
 * Takes the "no, I did not smoke" toggle: once it is checked the answer is saved as a check-in.
 */
class HasNotSmokedConsumer(private val viewModel: FullScreenCheckInViewModel) : Consumer<Boolean> {
    override fun accept(checked: Boolean) {
        // Unchecking does nothing, so only the switch to checked saves an answer.
        if (checked) answerCheckIn(viewModel, false)
    }
}
