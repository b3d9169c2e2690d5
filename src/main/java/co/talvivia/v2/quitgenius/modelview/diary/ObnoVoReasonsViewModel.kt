/*
 * Builds the reasons a user can tick for the current diary entry and splits them into selected,
 * suggested and other lists for the screen. The init block reads 26 built-in string resources and
 * then the keys of a stored per-user map, marks each one selected if the entry's saved reasons
 * string contains its text, and publishes the lists through updateReasons. Taps go through
 * selectReason, which flips one reason and runs updateReasons again to refresh the three LiveData
 * lists, the button text and the flags. doSave writes the selected texts back into the entry, and
 * diary entries loaded from the repository are passed to SmokingDiaryReasonsConsumer.
 */
package co.talvivia.v2.quitgenius.modelview.diary

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.service.AnalyticsTracker
import app.repository.ObnoVoRepository
import app.client.core.common.storage.FileStorage
import app.client.core.common.ui.diary.SmokingDiaryReasonsConsumer
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.diary.ObnoVoReason
import co.talvivia.v2.quitgenius.model.user.AppState
import logging.Logger
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ObnoVoReasonsViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    private val obnoVoRepository: ObnoVoRepository,
    private val appState: AppState,
    private val context: Context
) : BaseViewModel<ObnoVoReasonsViewModel.Event>() {

    private val selectedReasonsData = MutableLiveData<List<ObnoVoReason>>()
    private val suggestedReasonsData = MutableLiveData<List<ObnoVoReason>>()
    private val otherReasonsData = MutableLiveData<List<ObnoVoReason>>()

    val selectedReasons: LiveData<List<ObnoVoReason>> = selectedReasonsData
    val suggestedReasons: LiveData<List<ObnoVoReason>> = suggestedReasonsData
    val otherReasons: LiveData<List<ObnoVoReason>> = otherReasonsData

    val hasSelection = ObservableBoolean(false)
    val addButtonText = ObservableField<String>()
    val hasSuggestions = ObservableBoolean(false)

    /**
     * Read only inside updateReasons, so a change shows up only on the next updateReasons call.
     */
    var preselectDisabled = false
    var defaultReasons: List<String> = listOf()
    private var allReasons: List<ObnoVoReason> = listOf()

    init {
        val loadedReasons = arrayListOf<ObnoVoReason>()

        // Only the map's keys are used; each becomes an extra reason placed after the built-in
        // ones.
        val customizedReasons = FileStorage.readMap(context, "reasons.dat", appState.userInfo.email)

         val selectedReasons = appState.currentDiaryEntry.reasons
        // The range is inclusive, so there are 26 built-in names. %02d pads the index, so i = 7
        // gives "obnoVoReason07".
        for (i in 0..25) {
            val text = String.format("obnoVoReason%02d", i)
            // A failed lookup yields an empty reason text
            val reasonText = try {
                val textResId = try {
                    // The value 1 in the catch marks a failed lookup. A name with no resource gets
                    // id 0 from getIdentifier, and then getString throws and the outer catch turns
                    // it into an empty text.
                    context.resources.getIdentifier(text, "string", context.packageName)
                } catch (ex: java.lang.Exception) {
                    Logger.exception(ex)
                    1
                }
                if (textResId != 1) context.getString(textResId) else ""
            } catch (ex: java.lang.Exception) {
                Logger.exception(ex)
                ""
            }
            // The entry's reasons are the comma-joined string that doSave writes, so this is a
            // substring test. For example, "Stress, Coffee" marks both "Stress" and "Coffee".
            var isSelected = selectedReasons.contains(reasonText)
            loadedReasons.add(ObnoVoReason(isSelected, reasonText))
        }

        if (customizedReasons.isNotEmpty()) {
            for (i in customizedReasons.keys) {
                var isSelected = selectedReasons.contains(i)
                loadedReasons.add(ObnoVoReason(isSelected, i))
            }
        }
        allReasons = loadedReasons

        // At this point preselectDisabled is false and defaultReasons is empty, so the first pass
        // has no suggestions.
        updateReasons()

        // Results are observed on the main thread because the consumer is given this view model,
        // and the LiveData here is set with setValue.
        appendDisposable(obnoVoRepository.getDiaryEntries().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                    SmokingDiaryReasonsConsumer(
                        this
                    ), Logger::exception))

        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.Situations)
    }

    fun doClose(v: View) {
        sendEvent(Event.Close)
    }

    fun doSave(v: View) {
        val diaryEntry = appState.currentDiaryEntry
        // The list already holds only selected reasons, and their order follows allReasons. A null
        // list saves "". For example, selected "Stress" and "Coffee" give "Stress, Coffee".
        diaryEntry.reasons =
            selectedReasonsData.value?.filter { it.isSelected() }?.
            map {it.text}?.
            joinToString(", ") ?: ""
        sendEvent(Event.Close)
    }

    /**
     * A tap moves the reason between the selected and unselected lists.
     */
    fun selectReason(reason: ObnoVoReason) {
        reason.setSelected(!reason.isSelected())
        updateReasons()
    }

    fun updateReasons() {
        val selectedReasons = allReasons.filter { it.isSelected() }

        // A reason is suggested only while suggestions are enabled, its text is in defaultReasons
        // and it is unselected. Ticking it moves it into the selected list.
        val unselectedSuggestedReasons = allReasons.filter {
            !preselectDisabled and
            defaultReasons.contains(it.text) and
            !it.isSelected()
        }

        // Every unselected reason that is not suggested lands here, so each reason appears in
        // exactly one of the three lists.
        val unselectedOtherReasons = allReasons.filter {
            !unselectedSuggestedReasons.contains(it) and
            !it.isSelected()
        }

        selectedReasonsData.setValue(selectedReasons)
        suggestedReasonsData.setValue(unselectedSuggestedReasons)
        otherReasonsData.setValue(unselectedOtherReasons)

        hasSuggestions.set(unselectedSuggestedReasons.isNotEmpty())
        if (selectedReasons.isNotEmpty()) {
            // The count is the number of selected reasons; with 2 selected, add_with_count is
            // formatted with 2.
            addButtonText.set(context.getString(R.string.add_with_count, selectedReasons.size))
            hasSelection.set(true)
        } else {
            addButtonText.set(context.getString(R.string.add))
            hasSelection.set(false)
        }
    }

    sealed class Event : ViewModelEvent {
        object Close : Event()
    }
}
