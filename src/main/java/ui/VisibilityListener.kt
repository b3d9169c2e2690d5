/*
 * Writes a Compose MutableState from the view tree's layout callback, so composables reading
 * isVisible recompose when the keyboard opens or closes. It runs on every layout pass, and
 * ListenerRemoval can take it off again.
 */
package ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * On every global layout pass, sets [isVisible] to whether the soft keyboard is showing for
 * [view]; missing root insets count as keyboard hidden.
 */
class VisibilityListener(
    private val view: View,
    private val isVisible: MutableState<Boolean>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Comparing with true turns a null insets result into false.
        isVisible.value = ViewCompat.getRootWindowInsets(view)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }
}
