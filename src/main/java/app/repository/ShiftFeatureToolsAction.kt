/*
 * Moves the item at currentPos to the end of the featured section and returns the result of add.
 */
package app.repository

internal class ShiftFeatureToolsAction(
    private val repository: CravingToolRepository,
    private val currentPos: Int
) {
    operator fun invoke(): Boolean {
        val items = repository.whenCravingSection.items as MutableList
        return items.add(items.removeAt(currentPos))
    }
}
