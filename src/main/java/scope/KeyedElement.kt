package scope

import androidx.compose.ui.node.DelegatingNode

internal interface KeyedElement<T> : DelegatingNode {
    /**
     * Key and value share T, which keeps SingleElementScope's unchecked cast sound.
     */
    val key: DefaultKey<T>
    val value: T
}
