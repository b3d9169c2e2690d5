/*
 * Sends a mark-conversation-as-read mutation through the provided AppSync client with no callback,
 * so its outcome is not observed.
 */
package app.repository

import app.coach.MarkConversationAsReadMutation

class SetLastMessageReadContinuation(val repository: ChatMessageRepository) {
    operator fun invoke() {
        val mutation = MarkConversationAsReadMutation()
        repository.appSyncClientProvider.get().mutate(mutation).enqueue(null)
    }
}
