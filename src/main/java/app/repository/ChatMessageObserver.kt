/*
 * Callable object that logs a fixed debug line and ignores the list it receives.
 */
package app.repository

import com.fullstory.FS

object ChatMessageObserver : (List<*>) -> Unit {

    override fun invoke(value: List<*>) {
        FS.log_d("ChatMessageRepository", "databaseObservable: onNext()")
    }

}
