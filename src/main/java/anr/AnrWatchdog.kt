/*
 * Runs as a loop on its own thread. Each round posts a PingTask to the handler's thread and waits
 * on it for up to five seconds. If the task has not run by then, it reports the looper's thread
 * once and blocks until the task finally runs. Rounds are half a second apart, and an interrupt
 * ends the loop.
 */
package anr

import android.os.Handler
import diagnostics.ThreadReference
import analytics.ErrorSource
import analytics.Logging

/**
 * Posts a task to the handler's thread and reports an ANR when that thread
 * does not run it within [timeoutMs].
 */
class AnrWatchdog(private val handler: Handler) : Runnable {
    private val timeoutMs = 5000L
    private val pollIntervalMs = 500L

    private var stopped: Boolean = false

    override fun run() {
        while (!Thread.interrupted()) {
            if (stopped) return

            try {
                val task = PingTask()
                // Locking the task before posting it means its synchronized run() cannot notify
                // before wait() starts, so a ping that runs quickly is never missed.
                synchronized(task) {
                    // post returns false when the looper is quitting, which ends the watchdog.
                    if (!handler.post(task)) return
                    (task as Object).wait(timeoutMs)
                    if (!task.isPinged) {
                        val mainLooper = handler.looper
                        val mainThread = mainLooper.thread
                        Logging.logger.report(
                            "Application Not Responding",
                            ErrorSource.SOURCE,
                            ThreadReference(mainThread),
                            emptyMap()
                        )
                        (task as Object).wait()
                    }
                }

                if (pollIntervalMs > 0L) {
                    Thread.sleep(pollIntervalMs);
                }
            } catch (ignored: InterruptedException) {
                break
            }
        }
    }


    private class PingTask : Runnable {
        var isPinged: Boolean = false
            private set

        @Synchronized
        override fun run() {
            isPinged = true
            (this as Object).notifyAll()
        }
    }

    companion object AnrCompanion {

    }
}
