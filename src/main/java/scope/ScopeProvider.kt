package scope

/**
 * Gives access to scoped values, looked up by a [ScopeKey].
 */
interface ScopeProvider {

    /**
     * Returns the scoped value stored for the given [key].
     */
    fun <T> provide(key: ScopeKey<T>): T
}
