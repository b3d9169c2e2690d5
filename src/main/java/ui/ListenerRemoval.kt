/*
 * As a DisposableEffectResult, dispose runs when the effect leaves composition or its keys change.
 * removeOnGlobalLayoutListener throws IllegalStateException if the observer is no longer alive.
 */
package ui

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/** On dispose, takes [listener] off [observer] again. */
class ListenerRemoval(
    private val observer: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener,
) : DisposableEffectResult {
    override fun dispose() {
        observer.removeOnGlobalLayoutListener(listener)
    }
}
