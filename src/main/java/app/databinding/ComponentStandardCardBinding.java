/*
 * Binds a selectable card with an icon and a title to a MaterialCardViewModel. mDirtyFlags uses
 * bit 1 for the selection observable in registration slot 0, bit 2 for a new view model and bit 4
 * for a full refresh. executeBindings sets the title color and checked state under mask 7, and
 * under mask 6 resets the title text, icon, click listener and icon tint. It reads no view model
 * fields: it registers null in slot 0 and writes fixed values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.action.MaterialCardViewModel;

public final class ComponentStandardCardBinding extends MaterialCardBindingBase {

    private long mDirtyFlags;

    public ComponentStandardCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots without an id table: the root, the card, the icon and the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ComponentStandardCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ShapeableImageView) bindings[2], (MaterialCardView) bindings[1]);
        mDirtyFlags = -1;
        titleTextView.setTag(null);
        iconImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Field id 0 marks bit 1; other ids return false.
     */
    private boolean onChangeViewModelIsSelected(ObservableField<?> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 52; the cast still throws ClassCastException for an object of
        // another type.
        if (52 != variableId) {
            return false;
        }
        MaterialCardViewModel materialCardViewModel = (MaterialCardViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        if (i != 0) {
            return false;
        }
        // Only registration slot 0 exists, so any other slot is reported as unhandled.
        return onChangeViewModelIsSelected((ObservableField<?>) o, i2);
    }

    @Override
    public final void executeBindings() {
        boolean viewModelIsSelected;
        long dirtyFlags;
        int colorResId2;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 7 matches any of the three bits.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            // Registering null drops any observable held in slot 0, so no selection changes arrive
            // through onFieldChange afterwards.
            updateRegistration(0, (Observable) null);
            // safeUnbox of null gives false, so the card ends unchecked and the title takes
            // R.color.text_global_secondary, turned into a color int by getColorFromResource.
            viewModelIsSelected = ViewDataBinding.safeUnbox((Boolean) null);
            if (changedFlags != 0) {
                dirtyFlags |= viewModelIsSelected ? 16 : 8;
            }
            colorResId2 = ViewDataBinding.getColorFromResource(titleTextView,
                    viewModelIsSelected ? R.color.primary_default_black : R.color.text_global_secondary);
        } else {
            viewModelIsSelected = false;
            colorResId2 = 0;
        }
        // Mask 6 (a new view model or a full refresh, but not a bare selection change) resets the
        // static parts: no title, image resource 0 and no click listener.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(titleTextView, null);
            setImageResource(iconImageView, 0);
            cardView.setOnClickListener(null);
            // setBackgroundTintList exists only from API 21, so older devices skip the tint reset.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                iconImageView.setBackgroundTintList(Converters.convertColorToColorStateList(0));
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // colorResId2 holds a resolved color, not a resource id, which is what setTextColor
            // expects.
            titleTextView.setTextColor(colorResId2);
            cardView.setChecked(viewModelIsSelected);
        }
    }

    /**
     * AppCompatImageView is a subclass of ImageView, so for any non-null view the first branch
     * runs; both branches call the same setImageResource.
     */
    public static void setImageResource(AppCompatImageView appCompatImageView, int resId) {
        if (appCompatImageView instanceof ImageView) {
            ((ImageView) appCompatImageView).setImageResource(resId);
            return;
        }
        appCompatImageView.setImageResource(resId);
    }

}
