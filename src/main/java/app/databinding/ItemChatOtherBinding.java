/*
 * Binds a text chat message to one TextView. Setting the message marks the binding dirty, and
 * executeBindings copies the message's text into messageTextView. No observables are registered,
 * so the text refreshes only when a message is set again or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2;

public final class ItemChatOtherBinding extends ChatMessageBinding2 {

    public final static SparseIntArray viewIndices;

    public ItemChatOtherBinding(final @NonNull DataBindingComponent bindingComponent, final @NonNull View fakeRoot) {
        // Three slots: 0 is the root layout, 1 is the message text and 2 is guideline6 from
        // viewIndices.
        this(bindingComponent, fakeRoot, mapBindings(bindingComponent, fakeRoot, 3, null, viewIndices));
    }

    private ItemChatOtherBinding(final DataBindingComponent bindingComponent, final View fakeRoot, final Object[] bindings) {
        super(bindingComponent, fakeRoot
                , ((TextView)bindings[1]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(fakeRoot);
        invalidateAll();
    }

    private static final int BR_viewModel = 52;
    /**
     * 0x1 means a message was set, 0x2 means full invalidation, and -1 holds only until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.guideline6, 2);
    }
    @Override
    public final void setViewModel(final @Nullable ChatMessage2.TextMessage Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessage2.TextMessage viewModel = this.mViewModel;
        java.lang.String viewModelText = null;
        // Either bit passes the 0x3 mask. With a null message the text stays null, which clears
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, viewModelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no field change can arrive here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (BR_viewModel == variableId) {
            setViewModel((ChatMessage2.TextMessage) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

}
