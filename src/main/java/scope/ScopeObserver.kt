package scope

import app.node.DelegateNode

/**
 * An interface which is notified when a ScopeProvider changes.
 */
fun interface ScopeObserver : DelegateNode {
    /**
     * ScopeInvalidator only invalidates layout nodes whose observer implements this interface.
     */
    fun onScopeChanged(providers: ScopeProvider)
}
