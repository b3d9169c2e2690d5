package app.exercise.card

import kotlin.jvm.internal.FunctionReferenceImpl
import logging.Logger

class ExceptionReporter(receiver: Any) : FunctionReferenceImpl(
    1, receiver, Logger::class.java, "exception", "exception(Ljava/lang/Throwable;)V", 0
), (Throwable) -> Unit {
    /**
     * The receiver is ignored; every throwable is passed to Logger.exception.
     */
    override fun invoke(p1: Throwable) {
        Logger.exception(p1)
    }
}
