/*
 * Lets a ViewGroup's direct children be walked as a Sequence, with each iteration starting fresh
 * at the first child.
 */
package app.views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterable(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): MutableIterator<View> = ViewGroupIterator(group)
}
