/*
 * Builds and tracks one diary entry. Its type, title, visible fields and analytics page all come
 * from two flags: the isCravingDiary argument and whether the user is quitting vaping, and craving
 * wins over vaping. Construction shares the entry through appState and shows its counts. saveEntry
 * must run again after a count changes. postState turns a rating result into a one-off event for
 * the screen.
 */
package co.talvivia.v2.quitgenius.modelview.diary

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.push.RatingSubmitUseCase
import app.repository.ObnoVoRepository
import app.serialization.journey.CheckinStore
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlagProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One diary entry being written: a cigarette count (or vaping sessions, or a craving), with its
 * reasons picked on the reasons screen through AppState.currentDiaryEntry. The binding saves it
 * through [diaryRepository]; the result comes back as a [RatingDialogState].
 */
class ObnoVoViewModel(
    val appState: AppState,
    @JvmField val analyticsTracker: AnalyticsTracker,
    @JvmField val diaryRepository: ObnoVoRepository,
    @JvmField val lastCheckIn: CheckinStore,
    val rateAppUseCase: RatingSubmitUseCase,
    val dataStore: DataStore<Preferences>,
    val featureFlagProvider: FeatureFlagProvider,
    val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>(), DefaultLifecycleObserver {

    companion object {
        const val DEFAULT_VALUE = 0
        const val STABLE = 0
    }

    sealed class Event : ViewModelEvent {
        class CloseScreen(val shouldNavigateOnDestroy: Boolean) : Event()
        object ShowRateDialog : Event()
    }

    sealed class RatingDialogState {
        class Other(val shouldNavigateOnDestroy: Boolean) : RatingDialogState()
        object Prompt : RatingDialogState()
    }

    /**
     * A missing argument counts as false, which gives a smoking or vaping diary.
     */
    private val isCravingDiary = savedStateHandle.get<Boolean>("isCravingDiary") ?: false
    private val isVaping = appState.userInfo.isQuittingVaping

    // Where the diary was opened from; analytics reports it as the check-in location.
    val checkInName = MutableStateFlow(savedStateHandle.get<String>("startedFrom") ?: "")

    /**
     * Craving is checked first, so a craving diary opened by a vaping user still gets the craving
     * type.
     */
    @JvmField val diaryEntry = DiaryEntry().apply {
        type = when {
            isCravingDiary -> DiaryEntry.TYPE_CRAVING
            isVaping -> DiaryEntry.TYPE_VAPING
            else -> DiaryEntry.TYPE_SMOKING
        }
    }

    // Last value chosen in the cigarettes picker, written to the entry on confirm.
    @JvmField var selectedCigarettes = 1

    /**
     * Resolved once from context at construction, with the same precedence as the entry type.
     */
    @JvmField val title: String = context.getString(
        when {
            isCravingDiary -> R.string.obnoVoDetailedEntryCraving
            isVaping -> R.string.obnoVoDetailedEntrySessions
            else -> R.string.obnoVoDetailedEntryCigarettes
        }
    )
    @JvmField val sessionsText = ObservableField<String>()
    @JvmField val cigarettesText = ObservableField<String>()
    /**
     * Only one layout is shown: a craving diary shows neither count, a vaping diary shows
     * sessions, and any other diary shows cigarettes.
     */
    @JvmField val sessionsVisible = ObservableBoolean(isVaping && !isCravingDiary)
    @JvmField val cigarettesVisible = ObservableBoolean(!isVaping && !isCravingDiary)
    /**
     * Starts as isCravingDiary; saveEntry recomputes it during init.
     */
    @JvmField val checkInVisible = ObservableBoolean(isCravingDiary)
    /**
     * Takes the base class's loading at construction, so the binding shows progress from it.
     */
    @JvmField val progressVisible: ObservableBoolean = loading

    val subscriptions: CompositeDisposable get() = disposables

    /**
     * Runs after every property above has been set, which saveEntry relies on. Placed earlier, it
     * would read fields that are not yet initialised.
     */
    init {
        // The reasons screen edits the same entry.
        appState.currentDiaryEntry = diaryEntry
        saveEntry()
    }

    /**
     * Logs the page once the observed owner is created, choosing it with the same precedence as
     * the title.
     */
    override fun onCreate(owner: LifecycleOwner) {
        analyticsTracker.logPage(
            when {
                isCravingDiary -> AnalyticsTracker.AnalyticsPage.CravingDiary
                isVaping -> AnalyticsTracker.AnalyticsPage.VapingDiaryDetail
                else -> AnalyticsTracker.AnalyticsPage.ObnoVoDetail
            }
        )
    }

    /** Shows the counts picked so far; the entry can be checked in once it has one. */
    fun saveEntry() {
        sessionsText.set(diaryEntry.sessions?.toString() ?: "-")
        cigarettesText.set(diaryEntry.cigarettes?.toString() ?: "-")
        // For example, a vaping diary with 3 sessions and no cigarettes shows "3" and "-" and
        // enables check-in. With both counts null it shows "-" twice and hides check-in, unless
        // the diary is a craving one.
        checkInVisible.set(isCravingDiary || diaryEntry.sessions != null || diaryEntry.cigarettes != null)
    }

    /**
     * Takes the clicked view so a layout can bind it as a click handler. It closes without
     * navigating on destroy.
     */
    fun doClose(view: View) = emitEvent(Event.CloseScreen(false))

    fun postState(state: RatingDialogState) {
        // Both results first set the state to content, then emit their event.
        setState(ViewState.Content)
        when (state) {
            is RatingDialogState.Other -> emitEvent(Event.CloseScreen(state.shouldNavigateOnDestroy))
            RatingDialogState.Prompt -> emitEvent(Event.ShowRateDialog)
        }
    }
}
