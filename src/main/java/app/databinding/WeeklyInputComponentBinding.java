/*
 * Binds a weekly input card to a WeeklyInputComponentViewModel. The model supplies the text
 * resources, a progress string and subtitle visibility, and the action button gets the model's
 * item-click listener. A RecyclerView shows the model's observable list of BadgeStyle days, using
 * the adapter that is set as selectedItem. The model, selectedItem and the observable days field
 * each have their own dirty bit. executeBindings updates only the views tied to the bits that are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.title.BadgeStyle;
import app.ui.BindingAdapters;
import app.ui.action.CheckTextItemBinders;
import app.ui.action.WeeklyInputComponentViewModel;
import app.ui.quiz.EntryBindingAdapters;
import app.view.listeners.ViewActionClickListener;

import co.talvivia.v2.quitgenius.R;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

// CHECKSTYLE:OFF Generated code
public final class WeeklyInputComponentBinding extends RecyclerConstraintBinding  {

    /**
     * The card layout and title group are only located by id, at slots 7 and 8 of the nine-entry
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 7);
        sViewsWithIds.put(R.id.titleGroup, 8);
    }

    public WeeklyInputComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WeeklyInputComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            );
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and all three masks in executeBindings include
                // it.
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
        // Id 1 is selectedItem and id 52 is the model; any other id is reported as not set.
        if (1 == variableId) {
            setSelectedItem((app.ui.action.CheckTextItemBinders.CheckTextItemBinder) variable);
        }
        else if (52 == variableId) {
            this.mModel = (app.ui.action.WeeklyInputComponentViewModel) variable;
            synchronized(this) {
                // A new model sets 0x4, which reaches the text, button and days updates but not
                // the adapter.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(52);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable app.ui.action.CheckTextItemBinders.CheckTextItemBinder SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // Bit 0x2 only makes the adapter be replaced on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the days field that updateRegistration registers in executeBindings.
                return onChangeModelDays((ObservableField<List<BadgeStyle>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDays(ObservableField<List<BadgeStyle>> ModelDays, int fieldId) {
        // fieldId 0 means the days list was replaced; marking 0x1 reruns only the days read and
        // setList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        CheckTextItemBinders.CheckTextItemBinder selectedItem = mSelectedItem;
        WeeklyInputComponentViewModel model = mModel;
        boolean modelHasSubtitle = false;
        int modelThirdLabelRes = 0;
        ViewActionClickListener modelOnItemClick = null;
        int modelFirstLabelRes = 0;
        String modelProgress = null;
        List<BadgeStyle> modelDaysGet = null;
        int modelTitleRes = 0;
        boolean modelOnActionJavaLangObjectNullJavaLangObjectNull = false;
        ObservableField<List<BadgeStyle>> modelDays = null;

        // 0xd is days, model and full rebind; the inner 0xc narrows this to model and full rebind
        // for the plain model properties.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    Function0<Unit> modelOnActionJavaLangObjectNull = null;
                    // With a null model every value keeps its default: zero resource ids, a null
                    // progress string and listener, and false for both visibility values.
                    if (model != null) {
                        // read model.hasSubtitle
                        modelHasSubtitle = model.getHasSubtitle();
                        // read model.thirdLabelRes
                        modelThirdLabelRes = model.thirdLabelRes;
                        // read model.onAction
                        modelOnActionJavaLangObjectNull = model.onAction;
                        // read model.titleRes
                        modelTitleRes = model.getTitleRes();
                        // read model.onItemClick
                        modelOnItemClick = model.getOnItemClick();
                        // read model.firstLabelRes
                        modelFirstLabelRes = model.firstLabelRes;
                        // read model.progress
                        modelProgress = model.getProgress();
                    }

                    // read model.onAction != null
                    modelOnActionJavaLangObjectNullJavaLangObjectNull = (modelOnActionJavaLangObjectNull) != (null);
            }
            if (model != null) {
                // read model.days
                modelDays = model.getDays();
            }
            // Registers slot 0 on the current model's days field, so the list of a replaced model
            // no longer triggers rebinds.
            updateRegistration(0, modelDays);

            if (modelDays != null) {
                // read model.days.get()
                modelDaysGet = modelDays.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Title and label texts are set from resource ids read from the model.
            this.titleView.setText(modelTitleRes);
            this.firstLabel.setText(modelFirstLabelRes);
            // The three labels share model.hasSubtitle, so they are shown or hidden together.
            BindingAdapters.setVisibility(this.firstLabel, modelHasSubtitle);
            TextViewBindingAdapter.setText(this.secondLabel, modelProgress);
            BindingAdapters.setVisibility(this.secondLabel, modelHasSubtitle);
            this.thirdLabel.setText(modelThirdLabelRes);
            BindingAdapters.setVisibility(this.thirdLabel, modelHasSubtitle);
            this.actionButton.setOnClickListener(modelOnItemClick);
            // The button's visibility depends on whether model.onAction is non-null, while its
            // clicks go to model.getOnItemClick().
            BindingAdapters.setVisibility(this.actionButton, modelOnActionJavaLangObjectNullJavaLangObjectNull);
        }
        // 0xa is selectedItem and full rebind, so a new model alone does not replace the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setAdapter(selectedItem);
        }
        // Example: setting a new list on model.days gives flags 0x1. Both 0x1 & 0xc and 0x1 & 0xa
        // are zero, so the labels, button and adapter stay as they are, and only setList runs with
        // the new list.
        if ((dirtyFlags & 0xdL) != 0) {
            EntryBindingAdapters.setList(this.recyclerView, modelDaysGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.days
        flag 1 (0x2L): selectedItem
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
