/*
 * After a floating action button hides, marks it invisible so it keeps its layout space.
 */
package app.journey.ui

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabHideBehavior : FloatingActionButton.OnVisibilityChangedListener() {
    override fun onHidden(fab: FloatingActionButton) {
        fab.visibility = View.INVISIBLE
    }
}
