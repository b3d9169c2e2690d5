package co.talvivia.v2.quitgenius.view.settings.profile

/**
 * Callback that forwards each call to the wrapped action.
 */
class UnitFunction0Wrapper(val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped action once per call, with no extra work.
     */
    override fun invoke() {
        action()
    }
}
