package app.user.usecase

import app.repository.UserRepository
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

/**
 * Disables the signed-in member; true when the server reports success.
 */
class UserStateUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Boolean, NoParams>() {
    override suspend fun get(params: NoParams): Boolean = userRepository.disableUser()
}
