/*
 * Scope backed by one keyed element: keys match only by identity, and lookup of any other key
 * fails its check.
 */
package scope

internal class SingleElementScope internal constructor(
    var element: KeyedElement<*>
) : ScopeElement() {
    override fun <T> lookup(key: ScopeKey<T>): T {
        check(key === element.key)
        @Suppress("UNCHECKED_CAST")
        return element.value as T
    }

    override fun hasKey(key: ScopeKey<*>): Boolean =
        key === element.key
}
