package app.mainui

import app.user.usecase.UpdateUserAddictionSelectedUseCase
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.main.MainViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Applies the addiction once, to the user the flow gives first (the current one); later choices stay.
 */
suspend fun MainViewModel.setSelectedAddiction(addiction: Addiction?) {
    userFlow.filterNotNull().first().let { user ->
        if (addiction != null
            && user.addictionSelected !== addiction) {
            val params = UpdateUserAddictionSelectedUseCase.Params(addiction)
            updateUserAddictionSelectedUseCase.get(params)
        }
    }
}
