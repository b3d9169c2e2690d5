/*
 * Binds a row's click listener, title, subtitle and a nullable Boolean that drives the row's
 * visibility to its views. Each setter stores its value, sets its own bit in dirtyFlags and asks
 * the base class for a rebind. executeBindings then reads and clears those bits under the object's
 * lock and updates only the views whose bits are set. invalidateAll sets bit 0x10, which every
 * mask in executeBindings includes, so it refreshes all four bindings at once; the constructor
 * ends with it so the first pass fills every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

public final class ActionRowBinding extends ActionRowBase  {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, then the constructor's invalidateAll overwrites it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ActionRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array of the root's views; the private constructor
        // casts slot 0 to the root layout, slot 1 to the title and slot 2 to the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // The tags that located these views are cleared once each view is held in a field.
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending from setters are folded
                // into the full refresh.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters write under, so a bit set on another thread is
            // seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id here must match the id its setter passes to notifyPropertyChanged; a value
            // of the wrong type throws ClassCastException at the cast.
            if (29 == variableId) {
                        setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (30 == variableId) {
                        setTitle((java.lang.String) variable);
            }
            else if (28 == variableId) {
                        setChecked((java.lang.Boolean) variable);
            }
            else if (32 == variableId) {
                        setSubtitle((java.lang.String) variable);
            }
            else {
                // Unknown ids return false so the caller can tell the variable was not applied to
                // this layout.
                variableSet = false;
            }
            return variableSet;
    }

        @Override
        public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
            this.clickListener = ClickListener;
            synchronized(this) {
                // Example: setTitle then setSubtitle before a pass leave 0x2 | 0x8 = 0xA, and one
                // pass updates both texts.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            // requestRebind schedules executeBindings, so setters called together can be handled
            // by a single pass.
            super.requestRebind();
        }
        @Override
        public final void setTitle(@Nullable java.lang.String PrimaryText) {
            this.title = PrimaryText;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        @Override
        public final void setChecked(@Nullable java.lang.Boolean Expanded) {
            this.checked = Expanded;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        @Override
        public final void setSubtitle(@Nullable java.lang.String SecondaryText) {
            this.subtitle = SecondaryText;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so only the setters and invalidateAll mark work
        // for a pass.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once so every view in this pass sees the same values.
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        java.lang.Boolean checked = this.checked;
        boolean expandedJavaLangObjectNull = false;
        boolean expandedBoolean = false;
        java.lang.String subtitle = this.subtitle;

        // Example: setChecked alone gives flags 0x4, and 0x4 & 0x14 is nonzero, so visibility is
        // recomputed.
        if ((dirtyFlags & 0x14L) != 0) {
            // read checked == null
            expandedJavaLangObjectNull = (checked) == (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (expandedJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A null checked never reaches booleanValue, so no unboxing exception.
        if ((dirtyFlags & 0x14L) != 0) {
            // a missing value counts as visible
            expandedBoolean = expandedJavaLangObjectNull ? true : checked.booleanValue();
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 is the listener bit or the full-refresh bit; a null listener is handed to
            // setOnClickListener as is.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setVisibility(this.rootLayout, expandedBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Masks 0x18 and 0x12 pair each text's own bit with 0x10, so changing only the title
            // leaves the subtitle view untouched.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): checked
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
        flag 5 (0x20L): checked != null
        flag 6 (0x40L): checked == null
    flag mapping end*/
}
