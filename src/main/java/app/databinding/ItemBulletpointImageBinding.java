/*
 * Binds five plain variables (icon colour, title, description, image and icon tint) to a
 * bullet-point row with a title, an icon and a description. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies the property and requests a rebind. executeBindings reads and
 * clears the flags, then writes only the views whose bit, or the full-refresh bit, is set. No
 * observable fields are tracked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;

public final class ItemBulletpointImageBinding extends NavButtonBinding {
    /**
     * Bits: 1 icon colour, 2 title, 4 description, 8 image, 16 icon tint, and 32 a full refresh
     * from invalidateAll.
     */
    public long mDirtyFlags;

    public ItemBulletpointImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ItemBulletpointImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the matching setter. The value is cast without a check, so
        // a value of the wrong type throws ClassCastException. Unknown ids return false.
        if (24 == variableId) {
            setIconColor((Integer) variable);
        } else if (15 == variableId) {
            setTitle((String) variable);
        } else if (48 == variableId) {
            setDescription((String) variable);
        } else if (26 == variableId) {
            setImage((Drawable) variable);
        } else if (25 != variableId) {
            return false;
        } else {
            setIconTint((Integer) variable);
        }
        return true;
    }

    @Override
    public final void setIconColor(Integer iconColor) {
        this.iconColor = iconColor;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setIconTint(Integer iconTint) {
        this.iconTint = iconTint;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setImage(Drawable image) {
        this.image = image;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; this is enough because bit 32 alone passes every mask in
            // executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer iconColor = this.iconColor;
        String titleString = this.title;
        String descriptionString = this.description;
        Drawable iconImage = this.image;
        Integer iconTint = this.iconTint;
        // Each mask pairs one setter's bit with 32. For example, after setDescription alone the
        // flags are 4, so only mask 36 matches and only the description text is rewritten.
        long colorFlags = dirtyFlags & 33;
        long descriptionFlags = dirtyFlags & 36;
        long imageFlags = dirtyFlags & 40;
        long tintFlags = dirtyFlags & 48;
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleString);
        }
        if (imageFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconImage);
        }
        if (colorFlags != 0) {
            // safeUnbox turns a null colour into 0, so an unset colour gives the icon a background
            // ColorDrawable of colour 0.
            ViewBindingAdapter.setBackground(this.iconView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(iconColor)));
        }
        if (tintFlags != 0) {
            BindingAdapters.setImageTint(this.iconView, iconTint);
        }
        if (descriptionFlags != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionString);
        }
    }
}
