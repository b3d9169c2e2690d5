/*
 * Yields map entries from a flat array, reading each key and value from two adjacent slots.
 */
package collection

class EntryIterator<K, V> : BufferIterator<K, V, MutableMap.MutableEntry<K, V>>() {

    override fun next(): MutableMap.MutableEntry<K, V> {
        index += 2
        return MapEntry(
            key = buffer[index - 2] as K,
            value = buffer[index - 1] as V
        )
    }
}
