package scope

/**
 * The token used in [ScopeElement] to access the values provided by
 * [ScopeNode]s.
 *
 * @param T The underlying value type that this key will hold.
 */
sealed class ScopeKey<T>(val factory: () -> T)
