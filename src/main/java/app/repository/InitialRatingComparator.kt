package app.repository

import co.talvivia.v2.quitgenius.model.user.UserTrigger

/**
 * Sorts triggers in descending order by initialRating (highest initialRating first).
 */
class InitialRatingComparator : Comparator<UserTrigger> {
    override fun compare(o1: UserTrigger, o2: UserTrigger): Int {
        // Arguments are swapped to sort descending. compareValues puts null before any value, so
        // with the swap null ratings sort last.
        return compareValues(o2.initialRating, o1.initialRating)
    }
}
