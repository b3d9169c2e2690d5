/*
 * Wraps a caught error and passes it to the app logger.
 */
package app.bellavio

import logging.Logger

class SetContentErrorHandler(private val error: Throwable) {

    fun handle() {
        Logger.log(error)
    }
}
