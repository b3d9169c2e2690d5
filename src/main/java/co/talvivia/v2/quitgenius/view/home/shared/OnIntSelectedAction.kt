/*
 * Callable object that sends each selected integer to the home view model as an IntSelected event.
 */
package co.talvivia.v2.quitgenius.view.home.shared

class OnIntSelectedAction(private val viewModel: HomeViewModel) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        viewModel.sendEvent(HomeViewModel.HomeAction.IntSelected(value))
    }
}
