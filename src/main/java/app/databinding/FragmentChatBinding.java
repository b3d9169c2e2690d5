/*
 * Connects a ChatViewModel to the chat screen's message field, progress bar, title and buttons,
 * rebinding only the views whose dirty bits changed. Six observables in the model are registered
 * under local ids 0 to 5, and a change to each one sets one bit, from 1 up to 32. Bit 64 marks a
 * new model and 128 a full rebind, and each view group tests its own bit plus 192. executeBindings
 * takes and clears the flags under a lock and writes the values into the views. Typed text flows
 * back through inputTextWatcher into messageText, and the nested listeners turn clicks into posted
 * events or a send request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.SwitchingRxAdapter;
import app.di.SwitchingRxPredicateAdapter;
import app.ui.BindingAdapters;
import chat.callbacks.ChatLoadingCallback;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.chat.ChatMessage;
import co.talvivia.v2.quitgenius.modelview.chat.ChatViewModel;
import co.talvivia.v2.quitgenius.modelview.chat.ErrorFlagHandler;
import logging.Logger;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentChatBinding extends ChatBinding {
    /**
     * Maps views that have no binding expressions to slots 9 to 12 of the thirteen-entry bindings
     * array.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    public CoachClickListener coachClickListener;
    public long mDirtyFlags;
    /**
     * Taken from slot 5; unlike the other bound views it is not passed to the base constructor.
     */
    public final ProgressBar progressBar;
    public SendClickListener sendClickListener;
    /**
     * Copies the edited message text into the model's messageText, and drops the text when there
     * is no model or no field.
     */
    public InverseBindingListener inputTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentChatBinding.this.messageText);
            ChatViewModel model = FragmentChatBinding.this.mViewModel;
            if ((model != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = model.getMessageText();
                if ((observableField == null ? 0 : 1) != 0) {
                    observableField.set(textString);
                }
            }
        }
    };
    public HistoryClickListener historyClickListener;

    static {
        VIEW_ID_INDEXES.put(R.id.recyclerView, 9);
        VIEW_ID_INDEXES.put(R.id.textInputLayout, 10);
        VIEW_ID_INDEXES.put(R.id.barrier, 11);
        VIEW_ID_INDEXES.put(R.id.view23, 12);
    }

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_INDEXES));
    }

    private FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[7], (TextInputEditText) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (RecyclerView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[2]);
        // Starts with all bits set; invalidateAll then leaves only bit 128, which every group
        // below also tests.
        this.mDirtyFlags = -1L;
        this.attachButton.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.voiceRecord.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.title.setTag((Object) null);
        this.sendButton.setTag((Object) null);
        this.backButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.databinding.ChatBinding
    public final void setViewModel(ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 64 marks a new model; together with 128 it forms the 192 that every group mask
            // includes.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        boolean progressVisible;
        boolean sendVisible;
        boolean sendButtonEnable;
        float sendButtonAlpha;
        boolean backVisible;
        boolean sendEnable;
        String coachText;
        SendClickListener sendClickListener;
        HistoryClickListener historyClickListener;
        CoachClickListener coachClickListener;
        ChatViewModel model;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so changes that arrive during a pass
            // set new bits for a later pass.
            this.mDirtyFlags = 0L;
        }
        coachText = null;
        progressVisible = false;
        coachClickListener = null;
        historyClickListener = null;
        sendClickListener = null;
        backVisible = false;
        sendButtonAlpha = 0.0f;
        sendEnable = false;
        text = null;
        sendVisible = false;
        sendButtonEnable = false;
        model = this.mViewModel;
        // 255 covers all eight bits. Example: a loading change sets 1, and 1 & 193 is non-zero, so
        // only the progress bar is refreshed.
        if ((255 & dirtyFlags) != 0) {
            if ((193 & dirtyFlags) != 0) {
                ObservableBoolean progressVisibleObservable = model != null ? model.getLoading() : null;
                updateRegistration(0, progressVisibleObservable);
                progressVisible = progressVisibleObservable != null ? progressVisibleObservable.get() : false;
            }
            if ((194 & dirtyFlags) != 0) {
                ObservableBoolean backVisibleObservable = model != null ? model.getBackVisible() : null;
                updateRegistration(1, backVisibleObservable);
                backVisible = backVisibleObservable != null ? backVisibleObservable.get() : false;
            }
            if ((196 & dirtyFlags) != 0) {
                ObservableField<String> messageTextObservableField = model != null ? model.getMessageText() : null;
                updateRegistration(2, messageTextObservableField);
                text = messageTextObservableField != null ? messageTextObservableField.get() : null;
            }
            // Listeners and the title are rebuilt only for a new model or a full rebind. With no
            // model they stay null, which clears the click handlers and sets the title to null.
            if ((192 & dirtyFlags) != 0 && model != null) {
                sendClickListener = this.sendClickListener;
                if (sendClickListener == null) {
                    sendClickListener = new SendClickListener();
                    this.sendClickListener = sendClickListener;
                }
                sendClickListener.value = model;
                historyClickListener = this.historyClickListener;
                if (historyClickListener == null) {
                    historyClickListener = new HistoryClickListener();
                    this.historyClickListener = historyClickListener;
                }
                historyClickListener.value = model;
                coachClickListener = this.coachClickListener;
                if (coachClickListener == null) {
                    coachClickListener = new CoachClickListener();
                    this.coachClickListener = coachClickListener;
                }
                coachClickListener.value = model;
                // The coach name is read here but never registered, so a later change in app state
                // shows only after a new model or a full rebind.
                coachText = model.getAppState().getUserInfo().getQuitCoach();
            }
            if ((200 & dirtyFlags) != 0) {
                // The model's ready flag controls whether both the attach button and the message
                // field are enabled.
                ObservableBoolean sendButtonEnableObservable = model != null ? model.getReady() : null;
                updateRegistration(3, sendButtonEnableObservable);
                sendButtonEnable = sendButtonEnableObservable != null ? sendButtonEnableObservable.get() : false;
            }
            if ((208 & dirtyFlags) != 0) {
                // showNicotineNotice drives the visibility of both voiceRecord and emptyText.
                ObservableBoolean sendVisibleObservable = model != null ? model.getShowNicotineNotice() : null;
                updateRegistration(4, sendVisibleObservable);
                sendVisible = sendVisibleObservable != null ? sendVisibleObservable.get() : false;
            }
            if ((dirtyFlags & 224) != 0) {
                // isError decides the send button: true leaves it enabled at alpha 1.0, and false
                // disables it at alpha 0.3.
                ObservableBoolean sendEnableObservable = model != null ? model.isError() : null;
                updateRegistration(5, sendEnableObservable);
                sendEnable = sendEnableObservable != null ? sendEnableObservable.get() : false;
                if ((dirtyFlags & 224) != 0) {
                    if (sendEnable) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                sendButtonAlpha = sendEnable ? 1.0f : 0.3f;
            }
        }
        if ((200 & dirtyFlags) != 0) {
            this.attachButton.setEnabled(sendButtonEnable);
            this.messageText.setEnabled(sendButtonEnable);
        }
        if ((192 & dirtyFlags) != 0) {
            // The coach listener goes on attachButton, the send listener on sendButton and the
            // history listener on backButton.
            this.attachButton.setOnClickListener(coachClickListener);
            TextViewBindingAdapter.setText(this.title, coachText);
            this.sendButton.setOnClickListener(sendClickListener);
            this.backButton.setOnClickListener(historyClickListener);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
        // The watcher is attached only on a full rebind (bit 128).
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.messageText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.inputTextWatcher);
        }
        if ((208 & dirtyFlags) != 0) {
            BindingAdapters.setVisibility(this.voiceRecord, sendVisible);
            BindingAdapters.setVisibility(this.emptyText, sendVisible);
        }
        if ((193 & dirtyFlags) != 0) {
            BindingAdapters.setVisibility(this.progressBar, progressVisible);
        }
        if ((224 & dirtyFlags) != 0) {
            // Alpha is applied only when the build SDK is 11 or higher; the enabled state is set
            // in either case.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.sendButton.setAlpha(sendButtonAlpha);
            }
            this.sendButton.setEnabled(sendEnable);
        }
        if ((dirtyFlags & 194) != 0) {
            BindingAdapters.setVisibility(this.backButton, backVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 loading, 1 back visible, 2
        // message text, 3 ready, 4 nicotine notice and 5 isError, which give bits 1 through 32.
        switch (localFieldId) {
            case 0:
                return onFieldChangeChatViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onFieldChangeChatViewModelBackVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onFieldChangeChatViewModelMessageText((ObservableField) object, fieldId);
            case 3:
                return onFieldChangeChatViewModelInputEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onFieldChangeChatViewModelShowNicotineNotice((ObservableBoolean) object, fieldId);
            case 5:
                return onFieldChangeChatViewModelIsError((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeChatViewModelProgressVisible(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChatViewModelBackVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChatViewModelMessageText(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChatViewModelInputEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChatViewModelShowNicotineNotice(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeChatViewModelIsError(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 52 is accepted, the same id that setViewModel reports.
        if (52 == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Posts OpenCoach to the current model; executeBindings sets value before it attaches the
     * listener.
     */
    public static final class CoachClickListener implements View.OnClickListener {
        public ChatViewModel value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.postEvent(ChatViewModel.ChatAction.OpenCoach.INSTANCE);
        }
    }

    /**
     * Posts OpenHistory to the model that executeBindings last assigned.
     */
    public static final class HistoryClickListener implements View.OnClickListener {
        public ChatViewModel value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.postEvent(ChatViewModel.ChatAction.OpenHistory.INSTANCE);
        }
    }

    public static final class SendClickListener implements View.OnClickListener {
        public ChatViewModel value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ChatViewModel viewModel = this.value;
            // Nothing is sent when the message is null, but an empty string still goes through.
            String message = viewModel.getMessageText().get();
            if (message != null) {
                // Disable sending until the request fails or completes
                viewModel.isError().set(false);
                // Clearing isError above sets bit 32, so the next pass disables the send button
                // and dims it to 0.3.
                try {
                    // The new text message is added through the repository on the io scheduler,
                    // and the subscription is not kept.
                    io.reactivex.Single request = viewModel.getChatMessageRepository().add(ChatMessage.Companion.createTextMessage(message)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    ChatLoadingCallback onSent = new ChatLoadingCallback(viewModel);
                    // Success goes to ChatLoadingCallback and errors go to ErrorFlagHandler; each
                    // holds the model and is wrapped in an adapter built with argument 4.
                    SwitchingRxAdapter successConsumer = new SwitchingRxAdapter(onSent, 4);
                    ErrorFlagHandler onError = new ErrorFlagHandler(viewModel);
                    request.subscribe(successConsumer, new SwitchingRxPredicateAdapter(onError, 4));
                } catch (Exception e) {
                    // This block catches only exceptions thrown while the request is built or
                    // subscribed. It logs the error, posts ShowError and sets isError back to
                    // true, which re-enables send.
                    Logger.logError(e);
                    viewModel.postEvent(ChatViewModel.ChatAction.ShowError.INSTANCE);
                    viewModel.isError().set(true);
                }
            }
        }
    }
}
