/*
 * Sets the chat view model's error flag when a non-empty message arrives, clearing it otherwise.
 */
package chat.callbacks

import co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel

class ChatInputCallback(private val viewModel: ChatViewModel) : (String?) -> Unit {
    override fun invoke(message: String?) {
        viewModel.isError.set(!message.isNullOrEmpty())
    }
}
