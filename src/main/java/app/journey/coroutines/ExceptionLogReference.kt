/*
 * Invokable object that passes any throwable straight to Logger.exception.
 */
package app.journey.coroutines

import logging.Logger

class ExceptionLogReference {
    operator fun invoke(e: Throwable) {
        Logger.exception(e)
    }
}
