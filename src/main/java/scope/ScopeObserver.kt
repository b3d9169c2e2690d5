package scope

import androidx.compose.ui.node.DelegatingNode

/**
 * An interface which is notified when a ScopeProvider changes.
 */
fun interface ScopeObserver : DelegatingNode {
    /**
     * ScopeInvalidator only invalidates layout nodes whose observer implements this interface.
     */
    fun onScopeChanged(providers: ScopeProvider)
}
