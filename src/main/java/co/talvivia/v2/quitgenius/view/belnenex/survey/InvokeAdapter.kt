/*
 * Wraps a plain callback in a Function0 that just calls it when invoked.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

internal class InvokeAdapter(val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }

}
