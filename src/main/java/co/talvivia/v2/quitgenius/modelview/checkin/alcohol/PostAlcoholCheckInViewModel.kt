/*
 * Shows the message after a check-in, choosing content from two saved-state values. Without a
 * fewerDrinks count, it records an addiction-free or lapse counter on the IO dispatcher, then
 * loads and shows the matching message with no argument. With a count, it loads the fewer-drinks
 * message and fills the count in as its argument. showMessage copies the message's image, colour,
 * title and text into the bound fields, which start with positive-message defaults.
 */
package co.talvivia.v2.quitgenius.modelview.checkin.alcohol

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.repository.CounterStore as CountEventRepository
import app.core.common.lib.usecase.content.GetCheckInContentUseCase
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import app.ui.ColorUtils
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.GenericCheckInMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle as b0

/**
 * Post Check In generic screen for Checkins
 * Fetches the appropriate message and displays it.
 */
class PostAlcoholCheckInViewModel @Inject constructor(
    private val getCheckInContentUseCase: GetCheckInContentUseCase,
    private val countEventRepository: CountEventRepository,
    private val appContext: Context,
    stateHandle: b0
) : BaseViewModel<PostAlcoholCheckInViewModel.Action>() {

    val title = ObservableInt(R.string.alcohol_check_in_positive_message_1_title)
    val messageText = ObservableField<String>()
    val imageId = ObservableInt(R.drawable.ill_positive_checkin)
    val backgroundColor = ObservableInt(ColorUtils.parseHexColor("F6DEE1"))
    val messageArg = ObservableField<String>()
    val hasArg = ObservableBoolean(false)
    val hasLapsed = ObservableBoolean(false)

    /**
     * Null when the fewerDrinks key is missing or not an Int, which selects the default path in
     * init.
     */
    private val fewerDrinksCount: Int? by lazy {
        stateHandle.get<Any>("fewerDrinks") as? Int
    }
    /**
     * A missing or non-Boolean value counts as false, which the init treats as a possible lapse.
     */
    private val addictionFree: Boolean by lazy {
        requireNotNull(stateHandle.get<Any>(KEY_ADDICTION_FREE) as? Boolean ?: false) { KEY_ADDICTION_FREE }
    }

    init {
        if (fewerDrinksCount == null) {
            // setup default message
            val action = if (isAddictionFree()) {
                "check_in_addiction_free"
            } else {
                // could be a lapse
                hasLapsed.set(true)
                "check_in_has_lapsed"
            }
            viewModelScope.launch {
                // The counter is written before the content is fetched, since both steps run in
                // order in one coroutine.
                withContext(Dispatchers.IO) { countEventRepository.getOrCreateCounter(action, save = true) }
                val message = getCheckInContentUseCase.execute(GetCheckInContentUseCase.Params(isAddictionFree()))
                showMessage(message, null)
            }
        } else {
            val message: GenericCheckInMessage? = getCheckInContentUseCase.execute(
                GetCheckInContentUseCase.Params(
                    isAddictionFree(),
                    fewerDrinks = true
                )
            )
            // The count becomes text, so 3 becomes "3", which is used both as the format argument
            // and as messageArg.
            showMessage(message, fewerDrinksCount.toString())
        }
    }

    fun showMessage(message: GenericCheckInMessage?, argument: String?) {
        // A null message changes nothing, so the defaults or the previous message stay on screen.
        message?.let {
            imageId.set(it.imageId)
            backgroundColor.set(ColorUtils.parseHexColor(it.backgroundColor))
            title.set(it.title)
            // With an argument, the string resource is formatted with it and hasArg is set.
            // Without one, the resource is read as is and hasArg keeps its value.
            if (argument == null) {
                messageText.set(appContext.getString(it.message))
            } else {
                messageArg.set(argument)
                hasArg.set(true)
                messageText.set(appContext.getString(it.message, argument))
            }
        }
    }

    fun doClose(view: View) {
        sendEvent(Action.Close)
    }

    sealed class Action : ViewModelEvent {
        object Retry : Action()

        object Close : Action(), ViewModelEvent.Finish

        object OpenChat : Action()
    }

    fun isAddictionFree() = addictionFree

    companion object {
        const val KEY_ADDICTION_FREE = "isAddictionFree"
    }
}
