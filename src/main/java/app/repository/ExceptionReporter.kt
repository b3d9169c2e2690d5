/*
 * Passes every throwable it receives to Logger.exception and does nothing else.
 */
package app.repository

import logging.Logger

internal class ExceptionReporter : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger.exception(p1)
    }
}
