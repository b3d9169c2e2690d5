/*
 * A single shared manager, with a private constructor and one companion instance. Its volatile
 * state and the static currentTask are both reset by AuthTask.execute when a task ends.
 */
package lib.android.base.auth.task

import android.app.Activity

/**
 * Runs one account task (such as leaving the account) at a time. The state is EXECUTING while a
 * task runs; a new task is only started when it is READY.
 */
class AuthTaskManager private constructor() {

    enum class State { READY, EXECUTING }

    @Volatile
    var state: State = State.READY

    /**
     * Hands the screen on to [callback] and then frees the manager for the next task.
     */
    inner class AuthTask(private val activity: Activity, private val callback: () -> Unit) {
        /**
         * The finally block resets state and currentTask even when the callback throws or is
         * skipped because the activity is finishing, so a failed or skipped task still frees the
         * manager.
         */
        fun execute() {
            try {
                if (!activity.isFinishing) callback()
            } finally {
                state = State.READY
                currentTask = null
            }
        }
    }

    companion object {
        private val instance = AuthTaskManager()

        /** The task now running, if any. */
        @JvmStatic
        var currentTask: AuthTask? = null

        @JvmStatic
        fun getInstance() = instance
    }
}
