/*
 * Comparator used to sort a trigger's ratings by creation date.
 */
package app.exercise.card

import co.talvivia.v2.quitgenius.model.user.UserTrigger

// Orders ratings newest first.
class RatingDateComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // The arguments are swapped to give descending order. A non-Rating argument throws
        // ClassCastException.
        return compareValues((o2 as UserTrigger.Rating).created, (o1 as UserTrigger.Rating).created)
    }
}
