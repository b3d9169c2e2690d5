/*
 * Loads the user's name for the edit-name screen and declares the NameSaved event the UI reacts
 * to. The save itself is done by the updateUserName extension, which uses updateUserInfoUseCase.
 */
package co.talvivia.v2.quitgenius.modelview.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.profile.EditNameErrorHandler
import app.profile.EditNameUserNameCollector
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.user.usecase.GetUserUseCase
import app.user.usecase.UpdateUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditNameViewModel @Inject constructor(
    val updateUserInfoUseCase: UpdateUserInfoUseCase,
    getUserUseCase: GetUserUseCase
) : BaseViewModel2<ViewModelEvent>() {

    var userName: String? = null
    val nameText = ObservableField<String>()

    /**
     * Events that will be consumed by UI layer
     */
    sealed class NameAction : ViewModelEvent {
        object NameSaved : NameAction()
    }

    init {
        getUserUseCase.get(GetUserUseCase.Params(false))
            .onEach { EditNameUserNameCollector(this@EditNameViewModel)(it) }
            .catch { EditNameErrorHandler()(it) }
            .launchIn(viewModelScope)
    }
}
