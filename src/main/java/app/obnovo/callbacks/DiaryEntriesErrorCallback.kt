/*
 * Sends an ErrorEvent through the entries view model for any Throwable; the throwable itself is
 * not logged.
 */
package app.obnovo.callbacks

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel

class DiaryEntriesErrorCallback(
    private val viewModel: ObnoVoEntriesViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) {
        viewModel.sendEvent(BaseViewModel2.Event.ErrorEvent)
    }
}
