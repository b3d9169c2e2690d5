/*
 * The JvmName annotations are required because each extension compiles to the same static
 * signature as the plain function beside it.
 */
package logging

/**
 * Shorthands that send an error to [Logger].
 */
fun log(throwable: Throwable) = Logger.log(throwable)

@JvmName("logThrowable")
fun Throwable.log() = Logger.log(this)

fun logError(throwable: Throwable) = Logger.logError(throwable)

@JvmName("logThrowableError")
fun Throwable.logError() = Logger.logError(this)
