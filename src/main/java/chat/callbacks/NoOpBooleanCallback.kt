package chat.callbacks

/**
 * A callback that ignores its result.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    /**
     * Intentionally empty so callers can pass it where a result callback is required.
     */
    override fun invoke(result: Boolean) {}
}
