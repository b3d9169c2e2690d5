package userflow

import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.model.user.User
import kotlinx.coroutines.flow.Flow

/**
 * Fetches the user from the network so the stored user and quit date are brought up to date.
 */
fun userUpdateFlow(getUserUseCase: GetUserUseCase): Flow<User> = getUserUseCase(forceNetwork = true)
