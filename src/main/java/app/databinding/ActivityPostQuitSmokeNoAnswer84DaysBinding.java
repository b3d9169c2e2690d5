/*
 * Binds a post-quit-date check-in screen: a title text, an icon, the confirm button's visibility
 * flag and three click handlers all come from the view model. Three observables occupy
 * registration slots 0 to 2 and map to dirty bits 1, 2 and 4; bit 8 marks a new view model and bit
 * 16 a full invalidate. setViewModel, invalidateAll and the onChange handlers only set bits and
 * request a rebind. executeBindings takes the bits under the lock, reads only the values whose
 * masks match, and then applies them to the views using the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;


public final class ActivityPostQuitSmokeNoAnswer84DaysBinding extends PostQuitDateSmokeNo84DaysBinding {
    /**
     * Declared in this class rather than in the base type; the constructor assigns them from slots
     * 4 and 5.
     */
    public final TextView titleTextView;
    public final ImageView iconImageView;
    /**
     * Cached listeners are created on the first bind that has a non-null view model, and later
     * binds reuse them by swapping their value.
     */
    public PostQuitDateShareListener mViewModelOnShareAndroidViewViewOnClickListener;
    public PostQuitDateCloseListener mViewModelOnCloseAndroidViewViewOnClickListener;
    public PostQuitDateActionListener mViewModelDeleteCheckInAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    public ActivityPostQuitSmokeNoAnswer84DaysBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 is the root, 1 to 3 are the views given to the base, 4 and 5 are the title
        // and icon, and 6 to 12 are the id-only views in VIEW_INDEXES, with slot 12 also supplying
        // the base's LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_INDEXES));
    }
    private ActivityPostQuitSmokeNoAnswer84DaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[12]
            );
        // Tags are cleared on the views found by tag; the LinearLayout from slot 12 comes through
        // VIEW_INDEXES and is not touched here.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[4];
        this.titleTextView.setTag(null);
        this.iconImageView = (android.widget.ImageView) bindings[5];
        this.iconImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 16 alone; every mask used in executeBindings includes it, so the first pass
                // binds everything.
                mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted here; other ids return false without changing anything.
        if (38 == variableId) {
            setViewModel((co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads every
            // value and re-registers all three observables.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is the boolean behind the confirm button's visibility, 1 is the title text and
        // 2 is the icon resource id; their bits are 1, 2 and 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIconResId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonVisible(androidx.databinding.ObservableBoolean ViewModelConfirmButtonVisible, int fieldId) {
        // Only field id 0 marks bit 1; returning true asks for a rebind limited to the confirm
        // button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Bit 2 affects only the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResId(androidx.databinding.ObservableInt ViewModelIconResId, int fieldId) {
        // Bit 4 affects only the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        PostQuitDateShareListener viewModelOnShareAndroidViewViewOnClickListener = null;
        PostQuitDateCloseListener viewModelOnCloseAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableInt viewModelIconResId = null;
        int viewModelIconResIdGet = 0;
        co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelConfirmButtonVisible = null;
        boolean viewModelConfirmButtonVisibleGet = false;
        java.lang.String viewModelTitleTextGet = null;
        PostQuitDateActionListener viewModelDeleteCheckInAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the boolean field (1), the view model (8) or invalidate (16). Example: the
            // boolean flips and only bit 1 is set, so only this block and the visibility update
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlockInFuture: delete is offered while the check-in is locked
                        viewModelConfirmButtonVisible = viewModel.getUnlockInFuture();
                    }
                    // Registers the boolean in slot 0, so its later changes reach
                    // onChangeViewModelConfirmButtonVisible.
                    updateRegistration(0, viewModelConfirmButtonVisible);


                    // A missing view model or field leaves the value false.
                    if (viewModelConfirmButtonVisible != null) {
                        // read viewModel.confirmButtonVisible.get()
                        viewModelConfirmButtonVisibleGet = viewModelConfirmButtonVisible.get();
                    }
            }
            // 0x18 means only a new view model or a full invalidate rebinds the listeners; field
            // changes never touch them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // When the view model is null the three locals stay null, and the buttons lose
                    // their click handlers below.
                    if (viewModel != null) {
                        // read (viewModel::doShare)
                        viewModelOnShareAndroidViewViewOnClickListener = ((mViewModelOnShareAndroidViewViewOnClickListener == null) ? (mViewModelOnShareAndroidViewViewOnClickListener = new PostQuitDateShareListener()) : mViewModelOnShareAndroidViewViewOnClickListener);
                        viewModelOnShareAndroidViewViewOnClickListener.value = viewModel;
                        // read (viewModel::doClose)
                        viewModelOnCloseAndroidViewViewOnClickListener = ((mViewModelOnCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseAndroidViewViewOnClickListener = new PostQuitDateCloseListener()) : mViewModelOnCloseAndroidViewViewOnClickListener);
                        viewModelOnCloseAndroidViewViewOnClickListener.value = viewModel;
                        // read (viewModel::deleteCheckIn)
                        viewModelDeleteCheckInAndroidViewViewOnClickListener = ((mViewModelDeleteCheckInAndroidViewViewOnClickListener == null) ? (mViewModelDeleteCheckInAndroidViewViewOnClickListener = new PostQuitDateActionListener()) : mViewModelDeleteCheckInAndroidViewViewOnClickListener);
                        viewModelDeleteCheckInAndroidViewViewOnClickListener.value = viewModel;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // 0x1c is the icon field (4), the view model (8) or invalidate (16).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = viewModel.getImageId();
                    }
                    updateRegistration(2, viewModelIconResId);


                    // Without a view model or field the id stays 0, and 0 is what reaches
                    // setImageResource.
                    if (viewModelIconResId != null) {
                        // read viewModel.iconResId.get()
                        viewModelIconResIdGet = viewModelIconResId.get();
                    }
            }
        }
        // Confirm runs doDeleteCheckIn, cancel runs doClose and the image runs doShare; all three
        // are set or cleared together.
        if ((dirtyFlags & 0x18L) != 0) {
            this.confirmButton.setOnClickListener(viewModelDeleteCheckInAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(viewModelOnShareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The boolean read above goes to the app's BindingAdapters.setVisibility, which
            // decides how the button is shown.
            BindingAdapters.setVisibility(this.confirmButton, viewModelConfirmButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.iconImageView.setImageResource(viewModelIconResIdGet);
        }
    }
    /**
     * Forwards clicks to doClose of value; executeBindings assigns value before the listener is
     * attached.
     */
    public static final class PostQuitDateCloseListener implements android.view.View.OnClickListener{
        public co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.doClose(arg0);
        }
    }
    /**
     * Forwards clicks on the image to doShare of value.
     */
    public static final class PostQuitDateShareListener implements android.view.View.OnClickListener{
        public co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.doShare(arg0);
        }
    }
    /**
     * Forwards clicks on the confirm button to doDeleteCheckIn of value.
     */
    public static final class PostQuitDateActionListener implements android.view.View.OnClickListener{
        public co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.doDeleteCheckIn(arg0);
        }
    }
    /**
     * Maps untagged view ids to mapBindings slots 6 to 12.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.guideline, 6);
        VIEW_INDEXES.put(R.id.postQuitDateSmokeNoAnswerTitleTextView, 7);
        VIEW_INDEXES.put(R.id.postQuitDateSmokeNoAnswerImageView, 8);
        VIEW_INDEXES.put(R.id.postQuitDateSmokeNoAnswerMessageTextView, 9);
        VIEW_INDEXES.put(R.id.barrier, 10);
        VIEW_INDEXES.put(R.id.anchor, 11);
        VIEW_INDEXES.put(R.id.postQuitDateSmokeNoAnswerLayout, 12);
    }
}
