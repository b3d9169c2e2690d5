package app.async

import io.reactivex.Completable

/**
 * The result of a queued database insert: completes once the row is written.
 */
typealias InsertResult = Completable
