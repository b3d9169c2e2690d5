/*
 * Fills a reframed-thought card from a SlipUpThoughtsViewModel: two observable strings go to
 * firstText and secondText, and two plain strings go to thirdText and fourthText. Bits 0 and 1 of
 * pendingFlags mark title and subtitle changes, bit 2 a new view model and bit 3 a full rebind.
 * The plain strings are not observed, so they are read again only when bit 2 or 3 is pending.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.SlipUpThoughtsViewModel;
import co.talvivia.v2.quitgenius.R;

public final class ExerciseReframedThoughtBinding extends CardPairBinding {

    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    public ExerciseReframedThoughtBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's 12 views into a slot array; slots 5 to 11 are found through
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ExerciseReframedThoughtBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The two RoundedConstraintLayouts come from id-mapped slots 7 and 9, so unlike the other
        // views passed here they keep their tags.
        super(
                dataBindingComponent, view,
                (ConstraintLayout) objs[0],
                (RoundedConstraintLayout) objs[7],
                (TextView) objs[1],
                (RoundedConstraintLayout) objs[9],
                (TextView) objs[3],
                (TextView) objs[4],
                (TextView) objs[2]
        );
        // invalidateAll at the end replaces this with bit 3, which every mask in executeBindings
        // includes.
        pendingFlags = -1L;

        container.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);
        fourthText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taken and cleared together under the lock, so bits set during the pass start another
        // one.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        SlipUpThoughtsViewModel viewModel = this.viewModel;
        String reframingTextValue;
        String originalTextValue;
        String fieldTitleValue;
        String reframingValue;

        reframingTextValue = null;
        originalTextValue = null;
        fieldTitleValue = null;
        reframingValue = null;

        if ((flags & 0xfL) != 0) {
            // 0xc is bits 2 and 3, so these two getters are read again only after a new view model
            // or invalidateAll; a null view model leaves both texts null.
            if ((flags & 0xcL) != 0 && viewModel != null) {
                reframingTextValue = viewModel.getReframedThought();
                originalTextValue = viewModel.getOriginalThought();
            }
            // 0xd adds bit 0 to bits 2 and 3. Example: a title change leaves flags at 0x1; 0x1 &
            // 0xd is 1, but 0x1 & 0xe and 0x1 & 0xc are 0, so only firstText is rewritten.
            if ((flags & 0xdL) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getTitleField() : null;
                // Slot 0 routes title changes to onFieldChange with index 0; null drops the
                // earlier registration.
                updateRegistration(0, field);
                fieldTitleValue = field != null ? field.get() : null;
            }
            if ((flags & 0xeL) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getSubtitleField() : null;
                updateRegistration(1, field);
                reframingValue = field != null ? field.get() : null;
            }
        }

        if ((flags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(firstText, fieldTitleValue);
        }
        if ((flags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(secondText, reframingValue);
        }
        // thirdText shows the reframed thought and fourthText the original one.
        if ((flags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(thirdText, reframingTextValue);
            TextViewBindingAdapter.setText(fourthText, originalTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; bit 3 alone hits all three masks.
            pendingFlags = 0x1L << 3;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot 0 sets bit 0 and slot 1 sets bit 1, and returning true makes the library request a
        // rebind; any other index is ignored.
        switch (index) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Only variable id 20 is handled; bit 2 then refreshes every view and re-registers both
        // fields against the new view model.
        if (20 == variableId) {
            this.viewModel = (SlipUpThoughtsViewModel) object;
            synchronized (this) {
                pendingFlags |= 0x1L << 2;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineBottom, 6);
        sViewsWithIds.put(R.id.originalLayout, 7);
        sViewsWithIds.put(R.id.imageView82, 8);
        sViewsWithIds.put(R.id.reframedLayout, 9);
        sViewsWithIds.put(R.id.imageView21, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }

    public static ExerciseReframedThoughtBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates exercise_reframed_thought through DataBindingUtil, which returns the binding
        // built for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.exercise_reframed_thought, root, attachToRoot);
    }
}
