/*
 * Node contract exposing a single default key and its bound value.
 */
package scope

import androidx.compose.ui.node.DelegatableNode

internal interface KeyedElement<T> : DelegatableNode {
    val key: DefaultKey<T>
    val value: T
}
