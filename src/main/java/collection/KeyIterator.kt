/*
 * Yields the key from each two-slot key and value pair.
 */
package collection

class KeyIterator<K, V> : BufferIterator<K, V, K>() {
    override fun next(): K {
        index += 2
        return buffer[index - 2] as K
    }
}
