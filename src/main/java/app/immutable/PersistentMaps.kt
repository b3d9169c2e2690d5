/*
 * Exposes a generic PersistentMap factory whose result comes from d_2.B.a().
 */
package app.immutable

import u1.d_2

fun <K : Any?, V : Any?> persistentMapOf(): PersistentMap<K, V> = d_2.B.a()
