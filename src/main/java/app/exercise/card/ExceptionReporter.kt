/*
 * Passes each Throwable it is invoked with to Logger.exception.
 */
package app.exercise.card

import logging.Logger

class ExceptionReporter(receiver: Any) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger.exception(p1)
    }
}
