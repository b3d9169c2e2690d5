/*
 * Acts as the body of a DisposableEffect. Each time it runs, it builds a VisibilityListener from
 * the view and the visibility state and adds it to the tree observer as a global layout listener.
 * It then returns a result made from that same observer and listener.
 */
package co.talvivia.quitgenius.view.checkin.standard

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import ui.ListenerRemoval
import ui.VisibilityListener

class GlobalLayoutEffect(private val observer: ViewTreeObserver, private val view: View, private val isVisible: MutableState<Boolean>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new listener is made on every run, so the returned result refers to exactly the
        // instance added here.
        val listener = VisibilityListener(view, isVisible)
        observer.addOnGlobalLayoutListener(listener)
        // The returned result takes the listener off the observer again on dispose
        return ListenerRemoval(observer, listener)
    }
}
