/*
 * Modifier element that provides values and hands out its scope for lookups.
 */
package scope

import androidx.compose.ui.node.ModifierNodeElement

internal interface ScopeNode : ScopeProvider, ModifierNodeElement {
    fun scope(): ScopeElement
}
