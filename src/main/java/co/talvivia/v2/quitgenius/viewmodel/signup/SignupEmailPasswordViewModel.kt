package co.talvivia.v2.quitgenius.viewmodel.signup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent

/**
 * E-mail and password step of the sign-up; the screen acts on the events.
 */
class SignupEmailPasswordViewModel(val appCompatActivity: AppCompatActivity) :
    BaseViewModel2<ViewModelEvent>() {

    sealed class Event : ViewModelEvent {
        object Continue : Event()
        object Terms : Event()
    }

    var userName: String? = null
    val title = ObservableField<String>()

    fun onContinue() = emitEvent(Event.Continue)

    fun onTerms() = emitEvent(Event.Terms)
}
