package scope

import app.node.DelegateNode

internal interface KeyedElement<T> : DelegateNode {
    /**
     * Key and value share T, which keeps SingleElementScope's unchecked cast sound.
     */
    val key: DefaultKey<T>
    val value: T
}
