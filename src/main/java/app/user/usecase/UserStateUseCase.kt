package app.user.usecase

import app.repository.UserRepository
import app.usecase.NoParams
import app.usecase.UseCase
import javax.inject.Inject

/**
 * Declares no body of its own here; the result type is Boolean and it takes no parameters.
 */
class UserStateUseCase @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Boolean, NoParams>()
