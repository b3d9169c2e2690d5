package app.usecase

/**
 * A single piece of app logic: [get] turns the parameters [P] into the result [R].
 */
abstract class UseCase<R, P> {
    abstract suspend fun get(params: P): R

    /**
     * invoke and execute both run get, so a subclass overrides only get.
     */
    suspend operator fun invoke(params: P): R = get(params)

    suspend fun execute(params: P): R = get(params)
}
