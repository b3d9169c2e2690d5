package app.tasks

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            tableNames: Array<String>,
            callable: Callable<R>
        ): Flow<R> {
            return androidx.room.CoroutinesRoom.createFlow(db, false, tableNames, callable)
        }

        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R {
            // Already inside an open transaction: run the callable on the current thread rather
            // than switching context.
            // Otherwise the callable runs on the database's transaction dispatcher.
            return androidx.room.CoroutinesRoom.execute(db, true, callable)
        }

        // Job block that runs the callable and resumes the continuation with its result or failure.
        fun executeJob(callable: Callable<Any?>, continuation: CancellableContinuation<Any?>): suspend CoroutineScope.() -> Unit = {
            try {
                val result = callable.call()
                continuation.resume(result)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }
}
