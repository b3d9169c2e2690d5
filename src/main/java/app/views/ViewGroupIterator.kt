/*
 * Iterates a ViewGroup's direct children by index against the live childCount.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val group: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext() = index < group.childCount

    override fun next() = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        // Stepping back keeps the child that shifts into the freed slot: after next returns A,
        // removing it makes the following next return B.
        group.removeViewAt(--index)
    }
}
