package app.usecase

/**
 * Base of the use cases that hand their result [R] back at once, often as a stream, from the
 * parameters [P]; each subclass names its own operation.
 */
abstract class FlowUseCase<R, P>
