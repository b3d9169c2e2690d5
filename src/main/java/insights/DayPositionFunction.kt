/*
 * A no-argument function that navigates the fragment's nav controller along the check-in action.
 */
package insights

import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.insights.InsightsFragment

/**
 * Opens the check-in history from the trends chart.
 */
class DayPositionFunction(private val fragment: InsightsFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.navigate_to_check_in)
    }
}
