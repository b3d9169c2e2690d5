/*
 * A LiveData observer that hands each ViewModelEvent to the fragment's eventReceived, unchanged.
 */
package insights

import androidx.lifecycle.Observer
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.view.insights.InsightsFragment

/**
 * Passes the events of an insight card on to the insights screen.
 */
class ErrorEventHandler(private val fragment: InsightsFragment) : Observer<ViewModelEvent> {
    override fun onChanged(value: ViewModelEvent) {
        fragment.eventReceived(value)
    }
}
