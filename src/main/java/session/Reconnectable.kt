/*
 * A single no-argument callback; implementers choose what they reload.
 */
package session

/** Something that reloads its data when the connection comes back. */
interface Reconnectable {
    fun reconnect()
}
