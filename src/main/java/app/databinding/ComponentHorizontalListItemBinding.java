/*
 * Binds one horizontal-list tile to its item view model. executeBindings sets the title, the icon,
 * the icon tint and the circle background colour. It also makes the whole root clickable, so a tap
 * passes the item to its own click callback. Dirty state is a bit set held under the binding's
 * lock: 0x1 for new data and 0x2 for a full invalidation. setData, invalidateAll and the
 * constructor each set a bit and request a rebind.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.ui.action.HorizontalListComponentViewModel.HorizontalListItemComponentViewModel;
import co.talvivia.v2.quitgenius.BR;

/**
 * One tile of a horizontal list: a tinted icon on a coloured circle above its title. A tap hands
 * the item to its onItemClick.
 */
public final class ComponentHorizontalListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @Bindable
    protected HorizontalListItemComponentViewModel mData;
    /**
     * Starts as -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ComponentHorizontalListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ComponentHorizontalListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public HorizontalListItemComponentViewModel getData() {
        return mData;
    }

    public void setData(@Nullable HorizontalListItemComponentViewModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier data bit is dropped; the full bit on its own
            // still forces every view to be rebound.
            mDirtyFlags = 0x2L;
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
        if (BR.data != variableId) {
            return false;
        }
        setData((HorizontalListItemComponentViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HorizontalListItemComponentViewModel data = mData;
        // Example: after setData the flags are 0x1, and 0x1 & 0x3 is 1, so binding proceeds; a
        // second rebind with nothing changed sees 0 and leaves the views as they are.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null item blanks the title and icon and removes the tap listener; the tint and
        // background set by an earlier item are not reset here.
        if (data == null) {
            title.setText(null);
            image.setImageDrawable(null);
            getRoot().setOnClickListener(null);
            return;
        }
        title.setText(data.getTitleRes());
        image.setImageResource(data.getImageRes());
        BindingAdapters.setImageTint(image, data.getImageTint());
        // getImageBg is treated as a colour value, not a resource id, because
        // ColorStateList.valueOf takes a colour int.
        image.setBackgroundTintList(ColorStateList.valueOf(data.getImageBg()));
        getRoot().setOnClickListener(v -> data.getOnItemClick().invoke(data));
    }
}
