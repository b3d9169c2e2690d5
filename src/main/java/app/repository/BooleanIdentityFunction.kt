/*
 * Function object that returns its Boolean argument unchanged.
 */
package app.repository

object BooleanIdentityFunction : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1
}
