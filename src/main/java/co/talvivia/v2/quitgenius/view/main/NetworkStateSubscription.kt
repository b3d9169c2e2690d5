package co.talvivia.v2.quitgenius.view.main

class NetworkStateSubscription(private val model: MainViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(connected: Boolean) {
        // Loading is posted only on a reconnect that follows a recorded loss, not on every
        // connected signal.
        if (connected && model.networkAvailable.get()) {
            model.postState(MainViewModel.ViewState.Loading)
        }

        // Remembers a lost connection so that the next reconnect is reported
        model.networkAvailable.set(!connected)
    }
}
