/*
 * Yields the value from the second slot of each pair.
 */
package collection

class ValueIterator<K, V> : BufferIterator<K, V, V>() {
    override fun next(): V {
        index += 2
        return buffer[index - 1] as V
    }
}
