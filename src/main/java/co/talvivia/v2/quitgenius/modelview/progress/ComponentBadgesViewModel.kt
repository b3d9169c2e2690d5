/*
 * Fetches a single badge from the repository once at creation and exposes it through viewState,
 * wrapped in a BadgeItemViewModel; viewState holds no value until that load completes.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.ViewModelBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.repository.BadgeRepository

class ComponentBadgesViewModel @Inject constructor(
    val badgeRepository: BadgeRepository
) : ViewModelBase<BadgeItemViewModel.BadgeItemAction>() {

    val viewState = MutableLiveData<BadgeItemViewModel>()

    init {
        viewModelScope.launch {
            viewState.value = BadgeItemViewModel(badgeRepository.get())
        }
    }
}
