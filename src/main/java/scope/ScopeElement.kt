/*
 * Sealed base of scopes: lookup returns a key's value, and hasKey tests for one.
 */
package scope

sealed class ScopeElement {
    abstract fun <T> lookup(key: ScopeKey<T>): T

    abstract fun hasKey(key: ScopeKey<*>): Boolean
}
