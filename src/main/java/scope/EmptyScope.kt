/*
 * Scope with no keys: hasKey is always false and lookup throws IllegalStateException.
 */
package scope

internal object EmptyScope : ScopeElement() {
    override fun <T> lookup(key: ScopeKey<T>): T {
        error("")
    }

    override fun hasKey(key: ScopeKey<*>): Boolean = false
}
