/*
 * Forwards any throwable it receives to the shared logger's exception reporting.
 */
package chat.callbacks

import logging.Logger

class ExceptionReporter : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.exception(throwable)
    }
}
