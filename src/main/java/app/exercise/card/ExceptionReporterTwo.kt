package app.exercise.card

import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger

class ExceptionReporterTwo(receiver: Any) : FunctionReferenceImpl(
    1, receiver, Logger::class.java, "exception", "exception(Ljava/lang/Throwable;)V", 0
), (Throwable) -> Unit {
    /**
     * Each error is only logged; it is not rethrown.
     */
    override fun invoke(p1: Throwable) {
        Logger.exception(p1)
    }
}
