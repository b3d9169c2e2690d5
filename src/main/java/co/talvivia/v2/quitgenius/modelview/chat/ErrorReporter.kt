/*
 * Logs a throwable and posts ShowError on the chat view model, leaving isError unchanged.
 */
package co.talvivia.v2.quitgenius.modelview.chat

import logging.Logger

class ErrorReporter(
    private val model: ChatViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.report(error)
        model.postAction(ChatViewModel.ChatAction.ShowError)
    }
}
