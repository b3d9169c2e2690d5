package app.repository

import app.coach.SetLastMessageReadMutation

class SetLastMessageReadContinuation(val repository: ChatMessageRepository) {
    operator fun invoke() {
        val mutation = SetLastMessageReadMutation()
        // Fire and forget: the mutation runs with no callback, so its result is ignored.
        repository.appSyncClientProvider.get().mutate(mutation).b(null)
    }
}
