/*
 * Loads the current user, requires both an e-mail and an id, and forwards them with the push
 * fields and an API key read from string resources to IterableRepository.trackPushOpened,
 * returning its result unchanged.
 */
package push

import android.content.Context
import app.repository.IterableRepository
import app.repository.UserRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.R
import javax.inject.Inject

/**
 * Reports that the signed-in user opened a push message; true when the server accepted it.
 */
class IterableTrackingUseCase @Inject constructor(
    private val iterableRepository: IterableRepository,
    private val userRepository: UserRepository,
    private val context: Context,
) : UseCase<Boolean, IterableTrackingUseCase.PushOpen>() {
    /**
     * isGhost may be null and is passed through as is; the other three fields are always present.
     */
    class PushOpen(val messageId: String, val isGhost: Int?, val channel: Int, val campaignId: Int)

    override suspend fun get(params: PushOpen): Boolean {
        val user = userRepository.loadUser()
        /**
         * A user without an e-mail or an id returns false before trackPushOpened is called, the
         * same result a rejected report gives.
         */
        val email = user.email ?: return false
        val userId = user.id ?: return false
        return iterableRepository.trackPushOpened(
            email,
            params.messageId,
            params.isGhost,
            params.channel,
            params.campaignId,
            context.getString(R.string.IterableApiKey),
            userId,
        )
    }
}
