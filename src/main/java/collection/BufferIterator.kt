/*
 * Base for iterators over a flat array, where subclasses move index forward in next. hasNext stops
 * at limit rather than at the array size, and setBuffer restarts reading at index 0.
 */
package collection

abstract class BufferIterator<K, V, T> : Iterator<T> {
    protected var limit = 0
    protected var index = 0
    protected var buffer = emptyArray<Any?>()

    internal fun hasNextInBuffer(): Boolean {
        return index < buffer.size
    }

    internal fun setBufferRange(buffer: Array<Any?>, limit: Int, index: Int) {
        this.buffer = buffer
        this.limit = limit
        this.index = index
    }

    internal fun hasNextInRange(): Boolean {
        return index < limit
    }

    internal fun setBuffer(buffer: Array<Any?>, limit: Int) {
        setBufferRange(buffer, limit, 0)
    }

    override fun hasNext(): Boolean {
        return hasNextInRange()
    }
}
