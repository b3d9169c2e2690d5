/*
 * Wraps an Int callback as a function object and passes each value through unchanged.
 */
package co.talvivia.quitgenius.view.checkin.standard

class IntCallbackAdapter(private val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(value: Int) {
        callback(value)
    }
}
