/*
 * Binds a step-completed screen to a StepCompletedViewModel. Title and body texts come from
 * observable string fields, and a progress bar follows the loading flag. The next button takes its
 * text, a visibility from the ready flag and a click handler that calls onNextClicked. Pending
 * changes are bits in dirtyFlags: 1 title, 2 body, 4 loading, 8 ready, 16 a new view model and 32
 * a full refresh. setViewModel and onFieldChange set bits and request a rebind; executeBindings
 * takes and clears them under the lock and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedViewModel;

public final class ActivityStepCompletedBinding extends StepCompletedBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused; executeBindings replaces only its viewModel.
     */
    public StepCompletedClickListener clickListener;
    public long dirtyFlags;
    /**
     * Kept on this class rather than the base class, and taken from slot 2 of the bindings array.
     */
    public final ProgressBar progressBar;

    public static final class StepCompletedClickListener implements View.OnClickListener {
        public StepCompletedViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.onNextClicked(view);
        }
    }

    static {
        // Views with no bound value are looked up by id into slots 5 and 6; slot 6 is handed to
        // the base class as its image view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView34, 5);
        sViewsWithIds.put(R.id.closeImageView, 6);
    }

    public ActivityStepCompletedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityStepCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 6, 1, 3 and 4 as the image, next button, title text and
        // body text.
        super(bindingComponent, root, (ImageView) bindings[6], (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[2];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies inside every mask tested in executeBindings, so a full refresh updates
            // every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (52 != variableId) {
            return false;
        }
        setViewModel((StepCompletedViewModel) variable);
        return true;
    }

    @Override // app.databinding.StepCompletedBinding
    public void setViewModel(StepCompletedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 alone matches masks 48, 49, 50, 52 and 56, so a new view model refreshes
            // every view and re-registers every observed field.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 body, 2 loading flag, 3
        // ready flag. Each maps to bit 1, 2, 4 or 8, and any fieldId other than 0 is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StepCompletedViewModel viewModel = this.mViewModel;
        String bodyTextValue;
        boolean isNextVisible;
        String nextButtonTextValue;
        String titleTextValue;
        StepCompletedClickListener stepCompletedClickListener;
        boolean isLoading;
        // 63 is the union of all six bits; when none is set, every value keeps its empty default.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(0, viewModelTitle);
                titleTextValue = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                titleTextValue = null;
            }
            // The button text is read with a plain getter and never registered, so a later change
            // inside the view model shows only after bit 16 or 32 is set.
            if ((j & 48) != 0 && viewModel != null) {
                nextButtonTextValue = viewModel.getNextButtonText();
                stepCompletedClickListener = this.clickListener;
                if (stepCompletedClickListener == null) {
                    stepCompletedClickListener = new StepCompletedClickListener();
                    this.clickListener = stepCompletedClickListener;
                }
                stepCompletedClickListener.viewModel = viewModel;
            } else {
                nextButtonTextValue = null;
                stepCompletedClickListener = null;
            }
            if ((50 & j) != 0) {
                ObservableField<String> viewModelBodyText = viewModel != null ? viewModel.getBodyText() : null;
                updateRegistration(1, viewModelBodyText);
                bodyTextValue = viewModelBodyText != null ? viewModelBodyText.get() : null;
            } else {
                bodyTextValue = null;
            }
            if ((j & 52) != 0) {
                ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.getShowLoading() : null;
                updateRegistration(2, viewModelIsLoading);
                // A null view model or field gives false, which is what setVisibility receives.
                isLoading = viewModelIsLoading != null ? viewModelIsLoading.get() : false;
            } else {
                isLoading = false;
            }
            if ((j & 56) != 0) {
                ObservableBoolean viewModelIsNextVisible = viewModel != null ? viewModel.getReady() : null;
                updateRegistration(3, viewModelIsNextVisible);
                // The ready flag drives the next button's visibility, with false used when the
                // view model or field is null.
                isNextVisible = viewModelIsNextVisible != null ? viewModelIsNextVisible.get() : false;
            } else {
                isNextVisible = false;
            }
        } else {
            isNextVisible = false;
            stepCompletedClickListener = null;
            titleTextValue = null;
            bodyTextValue = null;
            isLoading = false;
            nextButtonTextValue = null;
        }
        // Example: only the loading flag changed, so j is 4. 4 & 52 is non-zero and the progress
        // bar updates, while 4 & 48, 4 & 56, 4 & 49 and 4 & 50 are all zero, so the button and
        // texts are left alone.
        if ((j & 52) != 0) {
            BindingAdapters.setVisibility(this.progressBar, isLoading);
        }
        if ((48 & j) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonTextValue);
            // With a null view model the listener is null, which removes any click handler set
            // earlier.
            this.nextButton.setOnClickListener(stepCompletedClickListener);
        }
        if ((56 & j) != 0) {
            BindingAdapters.setVisibility(this.nextButton, isNextVisible);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, bodyTextValue);
        }
    }
}
