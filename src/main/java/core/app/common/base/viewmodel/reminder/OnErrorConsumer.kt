package core.app.common.base.viewmodel.reminder

import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import io.reactivex.functions.Consumer

/**
 * Hides the progress and shows the error when the reminder could not be saved.
 */
class OnErrorConsumer(private val viewModel: ReminderViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.loading.set(false)
        viewModel.onError(throwable)
    }
}
