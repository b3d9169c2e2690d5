/*
 * Loads every badge from the repository once, when the ViewModel is created, and publishes them as
 * BadgeItemViewModel rows through badges. It also logs the achievements page view at that same
 * moment.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.service.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.BadgeRepository

class BadgesViewModel @Inject constructor(
    val badgeRepository: BadgeRepository,
    analyticsService: AnalyticsTracker
) : BaseViewModel<ViewModelEvent>() {

    val mutableBadges = MutableLiveData<List<BadgeItemViewModel>>()
    val badges: LiveData<List<BadgeItemViewModel>>
        get() = mutableBadges

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Achievements)

        // Runs in viewModelScope, so the load stops if the ViewModel is cleared; until it
        // finishes, badges holds no value.
        viewModelScope.launch {
            mutableBadges.value = badgeRepository.getAll().map { BadgeItemViewModel(it) }
        }
    }

    sealed class BadgesViewState : ViewModelEvent {
        object Empty : BadgesViewState()
    }
}
