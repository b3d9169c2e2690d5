/*
 * Abstract binding for a chat screen. It holds the back, attach, send and voice buttons, the
 * message input and list, and the title and empty-state texts, plus the bindable ChatViewModel
 * that a subclass applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ChatBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final ImageView attachButton;

    public final ImageView backButton;

    public final TextView emptyText;

    @Bindable
    protected ChatViewModel mViewModel;

    public final RecyclerView messageList;

    public final TextInputEditText messageText;

    public final TextView title;

    public final ImageView voiceRecord;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order, so a subclass must pass the views in exactly this
     * sequence; the four ImageView parameters are told apart only by position.
     */
    public ChatBinding(Object obj, View view, ImageView imageView, TextInputEditText textInputEditText, ImageView imageView2, TextView textView, TextView textView2, RecyclerView recyclerView, ImageView imageView3, ImageView imageView4) {
        // Six local field slots are reserved for observables a subclass registers through
        // updateRegistration.
        super(obj, view, 6);
        this.attachButton = imageView;
        this.messageText = textInputEditText;
        this.sendButton = imageView2;
        this.emptyText = textView;
        this.title = textView2;
        this.messageList = recyclerView;
        this.voiceRecord = imageView3;
        this.backButton = imageView4;
    }

    public final ImageView sendButton;

    public abstract void setViewModel(ChatViewModel chatViewModel);

    public ChatViewModel getViewModel() {
        return mViewModel;
    }
}
