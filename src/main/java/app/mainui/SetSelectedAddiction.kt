package app.mainui

import app.user.usecase.UpdateUserAddictionSelectedUseCase
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.main.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Collects until cancelled, so this call does not return while the flow keeps emitting.
 */
suspend fun MainViewModel.setSelectedAddiction(addiction: Addiction?) {
    userFlow.filterNotNull().onEach { user ->
        if (addiction != null
            && user.addictionSelected !== addiction) {
            val params = UpdateUserAddictionSelectedUseCase.Params(addiction)
            updateUserAddictionSelectedUseCase.get(params)
        }
    }.collect()
}
