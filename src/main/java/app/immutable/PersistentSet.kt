/*
 * Marks a read-only Set as persistent, adding no members to it.
 */
package app.immutable

interface PersistentSet<E> : Set<E>
