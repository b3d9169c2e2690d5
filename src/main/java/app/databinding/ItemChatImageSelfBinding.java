/*
 * Binds a chat row for an image message sent by the user. The avatar image view gets the message's
 * image URL with its upload callback, a visibility driven by the message's ready flag, and a share
 * click handler; the progress bar's visibility follows the loading flag. Three observable fields
 * are registered in local slots 0 to 2, and onFieldChange turns a change in slot n into dirty bit
 * n. executeBindings snapshots the bits and uses one mask per view property to refresh only what
 * each changed bit affects; a new message or a full rebind (bits 3 and 4) refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.chat.ChatMessage2;

import com.squareup.picasso.Callback;

public final class ItemChatImageSelfBinding extends ChatBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: loading, bit 1: image visibility, bit 2: image URL, bit 3: view model, bit 4: full rebind.
    public long dirtyFlags;

    /**
     * Created on the first pass with a non-null message and repointed at each new message
     * afterwards.
     */
    public ChatItemClickListener clickListener;
    public final ImageView selfAvatar;
    public final ProgressBar selfMsgProgress;

    static {
        // Slot 3, the guideline, is found by id; slots 0 to 2 are the tagged root, avatar and
        // progress bar.
        viewIdMap.put(R.id.guideline6, 3);
    }

    public ItemChatImageSelfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemChatImageSelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ChatBinding2 takes no view arguments here, so this class keeps its own references to the
        // avatar and the progress bar.
        super(bindingComponent, root);
        // Replaced at once by invalidateAll, which leaves only bit 4.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.selfAvatar = (ImageView) bindings[1];
        this.selfAvatar.setTag(null);
        this.selfMsgProgress = (ProgressBar) bindings[2];
        this.selfMsgProgress.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final ChatMessage2.ImageMessage viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 marks a new message; id 52 sent below matches the id that setVariable accepts.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatMessage2.ImageMessage viewModel = this.viewModel;
        boolean imageLoaded = false;
        Callback uploadCallBack;
        String imageUrl;
        ChatItemClickListener onClickListenerClickListenerAndroidViewViewOnClickListener;
        boolean loading;
        // 0x1F is any bit. Each inner mask is that property's own bit plus bits 3 and 4: URL 0x1C,
        // listener 0x18, loading 0x19, ready 0x1A.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField<String> shareImageUrlObservableFieldString;
                if (viewModel != null) {
                    uploadCallBack = viewModel.getUploadCallback();
                    shareImageUrlObservableFieldString = viewModel.getImageUrl();
                } else {
                    uploadCallBack = null;
                    shareImageUrlObservableFieldString = null;
                }
                // Slot 2 tracks the URL field; registering again on each pass moves the observer
                // to the current message's field, or drops it when there is no message.
                this.updateRegistration(2, shareImageUrlObservableFieldString);
                if (shareImageUrlObservableFieldString != null) {
                    imageUrl = shareImageUrlObservableFieldString.get();
                } else {
                    imageUrl = null;
                }
            } else {
                uploadCallBack = null;
                imageUrl = null;
            }
            if ((dirtyFlags & 0x18L) != 0x0L && viewModel != null) {
                onClickListenerClickListenerAndroidViewViewOnClickListener = this.clickListener;
                if (onClickListenerClickListenerAndroidViewViewOnClickListener == null) {
                    onClickListenerClickListenerAndroidViewViewOnClickListener = (this.clickListener = new ChatItemClickListener());
                }
                onClickListenerClickListenerAndroidViewViewOnClickListener.value = viewModel;
            } else {
                onClickListenerClickListenerAndroidViewViewOnClickListener = null;
            }
            // Example: a loading change gives flags 0x1. Only 0x19 matches, so only the progress
            // bar's visibility is recomputed and applied, while the URL, ready and listener blocks
            // are skipped.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableBoolean loadingObservableBoolean;
                if (viewModel != null) {
                    loadingObservableBoolean = viewModel.getLoading();
                } else {
                    loadingObservableBoolean = null;
                }
                this.updateRegistration(0, loadingObservableBoolean);
                if (loadingObservableBoolean != null) {
                    loading = loadingObservableBoolean.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableBoolean imageLoadingSuccessfulObservableBoolean;
                if (viewModel != null) {
                    imageLoadingSuccessfulObservableBoolean = viewModel.getReady();
                } else {
                    imageLoadingSuccessfulObservableBoolean = null;
                }
                this.updateRegistration(1, imageLoadingSuccessfulObservableBoolean);
                if (imageLoadingSuccessfulObservableBoolean != null) {
                    // imageLoaded keeps its false default when there is no ready field.
                    imageLoaded = imageLoadingSuccessfulObservableBoolean.get();
                }
            }
        } else {
            uploadCallBack = null;
            imageUrl = null;
            onClickListenerClickListenerAndroidViewViewOnClickListener = null;
            loading = false;
        }
        // Each apply mask repeats its compute mask, so a value left null or false by a skipped
        // block is never written to a view.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.selfAvatar.setOnClickListener(onClickListenerClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            BindingAdapters.setVisibility(this.selfAvatar, imageLoaded);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // URL and upload callback come from the same message in the same block, so they are
            // always applied as a pair.
            BindingAdapters.setImageViewUrlWithCallback(this.selfAvatar, imageUrl, uploadCallBack);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            BindingAdapters.setVisibility(this.selfMsgProgress, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: only bit 4 remains, and every mask in executeBindings includes
            // it.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 (loading) sets bit 0x1, slot 1 (ready) sets 0x2 and slot 2 (URL) sets 0x4. Only
        // field id 0 counts; other field ids and slots return false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only id 52 is handled, and its value is cast to ImageMessage.
        if (52 == variableId) {
            this.setViewModel((ChatMessage2.ImageMessage)variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    public static final class ChatItemClickListener implements View.OnClickListener
    {
        public ChatMessage2.ImageMessage value;

        @Override
        public final void onClick(final View view) {
            // Forwards the tap, with the clicked view, to the message bound at the last pass.
            this.value.onShareClick(view);
        }
    }
}
