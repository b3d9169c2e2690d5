/*
 * Wraps the logger as a function that logs every throwable it receives.
 */
package app.melvarex

import logging.Logger

internal class ExceptionHandler(
    private val logger: Logger
) : Function1<Throwable, Unit> {

    override operator fun invoke(p1: Throwable) {
        logger.exception(p1)
    }
}
