/*
 * Runs a suspending network call on the given dispatcher and, after logging any thrown error,
 * returns null instead.
 */
package app.repository

import logging.Logger
import java.io.IOException
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A null result does not tell a failure apart from a block that itself returned null.
 */
suspend fun <T> safeRetrofitCall(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> T?
): T? =
    withContext(dispatcher) {
        try {
            block()
        } catch (t: Throwable) {
            // IO errors and HttpException are logged only as warnings; anything else goes through
            // Logger.c.
            when (t) {
                is IOException, is HttpException -> {
                    Logger.d(t, Logger.LogLevel.Warning)
                }
                else -> {
                    Logger.c(t)
                }
            }
            null
        }
    }
