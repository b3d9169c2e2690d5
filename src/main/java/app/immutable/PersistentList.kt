/*
 * Defines a list type and a slice view over one: PersistentSubList reads source[offset + index]
 * and has size toIndex - offset, so offset 2 and toIndex 5 give size 3, and get(0) reads
 * source[2].
 */
package app.immutable

import w1.c_2

interface PersistentList<out E> : List<E> {

    class PersistentSubList<E>(
        val source: PersistentList<E>,
        val offset: Int,
        toIndex: Int
    ) : AbstractList<E>(), PersistentList<E> {
        override var size: Int = 0
            private set

        override fun get(index: Int): E {
            c_2.a(index, size)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            c_2.c(fromIndex, toIndex, size)
            // Indices are shifted onto the original source rather than nesting views, so
            // subList(1, 3) on a view at offset 2 yields offset 3, toIndex 5.
            return PersistentSubList(source, fromIndex + offset, toIndex + offset)
        }

        init {
            c_2.c(offset, toIndex, source.size)
            this.size = toIndex - offset
        }
    }
}
