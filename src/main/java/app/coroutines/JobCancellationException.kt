/*
 * Cancellation exception that carries its job, which serialization skips as transient.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

public class JobCancellationException(
        message: String,
        @Transient @JvmField val job: Job
) : CancellationException(message)
