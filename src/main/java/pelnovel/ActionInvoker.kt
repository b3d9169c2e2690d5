/*
 * Wraps a no-argument lambda as a function object whose invoke runs it.
 */
package pelnovel

class ActionInvoker(
    private val action: () -> Unit
) : () -> kotlin.Unit {
    override fun invoke() {
        action()
    }
}
