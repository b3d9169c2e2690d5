/*
 * Common contract: save and clear report success as a boolean, and load may return null.
 */
package app.serialization.journey

interface Store<T> {

    fun save(serializable: T): Boolean

    fun load(): T?

    fun clear(): Boolean
}
