/*
 * Fills a scrolling screen with five included item_title_text rows of fixed content. Each row gets
 * a background drawable, a background colour, a border colour and a title and body string, all
 * taken from resources. The rows are NavButtonBinding child bindings. This binding sets their
 * variables first and then runs their own binding passes. It also forwards invalidation,
 * pending-binding checks and the lifecycle owner to every row. It has no variables of its own, and
 * the resource values are applied only when the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;

import androidx.appcompat.content.res.AppCompatResources;

// CHECKSTYLE:OFF Generated code
public final class FragmentCheckInAlcoholInfoBinding extends ImageButtonRowBinding  {

    /**
     * Describes the five rows included inside the view at slot 1 of the nine-entry binding array;
     * they take slots 2 to 6 and each uses the item_title_text layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"item_title_text", "item_title_text", "item_title_text", "item_title_text", "item_title_text"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {co.talvivia.v2.quitgenius.R.layout.item_title_text,
                co.talvivia.v2.quitgenius.R.layout.item_title_text,
                co.talvivia.v2.quitgenius.R.layout.item_title_text,
                co.talvivia.v2.quitgenius.R.layout.item_title_text,
                co.talvivia.v2.quitgenius.R.layout.item_title_text});
        // The close button and main title are found by id at slots 7 and 8; only the close button
        // is passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.mainTitle, 8);
    }

    public FragmentCheckInAlcoholInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCheckInAlcoholInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows map to slots in order: first 2, second 3, third 4, fourth 5, fifth 6.
        super(bindingComponent, root
            , (ImageButton) bindings[7]
            , (app.databinding.NavButtonBinding) bindings[3]
            , (app.databinding.NavButtonBinding) bindings[4]
            , (app.databinding.NavButtonBinding) bindings[6]
            , (app.databinding.NavButtonBinding) bindings[2]
            , (app.databinding.NavButtonBinding) bindings[5]
            );
        // Makes this binding the container of each row, so a rebind requested by a row is routed
        // here and the row is then updated from executeBindings.
        setContainedBinding(this.fifthNavButton);
        setContainedBinding(this.firstNavButton);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.fourthNavButton);
        setContainedBinding(this.secondNavButton);
        setContainedBinding(this.thirdNavButton);
        setRootTag(root);
        // Marks everything stale so the first pass applies the row content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set; it is the bit executeBindings checks before it pushes the
                // fixed content into the rows.
                mDirtyFlags = 0x20L;
        }
        // Every row is invalidated too, so each row renders the values pushed into it on the next
        // pass.
        secondNavButton.invalidateAll();
        fifthNavButton.invalidateAll();
        firstNavButton.invalidateAll();
        thirdNavButton.invalidateAll();
        fourthNavButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending work here, so a caller waiting on this binding
        // also waits on the rows.
        if (secondNavButton.hasPendingBindings()) {
            return true;
        }
        if (fifthNavButton.hasPendingBindings()) {
            return true;
        }
        if (firstNavButton.hasPendingBindings()) {
            return true;
        }
        if (thirdNavButton.hasPendingBindings()) {
            return true;
        }
        if (fourthNavButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every row, so any lifecycle-aware values inside them follow
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        secondNavButton.setLifecycleOwner(lifecycleOwner);
        fifthNavButton.setLifecycleOwner(lifecycleOwner);
        firstNavButton.setLifecycleOwner(lifecycleOwner);
        thirdNavButton.setLifecycleOwner(lifecycleOwner);
        fourthNavButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 stand for the fifth, first, second, third and fourth row, in line
        // with bits 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeFifthNavButton((app.databinding.NavButtonBinding) object, fieldId);
            case 1 :
                return onChangeFirstNavButton((app.databinding.NavButtonBinding) object, fieldId);
            case 2 :
                return onChangeSecondNavButton((app.databinding.NavButtonBinding) object, fieldId);
            case 3 :
                return onChangeThirdNavButton((app.databinding.NavButtonBinding) object, fieldId);
            case 4 :
                return onChangeFourthNavButton((app.databinding.NavButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFifthNavButton(app.databinding.NavButtonBinding FifthNavButton, int fieldId) {
        // fieldId 0 means the whole row changed; the row's bit is set and true is returned so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the first row, using bit 0x2.
     */
    private boolean onChangeFirstNavButton(app.databinding.NavButtonBinding FirstNavButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondNavButton(app.databinding.NavButtonBinding SecondNavButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the third row, using bit 0x8.
     */
    private boolean onChangeThirdNavButton(app.databinding.NavButtonBinding ThirdNavButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthNavButton(app.databinding.NavButtonBinding FourthNavButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while the rows are
        // updated raise new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit 0x20 reapplies the content. On the first pass it comes from the
        // constructor's invalidateAll, and later only from another invalidateAll call.
        if ((dirtyFlags & 0x20L) != 0) {
            // All rows share the deep_breating_background drawable and a transparent border; they
            // differ only in background colour and strings.
            this.fifthNavButton.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.deep_breating_background));
            // The fifth row has a transparent background colour, so only its drawable shows.
            this.fifthNavButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.fifthNavButton.setBorderColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.fifthNavButton.setTitle(getRoot().getResources().getString(R.string.alcohol_check_in_stats_drinks_avoided_title));
            this.fifthNavButton.setContent(getRoot().getResources().getString(R.string.alcohol_check_in_stats_drinks_avoided_content));
            this.firstNavButton.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.deep_breating_background));
            // The first row has a mint green background colour.
            this.firstNavButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.background_mintgreen));
            this.firstNavButton.setBorderColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.firstNavButton.setTitle(getRoot().getResources().getString(R.string.alcohol_check_in_stats_drink_free));
            this.firstNavButton.setContent(getRoot().getResources().getString(R.string.alcohol_check_in_stats_drink_free_content));
            this.fourthNavButton.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.deep_breating_background));
            // The fourth row has a storm blue background colour.
            this.fourthNavButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.background_stormblue));
            this.fourthNavButton.setBorderColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.fourthNavButton.setTitle(getRoot().getResources().getString(R.string.alcohol_check_in_stats_over_baseline));
            this.fourthNavButton.setContent(getRoot().getResources().getString(R.string.alcohol_check_in_stats_over_baseline_content));
            this.secondNavButton.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.deep_breating_background));
            // The second row, like the fifth, has a transparent background colour.
            this.secondNavButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.secondNavButton.setBorderColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.secondNavButton.setTitle(getRoot().getResources().getString(R.string.alcohol_check_in_stats_reduced_drinking_title));
            this.secondNavButton.setContent(getRoot().getResources().getString(R.string.alcohol_check_in_stats_reduced_drinking_content));
            this.thirdNavButton.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.deep_breating_background));
            // The third row has a cerulean background colour.
            this.thirdNavButton.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.background_cerulean));
            this.thirdNavButton.setBorderColor(ViewDataBinding.getColorFromResource(getRoot(), android.R.color.transparent));
            this.thirdNavButton.setTitle(getRoot().getResources().getString(R.string.alcohol_check_in_stats_within_baseline));
            this.thirdNavButton.setContent(getRoot().getResources().getString(R.string.alcohol_check_in_stats_within_baseline_content));
        }
        // Each row's own pass runs after its variables are set above, so the new values reach the
        // row's views in this same pass.
        executeBindingsOn(secondNavButton);
        executeBindingsOn(fifthNavButton);
        executeBindingsOn(firstNavButton);
        executeBindingsOn(thirdNavButton);
        executeBindingsOn(fourthNavButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fifthNavButton
        flag 1 (0x2L): firstNavButton
        flag 2 (0x4L): secondNavButton
        flag 3 (0x8L): thirdNavButton
        flag 4 (0x10L): fourthNavButton
        flag 5 (0x20L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
