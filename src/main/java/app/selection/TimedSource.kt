package app.selection

import n3.Density

interface TimedSource : Density {

    /**
     * Returns the current time for this [TimedSource].
     */
    fun currentTime(): Long

    /**
     * Runs block in a HandlerScope and returns its result.
     */
    suspend fun <R> execute(
        block: suspend HandlerScope.() -> R,
    ): R
}
