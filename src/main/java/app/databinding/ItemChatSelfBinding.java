/*
 * Binds one outgoing chat bubble by showing the TextMessage's text in messageText. setChatMessage
 * marks bit 0x1 and invalidateAll bit 0x2. executeBindings clears the flags under the lock and
 * sets the text when either bit is present. Nothing observable is registered, so the text changes
 * only when a new message is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2.TextMessage;

public final class ItemChatSelfBinding extends ChatMessageBinding3 {

    /**
     * The guideline is found by id rather than by binding tag and lands in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline6, 2);
    }

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemChatSelfBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Three slots: 0 the root ConstraintLayout, 1 the message TextView, 2 the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemChatSelfBinding(final DataBindingComponent bindingComponent,
            final View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((TextView) bindings[1])
        );
        final ConstraintLayout _view =
                ((ConstraintLayout) bindings[0]);
        _view.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TextMessage message =
                this.message;
        // 0x3 covers both a newly set message and a full invalidation.
        final boolean wasBound = (dirtyFlags & 0x3L) != 0;
        String messageText1 = null;
        // A null message leaves messageText1 null, so the bubble's text is cleared.
        if (wasBound && (message != null)) {
            messageText1 = message.getText();
        }

        if (wasBound) {
            TextViewBindingAdapter.setText(this.messageText, messageText1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setChatMessage(TextMessage chatMessage) {
        this.message = chatMessage;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setChatMessage(((TextMessage) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
