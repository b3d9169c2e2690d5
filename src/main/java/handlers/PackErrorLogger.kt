/*
 * Passes each throwable to Logger.exception, which sends it at error level.
 */
package handlers

import logging.Logger

/**
 * Errors of the input stream are only logged.
 */
class PackErrorLogger(val logger: Logger) : Function1<Throwable, Unit> {

    override fun invoke(exception: Throwable) {
        logger.exception(exception)
    }
}
