/*
 * Orders money goal items by id, largest first, because the arguments to compareValues are
 * swapped.
 */
package app.di.viewmodel

class MoneyGoalComparator : Comparator<MoneyGoalItem> {
    override fun compare(a: MoneyGoalItem, b: MoneyGoalItem): Int {
        return compareValues(b.id, a.id)
    }
}
