/*
 * Formats the stored quit date into quitDateText once at creation; updateQuitDate can be called
 * again to refresh it.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import android.content.Context
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import app.ui.DateFormatter

class ComponentStatsQuitDateViewModel @Inject constructor(
    val context: Context,
    private val appState: AppState
) : BaseViewModel<ComponentStatsQuitDateViewModel.QuitDateViewState>() {

    val quitDateText = ObservableField<String>()

    init {
        updateQuitDate()
    }

    fun updateQuitDate() {
        val quitDateValue = appState.quitDate
        // Without a quit date the not-set string is shown. Otherwise the pattern gives an unpadded
        // day, a short month name and a four-digit year.
        val quitDate = if (quitDateValue == null) {
            context.getString(R.string.profileQuitDateNotSet)
        } else {
            DateFormatter.format(quitDateValue, "d MMM yyyy")
        }
        quitDateText.set(quitDate)
    }

    sealed class QuitDateViewState : ViewModelEvent {
        object Idle : QuitDateViewState()
    }
}
