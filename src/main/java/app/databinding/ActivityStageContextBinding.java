/*
 * Keeps a stage context screen, with a web view, a progress bar and three buttons, in step with
 * its view model. Four observed values, the view model and a full-rebind request each own a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, rereads only the affected values and
 * applies them to the views. Two listener classes send button clicks to the view model: the back
 * and secondary buttons share one, and the primary button uses the other.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.journey.completion.StageContextViewModel;

public final class ActivityStageContextBinding extends StageContextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public NextClickListener mNextListener;
    public BackClickListener mBackListener;
    /**
     * Bits: 0x1 getLoading, 0x2 getReady for the secondary button, 0x4 getButtonText, 0x8 getReady
     * for the web view, 0x10 the view model, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held here because the base class takes only the buttons and the web view; it is the bound
     * view in slot 2.
     */
    public final ProgressBar mProgressBar;

    static {
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.spacer, 7);
    }

    public ActivityStageContextBinding(DataBindingComponent bindingComponent, View view) {
        // Fills an 8-entry array; slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ActivityStageContextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (ImageButton) bindings[1],
                (Button) bindings[4],
                (Button) bindings[5],
                (WebView) bindings[3]
        );
        this.backButton.setTag(null);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mProgressBar = (ProgressBar) bindings[2];
        this.mProgressBar.setTag(null);
        this.secondaryButton.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        // Sets only 0x20, so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void setViewModel(StageContextViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask of executeBindings, so a new view model refreshes all values
            // and both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so changes made while binding are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StageContextViewModel viewModel = this.mViewModel;
        boolean loading = false;
        boolean secondaryButtonVisible = false;
        int primaryButtonText = 0;
        boolean webViewVisible = false;
        NextClickListener nextListener = null;
        BackClickListener backListener = null;
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // A missing view model or observable leaves loading false.
                    loading = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelSecondaryButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.secondaryButtonVisible
                    viewModelSecondaryButtonVisible = viewModel.getReady();
                }
                updateRegistration(1, viewModelSecondaryButtonVisible);
                if (viewModelSecondaryButtonVisible != null) {
                    secondaryButtonVisible = viewModelSecondaryButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelPrimaryButtonText = null;
                if (viewModel != null) {
                    // read viewModel.primaryButtonText
                    viewModelPrimaryButtonText = viewModel.getButtonText();
                }
                updateRegistration(2, viewModelPrimaryButtonText);
                if (viewModelPrimaryButtonText != null) {
                    // A string resource id applied with setText(int), or 0 when the view model or
                    // observable is absent.
                    primaryButtonText = viewModelPrimaryButtonText.get();
                }
            }
            // With no view model, both listener locals stay null and the block below clears all
            // three click handlers.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                nextListener = mNextListener;
                if (nextListener == null) {
                    nextListener = new NextClickListener();
                    mNextListener = nextListener;
                }
                nextListener.value = viewModel;
                backListener = mBackListener;
                if (backListener == null) {
                    backListener = new BackClickListener();
                    mBackListener = backListener;
                }
                backListener.value = viewModel;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelWebViewVisible = null;
                if (viewModel != null) {
                    // read viewModel.webViewVisible
                    viewModelWebViewVisible = viewModel.getReady();
                }
                updateRegistration(3, viewModelWebViewVisible);
                if (viewModelWebViewVisible != null) {
                    webViewVisible = viewModelWebViewVisible.get();
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.backButton.setOnClickListener(backListener);
            this.primaryButton.setOnClickListener(nextListener);
            // The secondary button gets the back listener, so its click also calls doClose.
            this.secondaryButton.setOnClickListener(backListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.primaryButton.setText(primaryButtonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisibility(this.mProgressBar, loading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisibility(this.secondaryButton, secondaryButtonVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setVisibility(this.webView, webViewVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Every mask in executeBindings contains 0x20, so this one bit recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryButtonVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryButtonText((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelWebViewVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
           // Only field id 0 sets the bit; other ids return false, so no rebind is scheduled.
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryButtonVisible(ObservableBoolean viewModelSecondaryButtonVisible, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryButtonText(ObservableInt viewModelPrimaryButtonText, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWebViewVisible(ObservableBoolean viewModelWebViewVisible, int fieldId) {
        switch (fieldId) {
           case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other variable id, leaving the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            // binding variable id of the view model
            case 52 :
                setViewModel((StageContextViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Shared by the back and secondary buttons; value is re-pointed at each new view model rather
     * than the listener being recreated.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public StageContextViewModel value;

        @Override
        public void onClick(View arg0) {
            value.doClose(arg0);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        public StageContextViewModel value;

        @Override
        public void onClick(View arg0) {
            // Primary button click; value is set in executeBindings before this listener is
            // attached.
            value.onContinueClick(arg0);
        }
    }
}
