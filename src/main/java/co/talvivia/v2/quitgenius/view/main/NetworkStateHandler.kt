/*
 * Turns a boolean into a ChatBadgeHidden view state posted to the model.
 */
package co.talvivia.v2.quitgenius.view.main

class NetworkStateHandler(private val model: MainViewModel) : Function1<Boolean, Unit> {
    override fun invoke(hidden: Boolean) {
        model.postState(MainViewModel.ViewState.ChatBadgeHidden(hidden))
    }
}
