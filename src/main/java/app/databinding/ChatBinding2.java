/*
 * Abstract binding for a chat image message. It holds no view references, reserves three
 * observable field slots and exposes the ImageMessage variable, which a subclass sets and which is
 * null until then.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2;

public abstract class ChatBinding2 extends ViewDataBinding {

    public ChatBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 3);
    }

    @Bindable
    protected ChatMessage2.ImageMessage viewModel;

    public abstract void setViewModel(@Nullable ChatMessage2.ImageMessage viewModel);

    public ChatMessage2.ImageMessage getViewModel() {
        return viewModel;
    }
}
