/*
 * Backs a post-call survey screen whose ratings, issue flags and comment are observable state the
 * UI binds to. Flows started in init derive isLowRating from callQuality and rebuild the selected
 * issue labels and isSubmitEnabled whenever any issue flag changes. doClose logs a snapshot of
 * this state as one nested event, then sends Close.
 */
package app.belvaren

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import app.state.MutableUiStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger

class BelvaRenViewModel(
    application: Application,
    stateHandle: SavedStateHandle
) : BaseViewModel<ViewModelEvent>(
    application
) {

    sealed class Navigation : ViewModelEvent {
        object Close : Navigation(), ViewModelEvent.Action
    }

    /**
     * Null when the saved state has no "appointment_id" entry; it is then logged as a null id.
     */
    val appointmentId = stateHandle.get<Int?>("appointment_id")

    val isSubmitEnabled = ObservableBoolean(false)
    val isLowRating = ObservableBoolean(false)

    val audioIssue = MutableUiStateFlow(false)
    val videoIssue = MutableUiStateFlow(false)
    val connectivityIssue = MutableUiStateFlow(false)
    val otherIssue = MutableUiStateFlow(false)

    val memberComments = ObservableField("")

    val careQuality = MutableStateFlow<Int?>(null)

    val callQuality = MutableStateFlow<Int?>(null)

    /**
     * Keys are localized label strings, so the logged callProblems hold display text; the linked
     * map keeps the audio, video, connectivity, other insertion order.
     */
    private val issues = linkedMapOf<String, Boolean>()

    private var selectedIssues = setOf<String>()

    init {
        callQuality.onEach {
            // A rating of 4 sets the flag, while a rating of 5 or more, or null, clears it.
            isLowRating.set(it != null && it < 5)
        }.catch {
            Logger.log(it)
        }.launchIn(viewModelScope)

        //update selectedIssues when any of the flag changes
        combine(
            audioIssue,
            videoIssue,
            connectivityIssue,
            otherIssue
        ) { audio, video, connectivity, other ->
            issues[resources.getString(R.string.call_survey_issue_audio)] = audio
            issues[resources.getString(R.string.call_survey_issue_video)] = video
            issues[resources.getString(R.string.call_survey_issue_connectivity)] = connectivity
            issues[resources.getString(R.string.call_survey_issue_other)] = other
            //this is Unit
        }.onEach {
            // For example, audio and other set to true leave the audio and other labels, in that
            // order.
            selectedIssues = issues.filter {
                it.value
            }.keys
            //if we have least one selected, then submit is enabled
            isSubmitEnabled.set(selectedIssues.isNotEmpty())
        }.catch {
            Logger.log(it)
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        Logger.logExit("appointment")
    }

    fun doClose(view: View) {
        // The current values are read once, so every part of the logged event describes the same
        // moment.
        val careQuality = careQuality.value
        val callQuality = callQuality.value
        val issues = selectedIssues

        Logger.logEvent(
            "Survey: Survey Results: Call Complete Survey", mapOf(
                "appointment" to mapOf(
                    "id" to appointmentId,
                    "surveyResults" to mapOf(
                        "app" to mapOf(
                            "careQuality" to careQuality,
                            "callQuality" to callQuality,
                            "callProblems" to issues,
                            "memberComments" to memberComments.get()
                        )
                    )
                )
            )
        )
        // Sent only after the event is logged, so closing the screen follows the record of the
        // results.
        sendEvent(Navigation.Close)
    }

    companion object
}
