/*
 * Builds the title, day count, message, image and background color for a check-in screen, and
 * handles sharing and deleting that check-in. The init block reads the stored unlock time and the
 * quit date, derives a day count, picks a CheckInMessage for that count and writes the results
 * into observable fields for data binding. doShare saves a view's drawing cache as a JPEG and
 * emits a ShareEvent whose text uses the same day count. doDeleteCheckIn clears the stored
 * check-in and badge flags, then emits CloseEvent. Every outcome reaches the UI through sendEvent.
 */
package co.talvivia.v2.quitgenius.modelview.checkin

import app.service.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.CheckInDateTime
import co.talvivia.v2.quitgenius.model.CheckInMessage
import co.talvivia.v2.quitgenius.model.user.AppState
import feature.flags.FeatureFlag
import feature.flags.FeatureFlagProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.preferences.PreferenceKeys
import app.repository.CounterStore
import app.ui.ColorUtils
import app.push.CheckInStatusObserver
import java.io.File
import java.io.FileOutputStream
import java.text.MessageFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class PostQuitDateSmokeNoAnswerViewModel @Inject internal constructor(
    private val appState: AppState,
    private val analyticsService: AnalyticsTracker,
    triggerBreathTestUseCase: CheckInStatusObserver,
    private val countEventRepository: CounterStore,
    private val dataStore: DataStore<Preferences>,
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel2<PostQuitDateSmokeNoAnswerViewModel.Event>() {

    val titleText = ObservableField<String>()
    val dayCountText = ObservableField<String>()
    val messageText = ObservableField<String>()
    val imageId = ObservableInt()
    val backgroundColor = ObservableInt()

    val unlockInFuture = ObservableBoolean(false)
    private var closeAction: Event.CloseEvent = Event.CloseEvent
    private var dayCount: Int = 0
    var shouldDeleteCountEvent = false

    init {
        // The subcategory is used only when the user quits smokeless and the SOCO_SMOKELESS flag
        // is on. The chosen value selects which title and message strings are shown.
        val quitting =
            if (appState.userInfo.isQuittingSmokeless && featureFlagProvider.isEnabled(
                    FeatureFlag.SOCO_SMOKELESS
                )
            ) {
                appState.userInfo.quittingSubCategory
            } else {
                appState.userInfo.quitting
            }

        try {
            val date = CheckInDateTime.readUnlockTime(context)
            val isAfter = date.after(Date())
            // If the unlock time is still ahead, the count runs from the quit date to one day
            // before the unlock time. For example, an unlock time 10 days after the quit date
            // gives 10 − 1 = 9 days. TimeUnit.convert truncates, so 9.5 days also gives 9.
            // Otherwise the count is the elapsed days from appState.
            dayCount = if (isAfter) {
                // With no quit date, the count is measured from now instead.
                val quitDate = appState.quitDate ?: Date()
                // days from the quit date to the day before the unlock time
                val diff = date.time - 86400000 - quitDate.time
                TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
            } else {
                appState.timeFromQuitDate.days
            }
            val message = CheckInMessage.getMessageNo(dayCount)
            // The singular string covers counts of 0, 1 and below. Only counts above 1 use the
            // plural format.
            var dayCountString = context.getString(R.string.profileSmokeFreeStatisticsSmokeFreeOneDay)
            if (dayCount > 1) {
                dayCountString =
                    MessageFormat.format(context.getString(R.string.profileSmokeFreeStatisticsSmokeFreeDays), dayCount)
            }
            dayCountText.set(dayCountString)
            titleText.set(context.getString(message.getTitle(quitting.orEmpty())))
            messageText.set(context.getString(message.getMessage(quitting.orEmpty())))
            imageId.set(message.imageId)
            backgroundColor.set(ColorUtils.parseHexColor(message.backgroundColor))
            unlockInFuture.set(isAfter)
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    fun doShare(imageLayout: View) {
        try {
            val imagePath =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "QuitGeniusShared.jpeg")
            // The file name is fixed, so each share replaces the previous image.
            if (imagePath.exists()) {
                imagePath.delete()
            }

            val out = FileOutputStream(imagePath)
            // Writes the view's cached bitmap as a JPEG at quality 95.
            imageLayout.drawingCache.compress(Bitmap.CompressFormat.JPEG, 95, out)
            out.close()
            // The vape or smoke share text is chosen by the user's quit type. It is filled with
            // the dayCount computed in init, so it matches the count on screen.
            val shareMessage = MessageFormat.format(
                context.getString(
                    if (appState.userInfo.isQuittingVaping) R.string.profileVapeFreeStatisticsShareMessage else R.string.profileSmokeFreeStatisticsShareMessage
                ), dayCount
            )

            sendEvent(Event.ShareEvent(imagePath, shareMessage))
            analyticsService.trackEvent(AnalyticsTracker.AnalyticsEvent.Share, analyticsParams())
        } catch (fnf: Exception) {
            Logger.logError(fnf)
        }
    }

    fun doDeleteCheckIn(view: View) {
        analyticsService.logEvent(AnalyticsTracker.AnalyticsEvent.TobaccoCheckInDeleted)
        CheckInDateTime.delete(context)

        //Clean the tobacco badge value from the datastore
        viewModelScope.launch {
            // This edit runs in its own coroutine and is not awaited, so CloseEvent can be sent
            // before it finishes.
            dataStore.edit { settings ->
                settings[PreferenceKeys.progressTabBadgeVisibleKey] = false
                settings[PreferenceKeys.tobaccoProgressBadgeVisibleKey] = false
            }
        }


        // The caller sets shouldDeleteCountEvent beforehand. When it is true, the check_in_84_days
        // counter is deleted on the injected dispatcher. CloseEvent is sent whether that deletion
        // succeeds or fails.
        if (shouldDeleteCountEvent) {
            viewModelScope.launch {
                withContext(dispatcher) {
                    try {
                        countEventRepository.deleteCounters(listOf("check_in_84_days"))
                        sendEvent(Event.CloseEvent)
                    } catch (ex: Exception) {
                        Logger.logError(ex)
                        sendEvent(Event.CloseEvent)
                    }
                }
            }
        } else {
            sendEvent(Event.CloseEvent)
        }
    }

    /**
     * Open so subclasses can change the parameters sent with the Share analytics event.
     */
    open fun analyticsParams(): Map<String, String> {
        return mapOf("Item" to "Check In")
    }

    fun doClose(view: View?) {
        // closeAction is only ever Event.CloseEvent here.
        sendEvent(closeAction)
    }

    /**
     * ShareEvent carries the saved image file and the share text. CloseEvent is also a
     * ViewModelEvent.Action.
     */
    sealed class Event : ViewModelEvent {
        class ShareEvent(val file: File, val text: String) : Event()
        object CloseEvent : ViewModelEvent.Action, Event()
    }
}
