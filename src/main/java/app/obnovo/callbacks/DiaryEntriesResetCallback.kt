/*
 * Ignores its argument and sends a ButtonClickedEvent through the entries view model each time it
 * is invoked.
 */
package app.obnovo.callbacks

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel

class DiaryEntriesResetCallback(
    private val viewModel: ObnoVoEntriesViewModel
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        viewModel.sendEvent(BaseViewModel2.Event.ButtonClickedEvent)
    }
}
