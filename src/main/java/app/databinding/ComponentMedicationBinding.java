/*
 * Binds a ProgressEvent model to a layout whose only bound view is an action button, and a click
 * on that button sends the CancelProgress action to the model. Setting the model through
 * setVariable or setModel raises a dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, then attaches the click listener or clears it. Each
 * binding keeps one reusable ClickHandler and points it at whichever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.ProgressEvent;
import app.mvvm.BaseViewModel2;

import co.talvivia.v2.quitgenius.R;

import java.util.Objects;

// CHECKSTYLE:OFF Generated code
public final class ComponentMedicationBinding extends ButtonModelBinding  {

    /**
     * Maps the ids of views that are only located, not bound, to their slots in the six-entry
     * array built by mapBindings; slot 0 is the root layout and slot 1 the action button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView28, 2);
        sViewsWithIds.put(R.id.roundedConstraintLayout5, 3);
        sViewsWithIds.put(R.id.imageView22, 4);
        sViewsWithIds.put(R.id.textView33, 5);
    }
    public ClickHandler clickHandler;

    public ComponentMedicationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ComponentMedicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to find these views.
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything stale so the first executeBindings pass sets the listener even before a
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it falls inside the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 is the model; any other id is left alone and reported as not set by
        // returning false.
        if (52 == variableId) {
            setModel((app.di.viewmodel.ProgressEvent) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.di.viewmodel.ProgressEvent Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records that the model changed, so the next pass rebuilds the listener for
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during this pass raise fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.di.viewmodel.ProgressEvent model = mModel;
        ClickHandler modelOnCancelProgressAndAndroidxDatabindingViewDataBindingCompatInvokeVoid1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local stays null, so the button's click listener is
                // removed.
                if (model != null) {
                    // reuse one click handler and point it at the current model
                    modelOnCancelProgressAndAndroidxDatabindingViewDataBindingCompatInvokeVoid1 = ((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler);
                    modelOnCancelProgressAndAndroidxDatabindingViewDataBindingCompatInvokeVoid1.value = model;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(modelOnCancelProgressAndAndroidxDatabindingViewDataBindingCompatInvokeVoid1);
        }
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements android.view.View.OnClickListener{
        public app.di.viewmodel.ProgressEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            BaseViewModel2 model = this.value;
            // Throws NullPointerException if the handler has never been given a model.
            Objects.requireNonNull(model);
            model.sendEvent(ProgressEvent.Action.CancelProgress.INSTANCE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
