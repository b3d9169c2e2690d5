/*
 * Binds one plan card by copying an EditComponentViewModel's title, subtitle, button label, click
 * listener, icon resource, tints and icon padding onto the card's views. setCardModel and
 * invalidateAll only set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, and writes the views when bit 0 or bit 1 is
 * set.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.action.EditComponentViewModel;
import app.view.listeners.ViewClickListener;
import app.ui.BindingAdapters;
import app.ui.DensityUtils;


public final class PlanItemBinding extends EditBinding {
    /**
     * Bit 0 marks a new card model and bit 1 a full invalidation. The field starts with every bit
     * set until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void setCardModel(EditComponentViewModel editComponentViewModel) {
        this.cardModel = editComponentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float padding = 0.0f;
        EditComponentViewModel editComponentViewModel = this.cardModel;
        Float paddingValue = null;
        ViewClickListener viewClickListener = null;
        int iconId = 0;
        String title;
        String buttonTitle;
        String subtitle;
        int backgroundTint;
        Integer tint;
        // Mask 3 is bit 0 or bit 1. Right after construction flags is 2, and 2 & 3 = 2, so the
        // views are filled even before any model is set.
        if ((flags & 3L) != 0L) {
            if (editComponentViewModel != null) {
                backgroundTint = editComponentViewModel.backgroundTint;
                paddingValue = editComponentViewModel.iconPadding;
                title = editComponentViewModel.title;
                buttonTitle = editComponentViewModel.buttonTitle;
                iconId = editComponentViewModel.iconId;
                viewClickListener = editComponentViewModel.click;
                tint = editComponentViewModel.tint;
                subtitle = editComponentViewModel.subtitle;
            } else {
                title = null;
                buttonTitle = null;
                viewClickListener = null;
                tint = null;
                subtitle = null;
                backgroundTint = 0;
            }
            // safeUnbox turns a null padding into 0, so a null value gives zero padding rather
            // than a NullPointerException.
            float unbox = ViewDataBinding.safeUnbox(paddingValue);
            int zero = DensityUtils.ZERO;
            // This multiplies the padding by the density factor densityDpi/160. For example, 16 at
            // 480 dpi gives 16 * 3 = 48. The float cast keeps the factor fractional: at 420 dpi,
            // 16 * 2.625 = 42. It uses the system display metrics, not the view's context.
            padding = unbox * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / 160);
        } else {
            tint = null;
            title = null;
            buttonTitle = null;
            subtitle = null;
            backgroundTint = 0;
        }
        if ((flags & 3L) != 0L) {
            this.actionButton.setOnClickListener(viewClickListener);
            TextViewBindingAdapter.setText(this.actionButton, buttonTitle);
            ViewBindingAdapter.setPadding(this.iconImage, padding);
            this.iconImage.setImageResource(iconId);
            BindingAdapters.setImageTint(this.iconImage, tint);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
            // setBackgroundTintList exists only from API 21, so on older builds the icon
            // background keeps its tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconImage.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 52 is accepted, the same id setCardModel passes to
        // notifyPropertyChanged. Other ids return false. An object that is not an
        // EditComponentViewModel throws ClassCastException.
        if (52 != variableId) {
            return false;
        }
        setCardModel((EditComponentViewModel) object);
        return true;
    }

    public PlanItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 5 views into an array, and the private constructor casts its slots
        // to the card layout, icon, button, title and description.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private PlanItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[2], (RoundedConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.actionButton.setTag(null);
        this.cardLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still
            // passes the mask in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
