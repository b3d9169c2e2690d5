/*
 * Receives a push token and passes a non-null one, with the user's JWT, to the service's push
 * token update; null is ignored.
 */
package app.service

import app.push.PushTokenUseCase
import co.talvivia.v2.quitgenius.model.user.User

class JwtTokenCallback(private val service: NetworkingService, private val user: User) :
    (String?) -> Unit {
    override fun invoke(token: String?) {
        if (token != null) {
            service.updatePushTokenUseCase.updatePushToken(
                PushTokenUseCase.Params(
                    token = token,
                    userJwtToken = user.iterableJwtToken,
                ),
            )
        }
    }
}
