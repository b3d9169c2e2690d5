package co.talvivia.v2.quitgenius.modelview.settings

import androidx.databinding.ObservableField
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.user.usecase.GetUserUseCase
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val appState: AppState,
) : BaseViewModel2<ViewModelEvent>() {

    val nameField = ObservableField<String?>()

    /**
     * These flags are read once at construction and do not follow later changes to the user info.
     */
    val quittingSmoking = appState.userInfo.isQuittingSmoking
    val emailField = ObservableField<String?>()
    val phoneField = ObservableField<String?>()
    val birthdayField = ObservableField<String?>()

    val quittingSmokeless = appState.userInfo.isQuittingSmokeless
    /**
     * Smokeless takes precedence, so vaping is reported false whenever smokeless is also set.
     */
    val quittingVaping = appState.userInfo.isQuittingVaping &&
            !quittingSmokeless

    val weightField = ObservableField<String>()
    val priceField = ObservableField<String?>()
    val cigarettesField = ObservableField<String?>()
    val packsField = ObservableField<String?>()
    val dayField = ObservableField<String?>()


    /**
     * Description of ViewModel's actions. Will be consumed by UI level.
     */
    sealed class ProfileAction : ViewModelEvent {
        object SaveClicked : ProfileAction()
        object GenderChanged : ProfileAction()
        object TierChanged : ProfileAction()
        object PlanChanged : ProfileAction()
        object CancelClicked : ProfileAction()
        object BackClicked : ProfileAction()
        object PhotoPicked : ProfileAction()
        object DateChanged : ProfileAction()
        internal object ErrorShown : ProfileAction()
    }

    /**
     * Fills the fields from the stored user; called on every resume so edits made on the screens
     * opened from here show on return.
     */
    fun loadPlan() {
        viewModelScope.launch {
            val user = getUserUseCase(false).first()
            nameField.set(user.name)
            emailField.set(user.email)
            // The baseline screens save to the app state first; the stored user follows once synced
            val daily = appState.moneySpentDaily
            cigarettesField.set((daily?.cigarettesPerDay ?: user.cigarettesPerDay)?.toString())
            packsField.set((daily?.cigarettesPerPack ?: user.cigarettesPerPack)?.toString())
            priceField.set((daily?.pricePerPack ?: user.pricePerPack)?.toString())
        }
    }
}
