/*
 * Turns a list into an RxJava 3 Observable that emits its elements in order, returned typed as
 * Any.
 */
package app.exercise.card

import io.reactivex.rxjava3.core.Observable

object RatingListMapper : (List<*>) -> Any {
    override fun invoke(p1: List<*>): Any {
        @Suppress("UNCHECKED_CAST")
        return Observable.fromIterable(p1 as List<Any>)
    }
}
