package app.service

import logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "co.talvivia.v2.quitgenius.service.SyncService\$start\$5", f = "SyncService.kt", i = [], l = [], m = "invokeSuspend", n = [], s = [])
class SyncStartErrorLambda(completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<FlowCollector<*>, Throwable, Continuation<Any?>, Any?> {

    lateinit var error: Throwable

    override fun invokeSuspend(result: Result<Any?>): Any? {
        Logger.recordException(error)
        return Unit
    }

    override fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable, continuation: Continuation<Any?>): Any? {
        val lambda = SyncStartErrorLambda(continuation)
        lambda.error = throwable
        // A fresh instance per call keeps each caught error separate; error is assigned before
        // invokeSuspend because it is lateinit and would throw if read unset.
        return lambda.invokeSuspend(Result.success(Unit))
    }
}
