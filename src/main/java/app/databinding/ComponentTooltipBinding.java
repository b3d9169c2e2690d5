/*
 * Binds a tooltip-style component to an ObnoVoReasonsNoteDialog so that a tap on its title text
 * calls the dialog's doClose, and makes the root visible on each rebind. Three dirty bits drive
 * executeBindings: 0x1 from an observable change at registration slot 0, 0x2 from setVariable with
 * id 51, and 0x4 from invalidateAll. The title listener is rebound only for 0x2 or 0x4, while
 * visibility is set for any of the three bits. One SmokingCloseListener is created lazily and
 * reused, and its value is pointed at the current dialog.
 */
package app.databinding;

import android.view.View;

import app.obnovo.callbacks.ObnoVoReasonsNoteDialog;

import co.talvivia.v2.quitgenius.R;

public final class ComponentTooltipBinding extends TitleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views are looked up by id into slots 2 and 3; slot 0 is the root and slot 1 the
        // title.
        sViewsWithIds.put(R.id.componentObnoVoMoodsNoteTextView, 2);
        sViewsWithIds.put(R.id.componentObnoVoMoodsNoteView, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public SmokingCloseListener closeListener;

    public ComponentTooltipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ComponentTooltipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        // views
        title.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // runs a binding runnable if there are changed expressions
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 51, the ObnoVoReasonsNoteDialog, is accepted.
        if (51 == variableId) {
            this.mState = (ObnoVoReasonsNoteDialog) variable;
            synchronized(this) {
                // OR keeps bits 0x1 and 0x4 if they are already pending.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(51);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is registration slot 0. fieldId 0, the data binding id for all properties,
        // marks bit 0x1 and returns true so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.obnovo.callbacks.ObnoVoReasonsNoteDialog state = this.mState;
        SmokingCloseListener stateDoCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Passing null clears whatever observable is registered in slot 0, so bit 0x1
                // cannot be raised again until something registers there.
                updateRegistration(0, (androidx.databinding.Observable) null);

                // Example: a rebind caused only by bit 0x1 skips this branch, and the title block
                // below is skipped too, so the title keeps its existing listener.
                if ((dirtyFlags & 0x6L) != 0 && state != null) {
                    // read state::doClose
                    stateDoCloseAndroidViewViewOnClickListener = (closeListener == null) ? (closeListener = new SmokingCloseListener()) : closeListener;


                    stateDoCloseAndroidViewViewOnClickListener.value = state;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null dialog leaves the local null, which removes the title's click listener.
            this.title.setOnClickListener(stateDoCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Forces the root visible on every rebind, whatever the dialog holds.
            this.mboundView0.setVisibility(View.VISIBLE);
        }
    }
    // Listener Stub Implementations

    public static final class SmokingCloseListener implements android.view.View.OnClickListener {
        /**
         * executeBindings sets this before attaching the listener, and only for a non-null dialog,
         * so onClick sees a set value.
         */
        public app.obnovo.callbacks.ObnoVoReasonsNoteDialog value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.doClose(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable at registration 0
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
