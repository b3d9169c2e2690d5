package datastore.process

/**
 * Messages carrying the store's state to collectors of the data flow.
 */
internal sealed class UpdateMessage<out T>
