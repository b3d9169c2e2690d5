/*
 * On success clears the chat view model's message text; on failure sets its error flag instead.
 */
package chat.callbacks

import co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel

class ChatLoadingCallback(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            viewModel.messageText.set("")
        } else {
            viewModel.isError.set(true)
        }
    }
}
