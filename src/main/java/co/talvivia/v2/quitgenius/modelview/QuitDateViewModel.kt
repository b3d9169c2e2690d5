/*
 * Backs the quit-date screen. On construction it logs the page view and fills quitDate and its
 * display text from the stored quit date, or from today plus 14 days when none is stored.
 * quitDateFlow is read lazily from the saved navigation arguments. doClose always posts
 * CloseEvent, and only when no quit date is stored does it also log the page closing and emit an
 * app-wide message.
 */
package co.talvivia.v2.quitgenius.modelview

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.ui.DateFormatter
import app.usecase.journey.ProgressTracker
import app.usecase.journey.ShowQuitDateConfirmationUseCase
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsPage
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.AppEvents
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class QuitDateViewModel @Inject constructor(
  val appState: AppState,
  val updateJourneyUseCase: ProgressTracker,
  val showQuitDateConfirmationUseCase: ShowQuitDateConfirmationUseCase,
  val analyticsService: AnalyticsTracker,
  stateHandle: SavedStateHandle,
  val dispatcher: CoroutineDispatcher
) : BaseViewModel2<ViewModelEvent>() {

  sealed class QuitDateEvent : ViewModelEvent {
    class DateSelectedEvent(val date: Date, val quitDateMillis: Long) : QuitDateEvent()
    object ShowDatePickerEvent : QuitDateEvent()
    object CloseEvent : QuitDateEvent()
  }

  val quitDateText: ObservableField<String> = ObservableField()
  @JvmField var quitDate = Date()

  // The flag must be passed as a Boolean navigation argument
  val quitDateFlow by lazy {
    // On first access this throws IllegalArgumentException, with the key as its message, if the
    // argument is missing or not a Boolean, because the as? cast turns a wrong type into null.
    requireNotNull(stateHandle.get<Any>(IS_QUIT_DATE_FLOW_PARAM) as? Boolean) { IS_QUIT_DATE_FLOW_PARAM }
  }

  init {
    analyticsService.logPage(AnalyticsPage.SetQuitDate)
    val date = appState.quitDate?: DateFormatter.addDays(Date(), 14)
    quitDate = date
    quitDateText.set(DateFormatter.format(date, "d MMM yyyy"))
  }

  fun doClose(@Suppress("UNUSED_PARAMETER") view: View) {
    postEvent(QuitDateEvent.CloseEvent)
    // This checks the stored date, not the local quitDate field, which always holds a value after
    // init.
    if (appState.quitDate == null) {
      analyticsService.logPageClosed(AnalyticsPage.SetQuitDate)
      AppEvents.emit(AppEvents.AppEvent.ValueEvent(R.string.quit_set_quit_date_edit_message))
    }
  }

  companion object {
    const val IS_QUIT_DATE_FLOW_PARAM = "isQuitDateFlow"
  }
}
