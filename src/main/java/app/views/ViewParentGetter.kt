/*
 * Function object that returns a ViewParent's own parent, or null at the top, and is shared
 * through instance.
 */
package app.views

import android.view.ViewParent

class ViewParentGetter : (ViewParent) -> ViewParent? {

    companion object {
        val instance = ViewParentGetter()
    }

    override fun invoke(parent: ViewParent) = parent.parent
}
