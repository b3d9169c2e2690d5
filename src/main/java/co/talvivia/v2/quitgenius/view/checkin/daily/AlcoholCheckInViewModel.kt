/*
 * Holds the alcohol check-in input: a text watcher copies the typed text into inputText and
 * enables canSave only when that text parses to a positive number. As a lifecycle observer, it
 * clears both fields each time the observing lifecycle resumes. doClose emits the close event that
 * the fragment listens for.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily

import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged as AfterTextChangedListener
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import app.checkin.DailyCheckInUseCase as CheckInUseCase
import co.talvivia.v2.quitgenius.model.checkin.DailyCheckInContent
import logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlcoholCheckInViewModel @Inject constructor(
  private val checkInUseCase: CheckInUseCase
) : BaseViewModel<ViewModelEvent>(), DefaultLifecycleObserver {


  val inputText = ObservableField<String>()
  val canSave = ObservableBoolean(false)
  val textWatcher = object : AfterTextChangedListener {
    override fun afterTextChanged(editable: Editable) {
      inputText.set(editable.toString())
      // Text that is not a number is logged and counted as 0.0. So "2.5" enables saving, while "0"
      // or "abc" keeps it disabled.
      val drinks = try {
        inputText.get()?.toDouble() ?: 0.0
      } catch (exc: NumberFormatException) {
        Logger.log(exc)
        0.0
      }
      canSave.set(drinks > 0)
    }
  }


  override fun onResume(owner: LifecycleOwner) {
    inputText.set("")
    canSave.set(false)
  }

  fun doClose(view: View) {
    sendEvent(UiEvent.CloseEvent)
  }


  sealed class UiEvent: ViewModelEvent {
    object CloseEvent: UiEvent(), ViewModelEvent.Close
    data class SubmitEvent(val content: DailyCheckInContent, val isEdited: Boolean = false): UiEvent()
  }
}
