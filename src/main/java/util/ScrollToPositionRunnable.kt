/*
 * A Runnable that, each time it runs, makes the insights list's RecyclerView jump to one fixed
 * position.
 */
package util

import app.databinding.InsightsBinding

/**
 * Scrolls the insights list to the item at [position] of [items].
 */
class ScrollToPositionRunnable(
    private val binding: InsightsBinding,
    private val position: Int,
    private val items: List<*>,
) : Runnable {
    override fun run() {
        binding.recyclerView.scrollToPosition(position)
    }
}
