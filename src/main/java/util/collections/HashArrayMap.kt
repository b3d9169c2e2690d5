package util.collections

import java.util.ConcurrentModificationException

/**
 * A generic key->value mapping that keeps its entries in arrays instead of
 * creating an object for every entry: an integer array holding the hash code
 * of each key, kept sorted, and an Object array holding each key followed by
 * its value.
 *
 * Lookups use a binary search over the hash codes. Inserts shift the following
 * entries so that the arrays stay sorted, and the arrays grow by half of their
 * size once they are full.
 */
public class HashArrayMap<K, V>(capacity: Int = 0) {

    /**
     * Returns the index of the null key, or the inverted insertion point if
     * there is none.
     */
    @Suppress("UNCHECKED_CAST")
    public fun indexOfNull(): Int {
        // Reading the field once keeps the bound fixed for the whole search.
        val size = size
        // With no entries, -1 inverts to insertion point 0.
        if (size == 0) return -1

        // A negative result means no entry has hash 0 and is already the inverted insertion point.
        val hash0 = binarySearch(hashes, size, 0)
        if (hash0 < 0) return hash0

        // The null key is stored under hash 0; check the entry the search found.
        if (null == array[hash0 shl 1]) return hash0

        // Check successors on collision
        var i = hash0 + 1
        // Entries with equal hashes are adjacent because the hashes are sorted, so the scan stops
        // at the first different hash.
        while (i < size && hashes[i] == 0) {
            if (null == array[i shl 1]) return i
            i++
        }

        // Check predecessors on collision
        var j = hash0 - 1
        while (j >= 0 && hashes[j] == 0) {
            if (null == array[j shl 1]) return j
            j--
        }

        return i.inv() // key not found; insertion point after the equal hashes.
    }

    /**
     * Returns the index of [key] with the given [hash], or the inverted
     * insertion point if it is not present.
     */
    @Suppress("UNCHECKED_CAST")
    public fun indexOf(key: Any, hash: Int): Int {
        // Reading the field once keeps the bound fixed for the whole search.
        val size = size
        // With no entries, -1 inverts to insertion point 0.
        if (size == 0) return -1

        // A negative result means no entry has this hash and is already the inverted insertion
        // point.
        val hash0 = binarySearch(hashes, size, hash)
        if (hash0 < 0) return hash0

        // Check the entry found by the binary search first.
        if (key == array[hash0 shl 1]) return hash0

        // Check successors on collision.
        var i = hash0 + 1
        while (i < size && hashes[i] == hash) {
            if (key == array[i shl 1]) return i
            i++
        }

        // Check predecessors on collision.
        var j = hash0 - 1
        while (j >= 0 && hashes[j] == hash) {
            if (key == array[j shl 1]) return j
            j--
        }

        return i.inv() // key not found; insertion point after the equal hashes.
    }

    /**
     * Associates [value] with [key] and returns the previous value, or null if
     * the key was not present.
     */
    @Suppress("UNCHECKED_CAST")
    public fun put(key: K, value: V): V? {
        // Saved so that a change to the size by another thread during growth or shifting is
        // detected.
        val osize = size

        // We compute the hash and index before any mutation of the arrays.
        val hash: Int
        val idx: Int
        if (key == null) {
            hash = 0
            idx = indexOfNull()
        } else {
            hash = key.hashCode()
            idx = indexOf(key, hash)
        }

        // Key already present: replace its value.
        if (idx >= 0) {
            // Entry i keeps its value at 2*i+1, e.g. entry 3 at slot 7.
            val idx1 = (idx shl 1) + 1
            // Returns the old value while the new one is stored in the same slot.
            return array[idx1].also { array[idx1] = value } as V?
        }

        // Recovers the insertion point, e.g. -3 becomes 2.
        val index = idx.inv()

        // Handle allocation and copying of arrays.
        if (osize >= hashes.size) {
            // Growth steps: below 4 grows to 4, from 4 to 7 grows to 8, from 8 on by half, e.g. 8
            // becomes 12.
            val n = if (osize >= (BASE_SIZE shl 1)) {
                (osize shr 1) + osize
            } else if (osize >= BASE_SIZE) {
                (BASE_SIZE shl 1)
            } else {
                BASE_SIZE
            }

            val ohashes = hashes
            val oarray = array
            // The copies keep the existing entries and pad the new slots with zeros and nulls.
            hashes = ohashes.copyOf(n)
            // Two slots per entry, one for the key and one for the value.
            array = oarray.copyOf(n shl 1)

            if (osize != size) throw ConcurrentModificationException()
        }

        // Shift `insert` with elements after in hashes and array data.
        if (index < osize) {
            // Moves every entry from index on one place right to open a gap; the object array
            // moves in pairs.
            hashes.copyInto(hashes, destinationOffset = index + 1, startIndex = index, endIndex = osize)
            array.copyInto(array, destinationOffset = (index + 1) shl 1, startIndex = index shl 1, endIndex = size shl 1)
        }

        // The map must not have been modified concurrently.
        if (osize != size || index >= hashes.size) throw ConcurrentModificationException()

        // Actual insertion into data.
        hashes[index] = hash
        // The key goes to the even slot and the value right after it, matching keyAt and valueAt.
        array[index shl 1] = key
        array[(index shl 1) + 1] = value

        // The count grows only after both arrays hold the new entry.
        size++
        return null
    }

