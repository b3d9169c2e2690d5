/*
 * A stateless no-op callback object, usable wherever a () -> Unit is required.
 */
package onboarding.preview

object UnitBlockFourth : Function0<Unit> {
    override operator fun invoke() {
    }
}
