/*
 * Binds the progress screen layout, which has no binding expressions of its own. It maps fifteen
 * view slots, including three included layouts, and forwards pending checks, invalidation,
 * execution and the lifecycle owner to those child bindings. Its own dirtyFlags only records that
 * a pass is pending; executeBindings clears it and then runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.BadgesComponent;
import co.talvivia.v2.quitgenius.component.QuitDateStatsComponent;
import co.talvivia.v2.quitgenius.component.SmokeFreeStatsComponent;
import co.talvivia.v2.quitgenius.component.ObnoVoChartComponent;
import co.talvivia.v2.quitgenius.modelview.progress.ProgressViewModel;
import co.talvivia.v2.quitgenius.view.progress.HealthAchievementCategoriesComponent;

public final class FragmentProgressBinding extends ProgressComponentsBinding {

    /**
     * Describes the layouts included in this one, for a tree of 15 slots.
     */
    public final static ViewDataBinding.IncludedLayouts sIncludes;
    public final static SparseIntArray viewIndices;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Inside slot 1 (the LinearLayout), the three include tags fill slots 2, 3 and 4 with the
        // listed layouts, so mapBindings creates their child bindings there.
        sIncludes.setIncludes(1
                , new String[] {"component_check_in_badge", "component_medication", "component_money_goal"}
                , new int[] {2, 3, 4}
                , new int[] {R.layout.component_check_in_badge, R.layout.component_medication, R.layout.component_money_goal});
        // The remaining ids map to slots 5 to 14, making up the 15 slots passed to mapBindings.
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.titleTextView, 5);
        viewIndices.put(R.id.titleSeparator, 6);
        viewIndices.put(R.id.settingsImageView, 7);
        viewIndices.put(R.id.nestedScrollView, 8);
        viewIndices.put(R.id.componentProfileSmokeFreeStatistics, 9);
        viewIndices.put(R.id.healthTextView, 10);
        viewIndices.put(R.id.healthAchievementsComponent, 11);
        viewIndices.put(R.id.componentProfileBadges, 12);
        viewIndices.put(R.id.componentProfileObnoVoChart, 13);
        viewIndices.put(R.id.componentQuitDate, 14);
    }

    public FragmentProgressBinding(final @NonNull DataBindingComponent bindingComponent, final @NonNull View fakeRoot) {
        this(bindingComponent, fakeRoot, mapBindings(bindingComponent, fakeRoot, 15, sIncludes, viewIndices));
    }

    private FragmentProgressBinding(final DataBindingComponent bindingComponent, final View fakeRoot, final Object[] bindings) {
        super(bindingComponent, fakeRoot,
                ((CheckInBadgeBinding)bindings[2])
                , ((ButtonModelBinding)bindings[3])
                , ((ComponentMoneyGoalBinding2)bindings[4])
                , ((BadgesComponent)bindings[12])
                , ((SmokeFreeStatsComponent)bindings[9])
                , ((ObnoVoChartComponent)bindings[13])
                , ((QuitDateStatsComponent)bindings[14])
                , ((HealthAchievementCategoriesComponent)bindings[11])
                , ((TextView)bindings[10])
                , ((ImageView)bindings[7])
              );
        // Registers this binding as the parent of each included binding, so a child's rebind
        // requests go through this binding.
        setContainedBinding(this.headerComponent);
        setContainedBinding(this.medicationComponent);
        setContainedBinding(this.timelineComponent);
        ((MotionLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        setRootTag(fakeRoot);
        invalidateAll();
    }

    /**
     * 0x1, 0x2 and 0x4 are set by the three child callbacks and 0x10 by invalidateAll.
     * executeBindings clears them all without testing, because it always visits every child.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
            // Children run in the order header, medication, timeline, each executing only its own
            // pending work.
            executeBindingsOn(headerComponent);
            executeBindingsOn(medicationComponent);
            executeBindingsOn(timelineComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerComponent.hasPendingBindings()) {
            return true;
        }
        if (medicationComponent.hasPendingBindings()) {
            return true;
        }
        if (timelineComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10;
        }
        // The children are invalidated too, so the next pass rebuilds their views and not just
        // this binding's.
        headerComponent.invalidateAll();
        medicationComponent.invalidateAll();
        timelineComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            ProgressViewModel viewModel = (ProgressViewModel) variable;
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 maps to medicationComponent, 1 to headerComponent and 2 to timelineComponent;
        // only fieldId 0 from each marks this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMedicationComponent((ButtonModelBinding) object, fieldId);
            case 1 :
                return onChangeHeaderComponent((CheckInBadgeBinding) object, fieldId);
            case 2 :
                return onChangeTimelineComponent((ComponentMoneyGoalBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicationComponent(ButtonModelBinding MedicationComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderComponent(CheckInBadgeBinding HeaderComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineComponent(ComponentMoneyGoalBinding2 TimelineComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerComponent.setLifecycleOwner(lifecycleOwner);
        this.medicationComponent.setLifecycleOwner(lifecycleOwner);
        this.timelineComponent.setLifecycleOwner(lifecycleOwner);
    }
}
