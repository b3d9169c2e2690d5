/*
 * Adapts a plain lambda into a LiveData Observer that passes each value straight to it.
 */
package co.talvivia.v2.quitgenius.view.home.shared

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers of the same lambda compare equal and hash alike, because both checks use only
     * the wrapped function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()
}
