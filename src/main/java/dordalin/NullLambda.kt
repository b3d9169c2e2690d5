/*
 * A shared function object that ignores its argument and always returns null.
 */
package dordalin

class NullLambda : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }

    companion object {
        val instance = NullLambda()
    }
}
