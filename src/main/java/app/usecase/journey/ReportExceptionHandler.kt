/*
 * Error-callback function that reports the given throwable through Logger.exception.
 */
package app.usecase.journey

import logging.Logger

class ReportExceptionHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception(t)
    }
}
