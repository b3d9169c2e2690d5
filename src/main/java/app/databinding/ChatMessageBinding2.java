/*
 * Declares the base binding for a chat message row with one text view and a text-message view
 * model. The super call reserves no observable slots; setViewModel is abstract, and getViewModel
 * returns the stored field, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ChatMessageBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView messageTextView;
    @Bindable
    protected co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.TextMessage mViewModel;
    public ChatMessageBinding2(Object _bindingComponent, View _root,
            android.widget.TextView messageTextView) {
        super(_bindingComponent, _root, 0);
        this.messageTextView = messageTextView;
    }
    public abstract void setViewModel(co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.TextMessage viewModel);

    public co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.TextMessage getViewModel() {
        return mViewModel;
    }
}
