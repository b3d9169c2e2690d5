/*
 * Ignores the list and returns an empty RxJava 3 Observable.
 */
package app.repository

import io.reactivex.rxjava3.core.Observable

object PackListConsumer : (List<*>) -> Any {
    override fun invoke(p1: List<*>): Any = Observable.empty<Any>()
}
