package app.usecase

/**
 * Passed to a use case that takes no parameters.
 */
object NoParams
