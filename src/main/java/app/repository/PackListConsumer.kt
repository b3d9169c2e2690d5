package app.repository

/**
 * Ignores the list contents and always returns the same value.
 */
object PackListConsumer : (List<*>) -> Any {
    override fun invoke(p1: List<*>): Any = nq.i_2.x
}
