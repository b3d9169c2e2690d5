/*
 * Abstract binding whose bindable data is a ChatMessage2.ImageMessage. It holds no view
 * references, and subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2;

public abstract class ChatMessageBinding extends ViewDataBinding {

    @Bindable
    protected ChatMessage2.ImageMessage mModel;

    public ChatMessageBinding(Object _bindingComponent, View _root) {
        // Reserves three observable local-field slots for the subclass.
        super(_bindingComponent, _root, 3);
    }

    public abstract void setModel(ChatMessage2.ImageMessage model);

    public ChatMessage2.ImageMessage getModel() {
        return mModel;
    }
}
