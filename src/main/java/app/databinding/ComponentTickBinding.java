/*
 * Binds a tick component view model to an icon, a title, a subtitle and a radio button. Only the
 * checked state is observed (slot 0, bit 0x1). The icon, text resources and click listener are
 * plain fields, read only when a new view model is set (0x2) or after invalidateAll (0x4). The
 * view model is stored inline in setVariable, not through a separate setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.ui.action.TickComponentViewModel;
import app.view.listeners.ViewClickListener;
import co.talvivia.v2.quitgenius.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ComponentTickBinding extends TickBinding {

    /**
     * Slots 5 and 6 hold views with ids but no binding, after the five bound views in slots 0 to
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.view, 6);
    }

    public long mDirtyFlags = -1L;
    /**
     * Kept here rather than in the base class, since only this binding needs the radio button.
     */
    public final RadioButton radioButton;

    public ComponentTickBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private ComponentTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.radioButton = (RadioButton) bindings[4];
        this.radioButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 is 0x4, part of both masks used in executeBindings, so every read and every view
            // update runs.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (0x0 != mDirtyFlags);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        boolean variableSet = true;
        // 52 is the binding variable id of the view model
        if (52 == variableId) {
            this.viewModel = (TickComponentViewModel) variables;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTitleRes = 0;
        ObservableBoolean viewModelChecked = null;
        boolean viewModelCheckedGet = false;
        int viewModelIconRes = 0;
        ViewClickListener viewModelTickListener = null;
        int viewModelSubtitleRes = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TickComponentViewModel viewModel = this.viewModel;

        // Any dirty bit re-reads the checked state and re-registers slot 0; the other fields are
        // read only under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.checked
                    viewModelChecked = (viewModel != null) ? viewModel.checked : null;
                    updateRegistration(0, viewModelChecked);

                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTitleRes = viewModel.titleRes;
                        // read viewModel.iconRes
                        viewModelIconRes = viewModel.iconRes;
                        viewModelTickListener = viewModel.tickListener;
                        viewModelSubtitleRes = viewModel.subtitleRes;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            setImageResourceSafely(this.imageView, viewModelIconRes);
            // The listener is set before the checked state below, and a null view model leaves a
            // null listener.
            this.radioButton.setOnClickListener(viewModelTickListener);
            this.titleView.setText(viewModelTitleRes);
            this.subtitleView.setText(viewModelSubtitleRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This adapter skips the call when the button already has the requested state.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelCheckedGet);
        }
    }

    /**
     * Sets the icon through setImageResource. With no view model, resId is 0.
     */
    public static void setImageResourceSafely(AppCompatImageView imageView, int resId) {

        if (imageView instanceof ImageView) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageResource(resId);
        }
    }
}
