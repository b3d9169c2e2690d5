package app.tasks

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        fun createFlow(
            db: RoomDatabase,
            tableNames: Array<String>,
            callable: Callable<Any?>
        ): eu.e_2<Any?> {
            return eu.a1_2(CreateFlowBlock(false, db, tableNames, callable))
        }

        @JvmStatic
        suspend fun execute(db: RoomDatabase, callable: Callable<Any?>): Any? {
            // Already inside an open transaction: run the callable on the current thread rather
            // than switching context.
            return if (db.isOpen && db.inTransaction()) {
                callable.call()
            } else {
                // The transaction element is looked up, but its value is not used.
                coroutineContext[w5.d0_2.x]
                // Otherwise the callable runs inside the context built by bu.k_2.o(db).
                withContext(bu.k_2.o(db)) { callable.call() }
            }
        }

        // Job block that runs the callable and resumes the continuation with its result or failure.
        fun executeJob(callable: Callable<Any?>, continuation: bu.i_2<Any?>): suspend bu.c0_2.() -> Unit = {
            try {
                val result = callable.call()
                continuation.resume(result)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }
}
