/*
 * Passes any throwable to Logger.exception, for use as an error callback.
 */
package app.usecase.journey

import logging.Logger

class ReportErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
