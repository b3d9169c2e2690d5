package core.app.common.base.viewmodel.reminder

import co.talvivia.v2.quitgenius.modelview.reminder.ReminderViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the progress while the reminder is being saved.
 */
class OnSubscribeConsumer(private val viewModel: ReminderViewModel) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.loading.set(true)
    }
}
