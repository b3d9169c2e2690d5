/*
 * Yields entries from adjacent key and value slots, each entry also holding the given parent
 * iterator.
 */
package collection

class ParentEntryIterator<K, V>(val parentIterator: ParentIterator<K, V>) :
    BufferIterator<K, V, MutableMap.MutableEntry<K, V>>() {
    override fun next(): MutableMap.MutableEntry<K, V> {
        index += 2
        return ParentMapEntry(
            parent = parentIterator,
            key = buffer[index - 2] as K,
            value = buffer[index - 1] as V
        )
    }
}
