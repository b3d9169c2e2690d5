package core.app.common.base.viewmodel.reminder

import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import io.reactivex.functions.Consumer

/**
 * Hides the progress once the reminder is saved and closes the screen.
 */
class OnSuccessConsumer(private val viewModel: ReminderViewModel) : Consumer<Any> {
    override fun accept(response: Any) {
        viewModel.loading.set(false)
        viewModel.sendEvent(ReminderViewModel.ReminderAction.Close)
    }
}
