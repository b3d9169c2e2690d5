/*
 * Shared do-nothing handler, used as the got-it screen's default click.
 */
package app.preview.expandable

object NoOpHandler : () -> Unit {
    override fun invoke() {

    }
}
