package datastore.process

// Initial message before any value is known; it must never reach a collector.
internal object EmptyUpdateMessage : UpdateMessage<Any>()
