/*
 * Binds a signature card to a contract layout. The card's content and subtitle fill two texts, and
 * its editable flag decides whether the container and scroll view get the edit-text background and
 * whether the close icon is shown and wired. The icon's click listener is created once, kept in a
 * field and pointed at the current card on every pass; a click clears the card's drawing view.
 * setVariable stores the card with dirty bit 1, invalidateAll sets bit 2, and executeBindings acts
 * when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.DrawingView;

import app.exercise.card.SignatureCard;
import androidx.appcompat.content.res.AppCompatResources;

public final class ExerciseContractBinding extends DrawingBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final ImageView closeIcon;
    /**
     * Kept across passes so a rebind reuses one listener object instead of allocating a new one.
     */
    public ExerciseContractBinding.EditClickListener mViewModelEditClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the signature view is found by id (slot 6); slots 1 to 5 come from tags, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.exerciseContractSignatureView, 6);
    }

    public ExerciseContractBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ExerciseContractBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[4], (DrawingView) bindings[6], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.label.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.closeIcon = (ImageView) bindings[5];
        this.closeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable containerDrawableEditable = null;
        Drawable scrollViewDrawableEditable = null;
        String viewModelContent = null;
        String viewModelLabel = null;
        int closeIconVisibility2 = 0;
        ExerciseContractBinding.EditClickListener editCloseClickListener = null;
        SignatureCard viewModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            boolean viewModelEditable = false;
            if (viewModel != null) {
                viewModelContent = viewModel.content;
                editCloseClickListener = this.mViewModelEditClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
                if (editCloseClickListener == null) {
                    editCloseClickListener = new ExerciseContractBinding.EditClickListener();
                    this.mViewModelEditClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener = editCloseClickListener;
                }
                // Pointed at the card on every pass, so a click acts on the card bound now, not an
                // earlier one.
                editCloseClickListener.value = viewModel;
                viewModelEditable = viewModel.editable;
                viewModelLabel = viewModel.subtitle;
            }
            if ((dirtyFlags & 3) != 0) {
                // Marks the expressions that depend on the editable state as dirty
                if (viewModelEditable) {
                    dirtyFlags |= 8 | 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 4 | 16;
                    dirtyFlags |= 64;
                }
            }
            // The drawable is loaded through AppCompatResources with each view's own context; a
            // non-editable card gets null, which removes any earlier background.
            containerDrawableEditable = viewModelEditable ? AppCompatResources.getDrawable(this.container.getContext(), R.drawable.background_edittext) : null;
            // 0 and 8 are View.VISIBLE and View.GONE, so a read-only card, or no card at all,
            // hides the close icon.
            closeIconVisibility2 = viewModelEditable ? 0 : 8;
            scrollViewDrawableEditable = viewModelEditable ? AppCompatResources.getDrawable(this.scrollView.getContext(), R.drawable.background_edittext) : null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.container, containerDrawableEditable);
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
            ViewBindingAdapter.setBackground(this.scrollView, scrollViewDrawableEditable);
            TextViewBindingAdapter.setText(this.titleText, viewModelContent);
            // With no card the listener is null, which removes any previous click handler.
            this.closeIcon.setOnClickListener(editCloseClickListener);
            this.closeIcon.setVisibility(closeIconVisibility2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // Only variable id 20 is handled; the same id is passed to notifyPropertyChanged before a
        // rebind is queued.
        if (20 == variableId) {
            this.viewModel = (SignatureCard) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final class EditClickListener implements View.OnClickListener {
        public SignatureCard value;

        @Override
        public final void onClick(View arg0) {
            // The listener is attached only when a card was bound, so value is set before any
            // click can arrive.
            this.value.drawingView.clear();
        }
    }
}
