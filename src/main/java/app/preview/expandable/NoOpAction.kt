/*
 * Shared do-nothing action, used as the card's default click handler.
 */
package app.preview.expandable

object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
