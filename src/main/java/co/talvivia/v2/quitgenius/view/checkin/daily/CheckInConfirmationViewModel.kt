/*
 * Holds the check-in confirmation state that the fragment fills from its arguments, and maps the
 * count to the event the fragment renders. showRespectiveInformation picks ShowImage, ShowStreak
 * or ShowCount. It uses resolveIconRes and random picks from ResourceIdLists, so repeated visits
 * can look different.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.usecase.SaveUserActionUseCase
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.usecase.NoParams
import ui.resources.ResourceIdLists
import javax.inject.Inject

@HiltViewModel
class CheckInConfirmationViewModel @Inject constructor(
    val appState: AppState,
    private val checkInContentRepository: ResourceIdLists,
    private val saveUserActionUseCase: SaveUserActionUseCase,
) : BaseViewModel2<ViewModelEvent>() {

    // Observable fields
    val abstained: ObservableBoolean = ObservableBoolean()
    val heading: ObservableField<String?> = ObservableField()
    val message: ObservableField<String?> = ObservableField()
    val count: MutableLiveData<Int?> = MutableLiveData()

    init {
        // Runs saveUserActionUseCase once per view model instance, in viewModelScope, so it is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            saveUserActionUseCase(NoParams)
        }
    }

    /**
     * Examples: 1 gives ShowImage, 5 gives ShowStreak(5, …), and 0, -2 or 8 fall to else and give
     * ShowCount with a random background.
     */
    fun showRespectiveInformation(count: Int) {
        when {
            count == 1 -> {
                postEvent(
                    event = Event.ShowImage(
                        res = resolveIconRes(count),
                        color = ResourceIdLists.colorIds.random(),
                    ),
                )
            }
            count in (2..7) -> {
                postEvent(
                    event = Event.ShowStreak(
                        count = count,
                        res = R.raw.animation_check_in to ResourceIdLists.colorIds.random(),
                    ),
                )
            }
            else -> {
                val res = resolveIconRes(count)
                // Writes the passed count into the LiveData. When called from the fragment this is
                // the value it already stored.
                this.count.value = count
                postEvent(
                    event = Event.ShowCount(
                        res = res,
                    ),
                )
            }
        }
    }

    sealed class Event : ViewModelEvent {
        /**
         * Of these events, only NavigateToHome is also marked ViewModelEvent.Action.
         */
        object NavigateToHome : Event(), ViewModelEvent.Action

        object NavigateToChat : Event()

        data class ShowImage(@DrawableRes val res: Int, @ColorRes val color: Int) : Event()

        data class ShowCount(@DrawableRes val res: Int) : Event()

        data class ShowStreak(val count: Int, val res: Pair<Int, Int>) : Event()
    }

    /**
     * Count 1 with abstained true gives a random icon, and with abstained false gives ic_calendar.
     * Any other count gives a random background id.
     */
    fun resolveIconRes(count: Int): Int {
        val isAbstained: Boolean = this@CheckInConfirmationViewModel.abstained.get()
        return if (count == 1) {
            if (isAbstained) ResourceIdLists.iconIds.random()
            else R.drawable.ic_calendar
        } else {
            ResourceIdLists.backgroundIds.random()
        }
    }
}
