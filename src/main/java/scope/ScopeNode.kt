package scope

import draw.Element

internal interface ScopeNode : ScopeProvider, Element {
    /**
     * ScopeInvalidator stops descending at a node whose scope already has the key.
     */
    fun scope(): ScopeElement
}
