/*
 * Reads the check-in's navigation arguments once at construction and keeps the tracker in a small
 * holder. Two AnalyticsTracker helpers send events by name.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The daily yes/no check-in opened by deep link. It tells analytics where it was opened from and
 * whether an earlier answer is being edited; both come from the navigation arguments.
 */
@HiltViewModel
class CheckInDailyViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    stateHandle: SavedStateHandle,
) : BaseViewModel2<ViewModelEvent>() {

    enum class Location { DeepLink }

    class Analytics(val tracker: AnalyticsTracker)

    val analytics = Analytics(analyticsTracker)
    /**
     * A missing argument falls back to DeepLink; a present one must match an enum name exactly,
     * because valueOf throws otherwise.
     */
    val location: Location = stateHandle.get<String>("location")?.let { Location.valueOf(it) } ?: Location.DeepLink
    /**
     * A missing argument means no earlier answer is being edited.
     */
    val isEditing: Boolean = stateHandle.get<Boolean>("isEditing") ?: false
}

/**
 * A screen view is sent as a Page event with the screen under PageName, like the other pages.
 */
internal fun AnalyticsTracker.trackScreen(name: String, properties: Map<String, Any>?) =
    trackEventByName(AnalyticsTracker.AnalyticsEvent.Page.name, mapOf<String, Any>("PageName" to name) + properties.orEmpty())

/**
 * Passes the name and properties through unchanged.
 */
internal fun AnalyticsTracker.trackEvent(name: String, properties: Map<String, Any>) =
    trackEventByName(name, properties)
