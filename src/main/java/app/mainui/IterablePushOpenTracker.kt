/*
 * Carries one push-open event. run passes the message id, template id and the two remaining
 * numbers to the view model's tracking use case and returns its Boolean result.
 */
package app.mainui

import co.talvivia.v2.quitgenius.view.main.MainViewModel
import push.IterableTrackingUseCase

/**
 * Reports an opened Iterable push through the view model's tracking use case. The repository
 * sends channel as the campaign id and the last argument as the creation time, so the campaign id
 * (timeMs) and the sent time (action) are passed in those places.
 */
class IterablePushOpenTracker(
    private val viewModel: MainViewModel,
    private val messageId: String,
    private val templateId: Int,
    private val action: Int,
    private val timeMs: Int,
) {
    suspend fun run(): Boolean = viewModel.iterableTrackingUseCase(
        IterableTrackingUseCase.PushOpen(messageId, templateId, timeMs, action)
    )
}
