/*
 * Binds a share layout so that a tap on its root LinearLayout calls doClose on the bound
 * ShareAppDialog. setItem and invalidateAll each raise a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and, if bit 0x1 or 0x2 was set,
 * gives the root a click listener. One ShareCloseListener is created lazily and reused, so a new
 * item only changes what its value points at.
 */
package app.databinding;

import android.view.View;

import app.title.ShareAppDialog;

import co.talvivia.v2.quitgenius.R;

public final class ActivityShareBinding extends ItemBinding {

    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Slot 0 is the root, so
     * the array is sized 4 for slots 0 to 3, and only the root is kept as a field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareTitleTextView, 1);
        sViewsWithIds.put(R.id.shareSeparatorView, 2);
        sViewsWithIds.put(R.id.shareGridView, 3);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    // variables
    public ShareCloseListener closeListener;

    public ActivityShareBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Scans the view tree once, then passes the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null,
                sViewsWithIds));
    }

    private ActivityShareBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings) {
        super(bindingComponent, root);
        // views
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag so it is not treated as a bound view again; setRootTag
        // then marks the root as owned by this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // runs a binding runnable if there are changed expressions
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 is the only variable this layout takes; any other id returns false so the caller
        // knows it was not handled here.
        if (45 == variableId) {
            setItem((ShareAppDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ShareAppDialog Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 means the item changed; OR keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone is enough: executeBindings treats any bit
            // in 0x3 as a reason to rebind everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags inside the lock, so a change made while binding runs
            // sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareCloseListener itemDoCloseAndroidViewViewOnClickListener = null;
        ShareAppDialog item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the local listener stays null, and the root is given a null click
            // listener.
            if (item != null) {
                // read item::doClose
                itemDoCloseAndroidViewViewOnClickListener = (closeListener == null) ? (closeListener = new ShareCloseListener()) : closeListener;


                itemDoCloseAndroidViewViewOnClickListener.value = item;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(itemDoCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static final class ShareCloseListener implements android.view.View.OnClickListener {
        /**
         * executeBindings assigns this before attaching the listener, and only does so for a
         * non-null item, so onClick sees a set value.
         */
        public ShareAppDialog value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.doClose(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
