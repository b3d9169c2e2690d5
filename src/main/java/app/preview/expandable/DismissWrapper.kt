/*
 * Wraps a lambda in a class whose invoke runs that action directly.
 */
package app.preview.expandable

class DismissWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        this.action()
    }

}
