/*
 * Logs any throwable it is invoked with through Logger.exception.
 */
package co.talvivia.v2.quitgenius.view.main

import logging.Logger

class ExceptionReporter(receiver: Any?) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.exception(e)
    }
}
