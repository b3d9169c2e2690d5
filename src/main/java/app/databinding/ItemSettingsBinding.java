/*
 * Binds one settings row by hand with a five-bit dirty mask. Bits 1, 2, 4 and 8 mark the title,
 * click listener, enabled state and icon, and 16 marks a full refresh. Each setter stores its
 * value, sets its bit, notifies observers and schedules a rebind. executeBindings takes and clears
 * the mask and rewrites only the views whose own bit or the full-refresh bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.BR;

/**
 * Settings row: icon and title; the whole row takes the click listener and is disabled when
 * enabled is false (a null enabled counts as enabled).
 */
public final class ItemSettingsBinding extends StatusCardBinding {
    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so it alone rebinds all four
            // properties.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.itemClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.isVisible == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.itemIcon == variableId) {
            setIcon((Drawable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        markDirty(0x1L, BR.title);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        markDirty(0x2L, BR.itemClickListener);
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        markDirty(0x4L, BR.isVisible);
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        markDirty(0x8L, BR.itemIcon);
    }

    /**
     * Shared by all four setters so each follows the same order: the flag under the lock, then the
     * notification, then the rebind request.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setTitle the mask is 0x1, so 0x11 matches and just the text is
        // rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            getRoot().setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            getRoot().setEnabled(enabled == null || enabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
        }
    }
}
