/*
 * Binds a circular progress indicator and a percentage label to one Integer progress. setProgress
 * marks bit 0x1 and invalidateAll bit 0x2. When either bit is set, executeBindings writes the
 * value plus a percent sign into percentText and the unboxed number into the indicator.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemPieChartBinding extends CircularProgressBinding {

    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Declared here rather than in the parent and taken from slot 2.
     */
    public final TextView percentText;

    public ItemPieChartBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // No id map is passed: slot 0 is the root, 1 the indicator, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemPieChartBinding(final DataBindingComponent bindingComponent,
            final View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((CircularProgressIndicator) bindings[1])
        );
        final ConstraintLayout _view =
                ((ConstraintLayout) bindings[0]);
        _view.setTag(null);
        this.percentText = ((TextView) bindings[2]);
        this.percentText.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long progressDirtyFlags;
        int safeUnboxProgressInt = 0;
        java.lang.String concatPercentStringValueOfProgress = null;
        synchronized (this) {
            progressDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer progress =
                this.progress;
        // For example, progress 75 gives the text 75% and indicator progress 75.
        final boolean wasBinded = (progressDirtyFlags & 0x3L) != 0;
        if (wasBinded) {

            // safeUnbox turns a null progress into 0, so setProgress never unboxes null.
            safeUnboxProgressInt =
                    ViewDataBinding.safeUnbox(progress);
            concatPercentStringValueOfProgress = (progress + ("%"));
        }
        if (wasBinded) {

            TextViewBindingAdapter.setText(this.percentText, concatPercentStringValueOfProgress);

            this.progressIndicator.setProgress(safeUnboxProgressInt);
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
    public final void setProgress(Integer progress) {
        this.progress = progress;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setProgress(((Integer) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
