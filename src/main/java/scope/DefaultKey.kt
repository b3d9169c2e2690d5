/*
 * A scope key that just passes its factory to the ScopeKey base.
 */
package scope

class DefaultKey<T>(
    defaultFactory: () -> T
) : ScopeKey<T>(defaultFactory)
