/*
 * Saves a new user name for EditNameViewModel. It marks the button as clicked and awaits the
 * update, then either reports success and sends NameSaved, or sets the error state and logs.
 */
package co.talvivia.v2.quitgenius.modelview.settings

import app.mvvm.BaseViewModel2.ViewState.ButtonClickedEvent
import app.mvvm.BaseViewModel2.ViewState.Error
import app.mvvm.BaseViewModel2.ViewState.Success
import app.user.usecase.UpdateUserInfoUseCase
import logging.Logger

suspend fun EditNameViewModel.updateUserName(value: String) {
    updateState(ButtonClickedEvent)
    val updated = updateUserInfoUseCase(
        UpdateUserInfoUseCase.Params(
            name = value
        )
    )
    if (updated) {
        updateState(Success)
        sendEvent(EditNameViewModel.NameAction.NameSaved)
    } else {
        updateState(Error())
        Logger.error("Failed to update user name", null)
    }
}
