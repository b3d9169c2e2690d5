/*
 * Forwards every throwable it receives to the logger's exception method.
 */
package app.callbacks2

import logging.Logger

internal class ReportExceptionHandler(private val receiver: Logger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.exception(throwable)
    }
}
