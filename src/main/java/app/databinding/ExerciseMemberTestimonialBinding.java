/*
 * Shows two strings from a TitledCardViewModel: the model's slipUpOriginalField goes into
 * titleView and its titleField into valueView. Both are ObservableFields registered in listener
 * slots 0 and 1. Setting either one reaches onFieldChange, marks that field's own dirty bit and
 * schedules a rebind. executeBindings then re-reads only the fields whose bit is set, or all of
 * them when the model or full-rebind bit is set, and pushes the strings into the matching text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.TitledCardViewModel;

import co.talvivia.v2.quitgenius.R;

// CHECKSTYLE:OFF Generated code
public final class ExerciseMemberTestimonialBinding extends ConstraintTextBinding2  {

    /**
     * Views that are only located by id, at array slots 3 to 6; slots 0 to 2 are the container and
     * the two bound text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 3);
        sViewsWithIds.put(R.id.guidelineBottom, 4);
        sViewsWithIds.put(R.id.originalLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
    }

    public ExerciseMemberTestimonialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ExerciseMemberTestimonialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 20 is the model. Replacing it sets bit 0x4, which both field masks include,
        // so both texts are read again from the new model.
        if (20 == variableId) {
            this.mModel = (app.exercise.card.TitledCardViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration was given: 0 for slipUpOriginalField, 1
        // for titleField.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSlipUpOriginalField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSlipUpOriginalField(androidx.databinding.ObservableField<java.lang.String> ModelSlipUpOriginalField, int fieldId) {
        // fieldId 0 means the field's whole value changed; returning true makes the binding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitleField(androidx.databinding.ObservableField<java.lang.String> ModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.exercise.card.TitledCardViewModel model = mModel;
        java.lang.String modelSlipUpOriginalFieldGet = null;
        java.lang.String modelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSlipUpOriginalField = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitleField = null;

        // 0xf covers all four bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is slipUpOriginalField, model and full rebind. Example: setting only titleField
            // gives flags 0x2, so 0x2 & 0xd is zero and this block is skipped, while 0x2 & 0xe is
            // non-zero and only valueView is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.slipUpOriginalField
                        modelSlipUpOriginalField = model.getSlipUpOriginalField();
                    }
                    // Registers slot 0 on the current model's field, so the field of a replaced
                    // model no longer drives rebinds.
                    updateRegistration(0, modelSlipUpOriginalField);

                if (modelSlipUpOriginalField != null) {
                    // read model.slipUpOriginalField.get()
                    modelSlipUpOriginalFieldGet = modelSlipUpOriginalField.get();
                }
            }
            // 0xe is titleField, model and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.titleField
                        modelTitleField = model.getTitleField();
                    }
                    // Registers slot 1 on the current titleField, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, modelTitleField);

                if (modelTitleField != null) {
                    // read model.titleField.get()
                    modelTitleFieldGet = modelTitleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or field the string stays null and is passed to the text view as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelSlipUpOriginalFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, modelTitleFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.slipUpOriginalField
        flag 1 (0x2L): model.titleField
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
