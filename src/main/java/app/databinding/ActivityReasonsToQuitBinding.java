/*
 * Binds a reasons-to-quit screen to a ReasonsToQuitViewModel. The title and body texts are
 * formatted from the view model's first and second reason fields. The next button sends a next
 * event, and the icon image closes through the view model. Pending changes are bits in dirtyFlags:
 * 1 for the first-reason field, 2 for the second-reason field, 4 for a new view model and 8 for a
 * full refresh. setViewModel and onFieldChange set bits and request a rebind; executeBindings then
 * takes and clears the bits under the lock and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.journey.ReasonsToQuitViewModel;

public final class ActivityReasonsToQuitBinding extends ReasonsToQuitBinding {
    /**
     * Holds views with no bound value, which mapBindings looks up by id into slots 5 to 7 of the
     * bindings array; the bound views use slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on later rebinds, where only its viewModel
     * field is replaced.
     */
    public ReasonsToQuitActionClickListener actionListener;
    public ReasonsToQuitCloseClickListener closeListener;
    /**
     * Bit set of pending changes; outside the constructor it is read and written inside
     * synchronized (this).
     */
    public long dirtyFlags;

    /**
     * Attached to the next button only after executeBindings has set viewModel, so viewModel is
     * non-null whenever this listener is installed.
     */
    public static final class ReasonsToQuitActionClickListener implements View.OnClickListener {
        public ReasonsToQuitViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Hands the "next" event straight to the view model
            this.viewModel.sendEvent(ReasonsToQuitViewModel.ReasonsAction.ReasonsNext.INSTANCE);
        }
    }

    /**
     * Attached to the icon image, and passes the clicked view on to doClose.
     */
    public static final class ReasonsToQuitCloseClickListener implements View.OnClickListener {
        public ReasonsToQuitViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.viewModel.doClose(view);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView47, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.textView26, 7);
    }

    public ActivityReasonsToQuitBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views and 5 to 7 are
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityReasonsToQuitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 4, 1, 2 and 3 as the icon, next button, body text and
        // title text, in that order.
        super(bindingComponent, root, (ImageView) bindings[4], (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view even if no view
        // model is ever assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside every mask tested in executeBindings (13, 14 and 12), so a full
            // refresh updates the title, the body and both listeners.
            this.dirtyFlags = 8;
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
        // Any id other than 52 returns false, telling the caller this layout has no such variable.
        if (52 != variableId) {
            return false;
        }
        setViewModel((ReasonsToQuitViewModel) variable);
        return true;
    }

    @Override // app.databinding.ReasonsToQuitBinding
    public void setViewModel(ReasonsToQuitViewModel viewModel) {
        // The field is assigned before the bit is set, so a rebind that sees bit 4 reads the new
        // view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, with 0 for the first-reason field
        // and 1 for the second-reason field; only fieldId 0 is handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Bit 2 falls only inside mask 14, so just the body text is refreshed.
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 1 falls only inside mask 13, so just the title text is refreshed.
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are copied and cleared together, so a change that arrives during binding sets
        // a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReasonsToQuitViewModel viewModel = this.mViewModel;
        String quote;
        String writtenBy;
        ReasonsToQuitActionClickListener actionClickListener;
        ReasonsToQuitCloseClickListener closeClickListener;
        // 15 is the union of all four bits; if none is set, every value stays null and no view is
        // touched below.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                ObservableField<String> viewModelFirstReason = viewModel != null ? viewModel.getFirstReason() : null;
                // Re-registering slot 0 moves the observer to the current field, so onFieldChange
                // keeps firing after the view model or its field is replaced.
                updateRegistration(0, viewModelFirstReason);
                String viewModelFirstReasonGet = viewModelFirstReason != null ? viewModelFirstReason.get() : null;
                // The first reason is passed as the format argument of quote_text; a null view
                // model or field passes null instead.
                quote = this.titleText.getResources().getString(R.string.quote_text, viewModelFirstReasonGet);
            } else {
                quote = null;
            }
            if ((14 & j) != 0) {
                ObservableField<String> viewModelSecondReason = viewModel != null ? viewModel.getSecondReason() : null;
                updateRegistration(1, viewModelSecondReason);
                String viewModelSecondReasonGet = viewModelSecondReason != null ? viewModelSecondReason.get() : null;
                writtenBy = this.bodyText.getResources().getString(R.string.written_by_date, viewModelSecondReasonGet);
            } else {
                writtenBy = null;
            }
            // Listeners are rebuilt only for bits 4 or 8; with a null view model both stay null,
            // so the clicks are detached below.
            if ((12 & j) != 0 && viewModel != null) {
                actionClickListener = this.actionListener;
                if (actionClickListener == null) {
                    actionClickListener = new ReasonsToQuitActionClickListener();
                    this.actionListener = actionClickListener;
                }
                actionClickListener.viewModel = viewModel;
                closeClickListener = this.closeListener;
                if (closeClickListener == null) {
                    closeClickListener = new ReasonsToQuitCloseClickListener();
                    this.closeListener = closeClickListener;
                }
                closeClickListener.viewModel = viewModel;
            } else {
                actionClickListener = null;
                closeClickListener = null;
            }
        } else {
            actionClickListener = null;
            quote = null;
            writtenBy = null;
            closeClickListener = null;
        }
        if ((12 & j) != 0) {
            this.iconImage.setOnClickListener(closeClickListener);
            this.nextButton.setOnClickListener(actionClickListener);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, writtenBy);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, quote);
        }
    }
}
