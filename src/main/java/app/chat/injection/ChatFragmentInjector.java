/*
 * Declares a single method that takes a ChatFragment to inject dependencies into.
 */
package app.chat.injection;

import co.talvivia.v2.quitgenius.view.chat.ChatFragment;

public interface ChatFragmentInjector {
    void injectChatFragment(ChatFragment chatFragment);
}
