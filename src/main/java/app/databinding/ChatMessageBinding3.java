/*
 * Abstract binding for a single text view that shows a chat text message, which a concrete
 * subclass supplies through setChatMessage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2;

public abstract class ChatMessageBinding3 extends ViewDataBinding
{
@Bindable
public ChatMessage2.TextMessage message;
public final TextView messageText;
    public ChatMessageBinding3(final Object obj, final View view, final TextView messageText) {
        // Zero local-field slots: no observables are watched, so the text changes only when a new
        // message is set.
        super(obj, view, 0);
        this.messageText = messageText;
    }
    
    public abstract void setChatMessage(final ChatMessage2.TextMessage message);
}
