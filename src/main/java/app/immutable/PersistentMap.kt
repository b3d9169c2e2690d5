package app.immutable

interface PersistentMap<K : Any?, V : Any?> : Map<K, V> {
    fun builder(): PersistentMapBuilder<K, V>

    /**
     * A generic interface for a builder that creates a [PersistentMap] based on
     * builder operations.
     */
    interface PersistentMapBuilder<K : Any?, V : Any?> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }
}
