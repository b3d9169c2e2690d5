/*
 * Keeps a screen's views and a BelvaRenViewModel in step in both directions. Changes in the
 * model's observables and state flows arrive through onFieldChange, which sets one bit in
 * dirtyFlags and returns true so that a rebind is scheduled. executeBindings then reads and clears
 * those bits under the lock, re-reads only the sources whose bit is set, and pushes the values
 * into four checkboxes, a text input, two visibility targets and two click targets. User edits go
 * back into the model through the five inverse listeners. Two included rating bindings are given
 * the same invalidation, pending checks, lifecycle owner and execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.belvaren.BelvaRenViewModel;
import app.state.MutableUiStateFlow;
import app.state.UiStateFlow;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityBelvaRenBinding extends OptionsBinding  {

    /**
     * Declares that the view at index 2 holds two component_rating includes, stored at indices 11
     * and 12 of the mapped view array; the static block fills it in.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps views that carry no binding tag to array slots 13–17, so mapBindings can still place
     * them in its 18-slot array even though no field keeps them.
     */
    @NonNull
    public static final SparseIntArray viewIdMap;
    /**
     * Created lazily the first time executeBindings sees a non-null model, then reused; only its
     * viewModel field is re-pointed when the model changes.
     */
    @Nullable
    public CloseClickListener closeListener;
    /**
     * The inverse listeners are attached once, on a full rebind (bit 0x400), and each one copies a
     * view's current state back into the model.
     */
    @NonNull
    public InverseBindingListener firstCheckListener;
    @NonNull
    public InverseBindingListener secondCheckListener;
    @NonNull
    public InverseBindingListener textListener;
    @NonNull
    public InverseBindingListener thirdCheckListener;
    @NonNull
    public InverseBindingListener fourthCheckListener;
    /**
     * Bit layout: 0x1 isSubmitEnabled, 0x2 isLowRating, 0x4 videoIssue, 0x8 secondOption, 0x10
     * connectivityIssue, 0x20 firstOption, 0x40 memberComments, 0x80 audioIssue, 0x100 otherIssue,
     * 0x200 model replaced, 0x400 full rebind. Every read and write of it holds the lock on this.
     */
    public long dirtyFlags;
    /**
     * Taken from slot 9 of the mapped array; lowRating drives its visibility.
     */
    public final Group contentGroup;

    /**
     * Forwards a click to viewModel.doClose; executeBindings sets viewModel before it attaches
     * this listener to any view.
     */
    public static final class CloseClickListener
            implements android.view.View.OnClickListener{
        
        public BelvaRenViewModel viewModel;
        @Override
        public final void onClick(@NonNull final android.view.View view) {
            this.viewModel.doClose(view);
        }
    }

    /**
     * Only records the model and marks bit 0x200; the views change later, in executeBindings.
     * Every read mask there includes 0x600, so a new model makes every source be re-read and
     * re-registered. Id 52 is the same id that setVariable accepts.
     */
    @Override
    public final void setViewModel(@Nullable final BelvaRenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * mapBindings walks the inflated tree once and returns an 18-slot array that holds tagged
     * views, the included bindings and the id-mapped views.
     */
    public ActivityBelvaRenBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, ActivityBelvaRenBinding.includes, ActivityBelvaRenBinding.viewIdMap));
    }

    /**
     * The inverse listeners are built before invalidateAll runs, so they exist by the time the
     * first executeBindings attaches them.
     */
    private ActivityBelvaRenBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (CheckBox)array[3], (RadioGroupBinding)array[12], (RadioGroupBinding)array[11], (ImageView)array[1], (CheckBox)array[5], (TextInputEditText)array[8], (CheckBox)array[6], (Button)array[10], (TextInputLayout)array[7], (CheckBox)array[4]);
        this.firstCheckListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Checkbox state goes to audioIssue; if the model or the flow is null, the change
                // is dropped without error.
                final boolean checked = ActivityBelvaRenBinding.this.optionCheckBox.isChecked();
                final BelvaRenViewModel viewModel = ActivityBelvaRenBinding.this.mViewModel;
                if (viewModel != null) {
                    final MutableUiStateFlow<Boolean> audioIssue = viewModel.getAudioIssue();
                    if (audioIssue != null) {
                        audioIssue.setValue(checked);
                    }
                }
            }
        };
        this.secondCheckListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = ActivityBelvaRenBinding.this.checkBoxOne.isChecked();
                final BelvaRenViewModel viewModel = ActivityBelvaRenBinding.this.mViewModel;
                if (viewModel != null) {
                    final MutableUiStateFlow<Boolean> connectivityIssue = viewModel.getConnectivityIssue();
                    if (connectivityIssue != null) {
                        connectivityIssue.setValue(checked);
                    }
                }
            }
        };
        this.textListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getTextString turns the EditText's current text into a String for
                // memberComments.
                final String textString = TextViewBindingAdapter.getTextString((TextView)ActivityBelvaRenBinding.this.inputText);
                final BelvaRenViewModel viewModel = ActivityBelvaRenBinding.this.mViewModel;
                if (viewModel != null) {
                    final ObservableField<String> memberComments = viewModel.getMemberComments();
                    if (memberComments != null) {
                        memberComments.set(textString);
                    }
                }
            }
        };
        this.thirdCheckListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = ActivityBelvaRenBinding.this.checkBoxTwo.isChecked();
                final BelvaRenViewModel viewModel = ActivityBelvaRenBinding.this.mViewModel;
                if (viewModel != null) {
                    final MutableUiStateFlow<Boolean> otherIssue = viewModel.getOtherIssue();
                    if (otherIssue != null) {
                        otherIssue.setValue(checked);
                    }
                }
            }
        };
        this.fourthCheckListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = ActivityBelvaRenBinding.this.checkBoxThree.isChecked();
                final BelvaRenViewModel viewModel = ActivityBelvaRenBinding.this.mViewModel;
                if (viewModel != null) {
                    final MutableUiStateFlow<Boolean> videoIssue = viewModel.getVideoIssue();
                    if (videoIssue != null) {
                        videoIssue.setValue(checked);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // value with 0x400.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find each view.
        this.optionCheckBox.setTag((Object)null);
        // Registers the included rating bindings as children of this binding.
        ActivityBelvaRenBinding.this.setContainedBinding((ViewDataBinding)ActivityBelvaRenBinding.this.firstOption);
        ActivityBelvaRenBinding.this.setContainedBinding((ViewDataBinding)ActivityBelvaRenBinding.this.secondOption);
        this.imageView.setTag((Object)null);
        this.checkBoxOne.setTag((Object)null);
        this.inputText.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        ((ConstraintLayout)array[2]).setTag((Object)null);
        this.contentGroup = (Group)array[9];
        this.contentGroup.setTag((Object)null);
        this.checkBoxTwo.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.inputLayout.setTag((Object)null);
        this.checkBoxThree.setTag((Object)null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        // Schedules the first full pass, which attaches the listeners and sets every view.
        this.invalidateAll();
    }

    /**
     * n is the local id passed to updateRegistration when the source was registered: 0 submit, 1
     * low rating, 2 video, 4 connectivity, 6 comments, 7 audio and 8 other. Cases 3 and 5 belong
     * to the included bindings. An unknown id returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 8: {
                b = this.onChangeViewModelOtherIssue((UiStateFlow)o, n2);
                break;
            }
            case 7: {
                b = this.onChangeViewModelAudioIssue((UiStateFlow)o, n2);
                break;
            }
            case 6: {
                b = this.onChangeViewModelMemberComments((ObservableField<String>)o, n2);
                break;
            }
            case 5: {
                b = this.onChangeFirstOption((RadioGroupBinding)o, n2);
                break;
            }
            case 4: {
                b = this.onChangeViewModelConnectivityIssue((UiStateFlow)o, n2);
                break;
            }
            case 3: {
                b = this.onChangeSecondOption((RadioGroupBinding)o, n2);
                break;
            }
            case 2: {
                b = this.onChangeViewModelVideoIssue((UiStateFlow)o, n2);
                break;
            }
            case 1: {
                b = this.onChangeViewModelIsLowRating((ObservableBoolean)o, n2);
                break;
            }
            case 0: {
                b = this.onChangeViewModelIsSubmitEnabled((ObservableBoolean)o, n2);
                break;
            }
        }
        return b;
    }

    /**
     * Like every handler below, this sets its bit only when n is 0, the id for the whole
     * observable changing. Any other property id returns false and leaves the views alone.
     */
    private final boolean onChangeViewModelIsSubmitEnabled(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelIsLowRating(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelVideoIssue(final UiStateFlow stateFlow, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing in executeBindings tests bit 0x8 (or 0x20); the bit only keeps hasPendingBindings
     * true until the next pass clears it.
     */
    private final boolean onChangeSecondOption(final RadioGroupBinding binding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelConnectivityIssue(final UiStateFlow stateFlow, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeFirstOption(final RadioGroupBinding binding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelMemberComments(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelAudioIssue(final UiStateFlow stateFlow, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelOtherIssue(final UiStateFlow stateFlow, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x400 instead of OR-ing it in. Dropping the single bits is harmless because every
     * mask tested in executeBindings contains 0x400.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.secondOption.invalidateAll();
        this.firstOption.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each included binding, so pending work in
     * either rating layout also counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.secondOption.hasPendingBindings()) {
            return true;
        }
        if (this.firstOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for id 52; any other id is reported as not handled.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (52 == n) {
            this.setViewModel((BelvaRenViewModel)o);
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so that both included bindings observe under the same lifecycle as this
     * one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondOption.setLifecycleOwner(lifecycleOwner);
        this.firstOption.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during this pass sets
     * a new bit and causes another pass rather than being lost.
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BelvaRenViewModel viewModel = this.mViewModel;
        boolean submitEnabled;
        boolean lowRating;
        boolean connectivityIssueChecked;
        String memberComments;
        CloseClickListener listener;
        boolean otherIssueChecked;
        boolean videoIssueChecked;
        boolean audioIssueChecked;
        // 0x7D7 is every bit except 0x8 and 0x20. When only included-layout bits are set, the
        // defaults in the else branch are used, and because every guard below lies inside 0x7D7,
        // no view is touched.
        if ((0x7D7L & dirtyFlags) != 0x0L) {
            // Example: setViewModel sets 0x200, and 0x601 & 0x200 is non-zero, so isSubmitEnabled
            // is fetched again from the new model.
            if ((dirtyFlags & 0x601L) != 0x0L) {
                ObservableBoolean isSubmitEnabled;
                if (viewModel != null) {
                    isSubmitEnabled = viewModel.isSubmitEnabled();
                }
                else {
                    isSubmitEnabled = null;
                }
                // Moves slot 0's listener to this observable, or removes it when the value is
                // null; later changes come back as onFieldChange(0, …).
                this.updateRegistration(0, isSubmitEnabled);
                if (isSubmitEnabled != null) {
                    submitEnabled = isSubmitEnabled.get();
                }
                else {
                    submitEnabled = false;
                }
            }
            else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x602L) != 0x0L) {
                ObservableBoolean isLowRating;
                if (viewModel != null) {
                    isLowRating = viewModel.isLowRating();
                }
                else {
                    isLowRating = null;
                }
                this.updateRegistration(1, isLowRating);
                if (isLowRating != null) {
                    lowRating = isLowRating.get();
                }
                else {
                    lowRating = false;
                }
            }
            else {
                lowRating = false;
            }
            if ((dirtyFlags & 0x604L) != 0x0L) {
                MutableUiStateFlow<Boolean> videoIssue;
                if (viewModel != null) {
                    videoIssue = viewModel.getVideoIssue();
                }
                else {
                    videoIssue = null;
                }
                // The state-flow counterpart of updateRegistration: slot 2 follows the new flow,
                // or is dropped when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration((ViewDataBinding)this, 2, videoIssue);
                // safeUnbox turns null into false, so a missing model or flow leaves checkBoxThree
                // unchecked.
                videoIssueChecked = ViewDataBinding.safeUnbox(videoIssue != null ? (Boolean)videoIssue.getValue() : null);
            }
            else {
                videoIssueChecked = false;
            }
            if ((dirtyFlags & 0x610L) != 0x0L) {
                MutableUiStateFlow<Boolean> connectivityIssue;
                if (viewModel != null) {
                    connectivityIssue = viewModel.getConnectivityIssue();
                }
                else {
                    connectivityIssue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration((ViewDataBinding)this, 4, connectivityIssue);
                connectivityIssueChecked = ViewDataBinding.safeUnbox(connectivityIssue != null ? (Boolean)connectivityIssue.getValue() : null);
            }
            else {
                connectivityIssueChecked = false;
            }
            if ((dirtyFlags & 0x640L) != 0x0L) {
                ObservableField<String> memberCommentsField;
                if (viewModel != null) {
                    memberCommentsField = viewModel.getMemberComments();
                }
                else {
                    memberCommentsField = null;
                }
                this.updateRegistration(6, memberCommentsField);
                if (memberCommentsField != null) {
                    memberComments = memberCommentsField.get();
                }
                else {
                    memberComments = null;
                }
            }
            else {
                memberComments = null;
            }
            if ((dirtyFlags & 0x680L) != 0x0L) {
                MutableUiStateFlow<Boolean> audioIssue;
                if (viewModel != null) {
                    audioIssue = viewModel.getAudioIssue();
                }
                else {
                    audioIssue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration((ViewDataBinding)this, 7, audioIssue);
                audioIssueChecked = ViewDataBinding.safeUnbox(audioIssue != null ? (Boolean)audioIssue.getValue() : null);
            }
            else {
                audioIssueChecked = false;
            }
            // A listener exists only when a model does; otherwise null is passed on and clears the
            // click handlers below.
            if ((dirtyFlags & 0x600L) != 0x0L && viewModel != null) {
                listener = this.closeListener;
                if (listener == null) {
                    listener = new CloseClickListener();
                    this.closeListener = listener;
                }
                listener.viewModel = viewModel;
            }
            else {
                listener = null;
            }
            if ((dirtyFlags & 0x700L) != 0x0L) {
                MutableUiStateFlow<Boolean> otherIssue;
                if (viewModel != null) {
                    otherIssue = viewModel.getOtherIssue();
                }
                else {
                    otherIssue = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration((ViewDataBinding)this, 8, otherIssue);
                otherIssueChecked = ViewDataBinding.safeUnbox(otherIssue != null ? (Boolean)otherIssue.getValue() : null);
            }
            else {
                otherIssueChecked = false;
            }
        }
        else {
            // These defaults never reach a view, because no guard below can match when the 0x7D7
            // test failed.
            otherIssueChecked = false;
            submitEnabled = false;
            lowRating = false;
            videoIssueChecked = false;
            audioIssueChecked = false;
            memberComments = null;
            connectivityIssueChecked = false;
            listener = null;
        }
        // The adapter writes only when the checked state differs, so the value that
        // firstCheckListener just wrote back does not start a loop.
        if ((dirtyFlags & 0x680L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, audioIssueChecked);
        }
        // Runs only on a full rebind, so each view gets its inverse listener once, and not on
        // every model change.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, null, this.firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOne, null, this.secondCheckListener);
            // Only the after-change slot is filled: each edit is copied into memberComments
            // through textListener.
            TextViewBindingAdapter.setTextWatcher((TextView)this.inputText, null, null, null, this.textListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwo, null, this.thirdCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThree, null, this.fourthCheckListener);
        }
        if ((dirtyFlags & 0x600L) != 0x0L) {
            // The same CloseClickListener serves both the image and the button; null detaches
            // both.
            this.imageView.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x610L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOne, connectivityIssueChecked);
        }
        if ((dirtyFlags & 0x640L) != 0x0L) {
            // memberComments may be null here, when the model or the field is absent.
            TextViewBindingAdapter.setText((TextView)this.inputText, (CharSequence)memberComments);
        }
        if ((dirtyFlags & 0x602L) != 0x0L) {
            // lowRating decides contentGroup's visibility through BindingAdapters.setVisibility.
            BindingAdapters.setVisibility(this.contentGroup, lowRating);
        }
        if ((dirtyFlags & 0x700L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwo, otherIssueChecked);
        }
        if ((dirtyFlags & 0x601L) != 0x0L) {
            // inputLayout's visibility follows isSubmitEnabled rather than a flag of its own.
            BindingAdapters.setVisibility(this.inputLayout, submitEnabled);
        }
        if ((dirtyFlags & 0x604L) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThree, videoIssueChecked);
        }
        // Runs the included rating layouts' own bindings in the same pass, after this binding's
        // views are set.
        executeBindingsOn(this.secondOption);
        executeBindingsOn(this.firstOption);
    }

    static {
        (includes = new IncludedLayouts(18)).setIncludes(2, new String[] { "component_rating", "component_rating" }, new int[] { 11, 12 }, new int[] { R.layout.component_rating, R.layout.component_rating });
        (viewIdMap = new SparseIntArray()).put(R.id.questionTextView1, 13);
        // Each of these ids gets a fixed slot from 14 to 17, after questionTextView1 at 13.
        ActivityBelvaRenBinding.viewIdMap.put(R.id.captionTextView1, 14);
        ActivityBelvaRenBinding.viewIdMap.put(R.id.questionTextView2, 15);
        ActivityBelvaRenBinding.viewIdMap.put(R.id.captionTextView2, 16);
        ActivityBelvaRenBinding.viewIdMap.put(R.id.questionTextView3, 17);
    }
}
