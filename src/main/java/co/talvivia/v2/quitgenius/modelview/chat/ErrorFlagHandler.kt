/*
 * Handles load errors by logging them, posting ShowError and setting the view model's isError
 * flag.
 */
package co.talvivia.v2.quitgenius.modelview.chat

import logging.Logger

class ErrorFlagHandler(
    private val model: ChatViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.report(error)
        model.postAction(ChatViewModel.ChatAction.ShowError)
        model.isError.set(true)
    }
}
