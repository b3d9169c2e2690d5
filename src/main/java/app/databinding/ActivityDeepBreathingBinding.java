/*
 * Binds a deep-breathing screen to its view model: the label shows the view model's observable
 * instruction text, and tapping the icon image calls the view model's doClose. Setters and
 * observable-field callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots those bits and refreshes just the views they affect. The view model and the
 * close listener are shared between the setter, the binding pass and the click handler; the
 * listener is created once and repointed at each new view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.toolbox.DeepBreathingViewModel;

public final class ActivityDeepBreathingBinding extends DeepBreathingBinding {

    /**
     * Maps view ids to binding-array slots 3 to 5 for views found by id rather than by binding
     * tag; the constructor also reads slots 0 to 2, which are filled from the layout's binding
     * tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bit 0: instruction field, bit 1: view model, bit 2: full rebind.
    public long dirtyFlags;

    /**
     * Created lazily on the first pass that has a non-null view model and reused afterwards; only
     * the view model it points at changes.
     */
    public DeepBreathingCloseListener clickListener;

    static {
        viewIdMap.put(R.id.mainImageBackgroundView, 3);
        viewIdMap.put(R.id.imagesLayout, 4);
        viewIdMap.put(R.id.mainImageRotatorView, 5);
    }

    /**
     * Six slots: the root, the tagged icon and label, and the three id-mapped views listed above.
     */
    public ActivityDeepBreathingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityDeepBreathingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[2]);
        // Overwritten at once by invalidateAll, which leaves only the full-rebind bit.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // The binding tags were needed only by mapBindings to place each view in its slot, so they
        // are cleared here and on the root layout once the views are picked up.
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final DeepBreathingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; the flag is written under the same lock that
            // executeBindings uses to read and clear it.
            this.dirtyFlags |= 0x2L;
        }
        // Id 52 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeepBreathingViewModel viewModel = this.viewModel;
        DeepBreathingCloseListener onClickListenerDoCloseAndroidViewViewOnClickListener = null;
        String text;
        // Mask 0x7 is any of the three bits, so the text is recomputed for an instruction change,
        // a new view model or a full rebind.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ObservableField<String> instructionObservableFieldString;
            if (viewModel != null) {
                instructionObservableFieldString = viewModel.getInstruction();
            } else {
                instructionObservableFieldString = null;
            }
            // Registering the field in slot 0 makes its later changes arrive in onFieldChange with
            // localFieldId 0; passing null when there is no view model drops the previous
            // registration.
            this.updateRegistration(0, instructionObservableFieldString);
            text = instructionObservableFieldString != null ? instructionObservableFieldString.get() : null;
            // Only a view-model change or a full rebind (mask 0x6) touches the listener. For
            // example, flags 0x1 from an instruction edit refresh the label but leave the click
            // listener as it is.
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                onClickListenerDoCloseAndroidViewViewOnClickListener = this.clickListener;
                if (onClickListenerDoCloseAndroidViewViewOnClickListener == null) {
                    onClickListenerDoCloseAndroidViewViewOnClickListener = (this.clickListener = new DeepBreathingCloseListener());
                }
                onClickListenerDoCloseAndroidViewViewOnClickListener.value = viewModel;
            }
        } else {
            text = null;
        }
        // With a null view model the listener local stays null, so the icon's click listener is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.iconImage.setOnClickListener(onClickListenerDoCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still due.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so every bit is replaced by the full-rebind bit, which each
            // mask in executeBindings includes.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0, the instruction field, is ever registered. Only field id 0, which an
        // ObservableField reports when its value is set, marks it dirty.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Returns true only for id 52; any object passed for that id is cast to
        // DeepBreathingViewModel.
        if (52 == variableId) {
            this.setViewModel((DeepBreathingViewModel)variable);
            return handled;
        }
        handled = false;
        return handled;
    }

    public static final class DeepBreathingCloseListener implements View.OnClickListener
    {
        public DeepBreathingViewModel value;

        @Override
        public final void onClick(final View view) {
            // value is set in executeBindings before the listener is attached, so it holds the
            // view model from the last binding pass.
            this.value.doClose(view);
        }
    }
}