    /**
     * Equal to another HashArrayMap or any Map holding the same keys with equal values, in any
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Keys or values of incompatible types make the maps unequal.
        try {
            if (other is HashArrayMap<*, *>) {
                if (size != other.size) return false

                @Suppress("UNCHECKED_CAST")
                val otherMap = other as HashArrayMap<Any?, Any?>

                // Linear scan, comparison in the same context.
                for (i in 0..<size) {
                    val key = keyAt(i)
                    val curr = valueAt(i)
                    val prev = otherMap.get(key)

                    // A null value must be told apart from a missing key, since get returns null
                    // for both.
                    if (curr == null) {
                        if (prev != null) return false
                        val index = if (key == null) other.indexOfNull() else other.indexOf(key, key.hashCode())
                        if (index < 0) return false
                        continue
                    }

                    if (curr != prev) return false
                }
                return true
            }

            if (other is Map<*, *>) {
                if (size != other.size) return false

                @Suppress("UNCHECKED_CAST")
                val otherMap = other as Map<Any?, Any?>

                // Linear scan, comparison by generic cast
                for (i in 0..<size) {
                    val key = keyAt(i)
                    val curr = valueAt(i)
                    val prev = otherMap[key]

                    if (curr == null) {
                        if (prev != null) return false
                        if (!otherMap.containsKey(key)) return false
                        continue
                    }

                    if (curr != prev) return false
                }
                return true
            }
        } catch (e: NullPointerException) {
        } catch (e: ClassCastException) {
        }

        // Other types, and comparisons that throw a null or cast error, count as unequal.
        return false
    }

    /**
     * Returns the value for [key], or null if the key is not present.
     */
    @Suppress("UNCHECKED_CAST")
    public fun get(key: K): V? {
        val idx = if (key == null) indexOfNull() else indexOf(key, key.hashCode())
        return if (idx >= 0) {
            array[(idx shl 1) + 1] as V?
        } else {
            null
        }
    }

    /**
     * Returns the key stored at [index].
     */
    @Suppress("UNCHECKED_CAST")
    public fun keyAt(index: Int): K {
        return array[index shl 1] as K
    }

    /**
     * Returns the value stored at [index].
     */
    @Suppress("UNCHECKED_CAST")
    public fun valueAt(index: Int): V {
        return array[(index shl 1) + 1] as V
    }

    /**
     * Sums hash xor value hash per entry, so the result does not depend on entry order; a null key
     * or value adds 0 for its part.
     */
    override fun hashCode(): Int {
        var hashCode = 0
        val hashes = hashes
        val array = array
        val size = size
        // Values sit at the odd indices of the array.
        var v = 1
        for (i in 0..<size) {
            hashCode += hashes[i] xor (array[v]?.hashCode() ?: 0)
            v += 2
        }

        return hashCode
    }

    final override fun toString(): String {
        // An empty map prints as "{}".
        if (size <= 0) return "{}"

        // Reserves about 28 characters per entry up front.
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0..<size) {
            if (i > 0) buffer.append(", ")

            val key = keyAt(i)
            // A map stored inside itself prints as "(this Map)" so printing does not recurse
            // without end.
            if (key !== this) buffer.append(key) else buffer.append("(this Map)")
            buffer.append('=')

            val value = valueAt(i)
            if (value !== this) buffer.append(value) else buffer.append("(this Map)")
        }
        return buffer.append('}').toString()
    }

    /**
     * Hash codes sorted ascending; only the first size slots are in use.
     */
    @JvmField
    public var hashes: IntArray = EMPTY_INT_ARRAY

    /**
     * Key of entry i at 2*i, its value at 2*i+1.
     */
    @JvmField
    public var array: Array<Any?> = EMPTY_OBJECT_ARRAY

    /**
     * Number of entries in use, at most hashes.size.
     */
    @JvmField
    public var size: Int = 0

}

/**
 * Smallest capacity the arrays grow to.
 */
private const val BASE_SIZE = 4
