/*
 * Reports a failure twice: it sends an ErrorEvent through the diary view model, then records the
 * throwable with Logger.exception.
 */
package app.obnovo.callbacks

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel
import logging.Logger

class LogErrorHandler(
    private val viewModel: ObnoVoViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) {
        viewModel.sendEvent(BaseViewModel2.Event.ErrorEvent)
        Logger.exception(p0)
    }
}
