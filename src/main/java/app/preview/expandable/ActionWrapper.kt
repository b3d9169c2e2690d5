/*
 * Wraps a lambda in a named class whose invoke simply runs it.
 */
package app.preview.expandable

class ActionWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        this.action()
    }

}
