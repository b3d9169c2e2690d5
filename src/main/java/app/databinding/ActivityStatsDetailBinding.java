/*
 * Binds a StatsDetailViewModel to a stats detail screen. Twelve observable values from the view
 * model fill ten text views and toggle two cards, and a shared click listener on the icon image
 * sends taps to the view model's doClose. Each observable has its own bit in mDirtyFlags, bit 12
 * marks a new view model and bit 13 a full invalidate. Setters and change callbacks only set bits
 * and request a rebind; executeBindings later takes and clears the bits under the lock,
 * re-registers listeners on the observables it reads and writes only the views whose bits were
 * set. A null view model leaves every string null, both booleans false, the header id 0 and the
 * click listener null.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.StatsDetailViewModel;

public final class ActivityStatsDetailBinding extends StatsDetailBinding  {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 14 to 30 of the
     * bindings array, after slots 0 to 13 used by bound views. mapBindings uses it to fill those
     * extra slots, so the array size of 31 passed below must stay one past the highest slot here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quitCoachTextView, 14);
        sViewsWithIds.put(R.id.roundedConstraintLayout4, 15);
        sViewsWithIds.put(R.id.imageView20, 16);
        sViewsWithIds.put(R.id.imageView25, 17);
        sViewsWithIds.put(R.id.textView37, 18);
        sViewsWithIds.put(R.id.textView12, 19);
        sViewsWithIds.put(R.id.imageView24, 20);
        sViewsWithIds.put(R.id.textView36, 21);
        sViewsWithIds.put(R.id.textView97, 22);
        sViewsWithIds.put(R.id.roundedConstraintLayout, 23);
        sViewsWithIds.put(R.id.view13, 24);
        sViewsWithIds.put(R.id.imageView32, 25);
        sViewsWithIds.put(R.id.textView96, 26);
        sViewsWithIds.put(R.id.textView123, 27);
        sViewsWithIds.put(R.id.textView99, 28);
        sViewsWithIds.put(R.id.textView104, 29);
        sViewsWithIds.put(R.id.textView105, 30);
    }
    // cached close listener, reused across rebinds
    @Nullable
    public StatsDetailClickListener mClickListener;

    public ActivityStatsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns a 31-slot array, and the private
        // constructor then picks the bound views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ActivityStatsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the layout: slot 1 is the icon image, 6 and 4 are the left and
        // right cards, and 9 to 13, 7, 3, 5, 2 and 8 are the ten text views, in the order this
        // constructor call passes them. A wrong index gives a ClassCastException or binds a view
        // to the wrong value.
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (RoundedConstraintLayout) bindings[6],
            (RoundedConstraintLayout) bindings[4],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[7],
            (TextView) bindings[13],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[2],
            (TextView) bindings[8]
            );
        // mapBindings located these views; now that the binding holds them, their tags are reset
        // to null.
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardLeft.setTag(null);
        this.cardRight.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        this.valueText5.setTag(null);
        this.valueText6.setTag(null);
        this.valueText7.setTag(null);
        this.valueText8.setTag(null);
        this.valueText9.setTag(null);
        this.valueText10.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll marks everything dirty
        // so the first pass writes every view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 13 alone instead of ORing it in, which also discards the initial
     * all-ones value. Every field read and every view update in executeBindings tests a mask that
     * includes 0x2000, so this single bit is enough to refresh everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is from construction or the last change until
     * executeBindings clears the flags; the lock pairs this read with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 52 is accepted and passed to setStatsViewModel. Any other id returns false
     * without touching state, which tells the caller this layout has no such variable. A value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setStatsViewModel((StatsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 12 alone is enough for the next pass to re-read every observable, move the listeners
     * onto the new view model's fields and re-point the click listener. notifyPropertyChanged(52)
     * tells observers of this binding that its own variable changed.
     */
    @Override
    public void setStatsViewModel(@Nullable StatsDetailViewModel statsViewModel) {
        this.mStatsViewModel = statsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration in executeBindings, so case N here must stay paired with
     * updateRegistration(N, ...) and with bit 1<<N. For example, a change to the money-saved-week
     * field arrives as localFieldId 9 and sets 0x200. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatsViewModelCigarettesAvoided((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatsViewModelMoneySavedYear((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatsViewModelMoneySavedMonth((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStatsViewModelStatsHeaderMessage((ObservableInt) object, fieldId);
            case 4 :
                return onChangeStatsViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatsViewModelShowLeft((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStatsViewModelMoneySavedFortyYears((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStatsViewModelDaysQuitText((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatsViewModelMoneySavedToDate((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStatsViewModelMoneySavedWeek((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStatsViewModelTimeSaved((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStatsViewModelShowRight((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its field's bit only for fieldId 0 and returns true so a rebind
     * follows; any other fieldId returns false and leaves the flags unchanged. The value itself is
     * read again later in executeBindings.
     */
    private boolean onChangeStatsViewModelCigarettesAvoided(ObservableField<java.lang.String> StatsViewModelCigarettesAvoided, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelMoneySavedYear(ObservableField<java.lang.String> StatsViewModelMoneySavedYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelMoneySavedMonth(ObservableField<java.lang.String> StatsViewModelMoneySavedMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header message is an ObservableInt, so bit 3 later feeds an int id into setText instead
     * of a string.
     */
    private boolean onChangeStatsViewModelStatsHeaderMessage(ObservableInt StatsViewModelStatsHeaderMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelTitle(ObservableField<java.lang.String> StatsViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives only the visibility of the left card.
     */
    private boolean onChangeStatsViewModelShowLeft(ObservableBoolean StatsViewModelShowLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelMoneySavedFortyYears(ObservableField<java.lang.String> StatsViewModelMoneySavedFortyYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelDaysQuitText(ObservableField<java.lang.String> StatsViewModelDaysQuitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelMoneySavedToDate(ObservableField<java.lang.String> StatsViewModelMoneySavedToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelMoneySavedWeek(ObservableField<java.lang.String> StatsViewModelMoneySavedWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelTimeSaved(ObservableField<java.lang.String> StatsViewModelTimeSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives only the visibility of the right card.
     */
    private boolean onChangeStatsViewModelShowRight(ObservableBoolean StatsViewModelShowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the pending flags and zeroes them under the lock, so changes that arrive during the
     * pass set fresh bits and trigger another rebind instead of being lost. Every local starts at
     * a default, so with a null view model the views still get null text, false visibility or id
     * 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statsViewModelCigarettesAvoided = null;
        java.lang.String statsViewModelMoneySavedYear = null;
        int statsViewModelStatsHeaderMessage = 0;
        java.lang.String statsViewModelTitle = null;
        boolean statsViewModelShowLeft = false;
        java.lang.String statsViewModelMoneySavedFortyYears = null;
        java.lang.String statsViewModelDaysQuitText = null;
        java.lang.String statsViewModelMoneySavedMonth = null;
        java.lang.String statsViewModelMoneySavedToDate = null;
        java.lang.String statsViewModelMoneySavedWeek = null;
        java.lang.String statsViewModelTimeSaved = null;
        boolean statsViewModelShowRight = false;
        StatsDetailViewModel statsViewModel = mStatsViewModel;
        StatsDetailClickListener clickListenerClose = null;

        // 0x3fff covers all fourteen bits. If none are set nothing is read, and the view updates
        // below, which all test subsets of these bits, are skipped as well.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is bit 0 plus bits 12 and 13, so the value is re-read when this field
            // changed, when the view model was replaced or on a full invalidate. For example,
            // flags 0x1 or 0x1000 both enter this block, while flags 0x2 does not.
            if (((dirtyFlags & 0x3001L) != 0)) {
                    ObservableField<java.lang.String> cigarettesAvoidedField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.cigarettesAvoided
                        cigarettesAvoidedField = statsViewModel.getCigarettesAvoidedText();
                    }
                    // updateRegistration moves listener slot 0 onto the current observable and
                    // drops the one from any previous view model, so later changes reach
                    // onFieldChange case 0. With a null field the slot is left without a listener.
                    updateRegistration(0, cigarettesAvoidedField);
                    if (cigarettesAvoidedField != null) {
                        statsViewModelCigarettesAvoided = cigarettesAvoidedField.get();
                    }
            }
            if (((dirtyFlags & 0x3002L) != 0)) {
                    ObservableField<java.lang.String> moneySavedYearField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.moneySavedYear
                        moneySavedYearField = statsViewModel.getMoneySavedYear();
                    }
                    updateRegistration(1, moneySavedYearField);
                    if (moneySavedYearField != null) {
                        statsViewModelMoneySavedYear = moneySavedYearField.get();
                    }
            }
            if (((dirtyFlags & 0x3004L) != 0)) {
                    ObservableField<java.lang.String> moneySavedMonthField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.moneySavedMonth
                        moneySavedMonthField = statsViewModel.getMoneySavedMonth();
                    }
                    updateRegistration(2, moneySavedMonthField);
                    if (moneySavedMonthField != null) {
                        statsViewModelMoneySavedMonth = moneySavedMonthField.get();
                    }
            }
            if (((dirtyFlags & 0x3008L) != 0)) {
                    ObservableInt statsHeaderMessageField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.statsHeaderMessage
                        statsHeaderMessageField = statsViewModel.getCigarettesLabelResId();
                    }
                    updateRegistration(3, statsHeaderMessageField);
                    if (statsHeaderMessageField != null) {
                        statsViewModelStatsHeaderMessage = statsHeaderMessageField.get();
                    }
            }
            if (((dirtyFlags & 0x3010L) != 0)) {
                    ObservableField<java.lang.String> titleField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.title
                        titleField = statsViewModel.getTitle();
                    }
                    updateRegistration(4, titleField);
                    if (titleField != null) {
                        statsViewModelTitle = titleField.get();
                    }
            }
            if (((dirtyFlags & 0x3020L) != 0)) {
                    ObservableBoolean showLeftField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.showLeft
                        showLeftField = statsViewModel.getShowSavings();
                    }
                    updateRegistration(5, showLeftField);
                    if (showLeftField != null) {
                        statsViewModelShowLeft = showLeftField.get();
                    }
            }
            if (((dirtyFlags & 0x3040L) != 0)) {
                    ObservableField<java.lang.String> moneySavedFortyYearsField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.moneySavedFortyYears
                        moneySavedFortyYearsField = statsViewModel.getMoneySavedFortyYears();
                    }
                    updateRegistration(6, moneySavedFortyYearsField);
                    if (moneySavedFortyYearsField != null) {
                        statsViewModelMoneySavedFortyYears = moneySavedFortyYearsField.get();
                    }
            }
            if (((dirtyFlags & 0x3080L) != 0)) {
                    ObservableField<java.lang.String> daysQuitTextField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.daysQuitText
                        daysQuitTextField = statsViewModel.getDaysQuitText();
                    }
                    updateRegistration(7, daysQuitTextField);
                    if (daysQuitTextField != null) {
                        statsViewModelDaysQuitText = daysQuitTextField.get();
                    }
            }
            if (((dirtyFlags & 0x3100L) != 0)) {
                    ObservableField<java.lang.String> moneySavedToDateField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.moneySavedToDate
                        moneySavedToDateField = statsViewModel.getMoneySavedToDate();
                    }
                    updateRegistration(8, moneySavedToDateField);
                    if (moneySavedToDateField != null) {
                        statsViewModelMoneySavedToDate = moneySavedToDateField.get();
                    }
            }
            if (((dirtyFlags & 0x3200L) != 0)) {
                    ObservableField<java.lang.String> moneySavedWeekField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.moneySavedWeek
                        moneySavedWeekField = statsViewModel.getMoneySavedWeek();
                    }
                    updateRegistration(9, moneySavedWeekField);
                    if (moneySavedWeekField != null) {
                        statsViewModelMoneySavedWeek = moneySavedWeekField.get();
                    }
            }
            if (((dirtyFlags & 0x3400L) != 0)) {
                    ObservableField<java.lang.String> timeSavedField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.timeSaved
                        timeSavedField = statsViewModel.getTimeSavedText();
                    }
                    updateRegistration(10, timeSavedField);
                    if (timeSavedField != null) {
                        statsViewModelTimeSaved = timeSavedField.get();
                    }
            }
            if (((dirtyFlags & 0x3800L) != 0)) {
                    ObservableBoolean showRightField = null;
                    if (statsViewModel != null) {
                        // read statsViewModel.showRight
                        showRightField = statsViewModel.getShowDetails();
                    }
                    updateRegistration(11, showRightField);
                    if (showRightField != null) {
                        statsViewModelShowRight = showRightField.get();
                    }
            }
        // The close listener is built only when bit 12 or 13 is set and a view model exists. One
        // StatsDetailClickListener is kept in mClickListener and re-pointed at the current view
        // model, so rebinding allocates no new listener. With a null view model,
        // clickListenerClose stays null and the icon loses its click handler below.
        if (((dirtyFlags & 0x3000L) != 0) && statsViewModel != null) {

                // read statsViewModel == null ? null : statsViewModel::doClose
                clickListenerClose = mClickListener;
                if (clickListenerClose == null) {
                    clickListenerClose = new StatsDetailClickListener();
                    mClickListener = clickListenerClose;
                }
                clickListenerClose.value = statsViewModel;
        }
        }
        // Uses the same 0x3000 mask as the listener block, so the icon gets either the current
        // listener or null. Changes to single fields leave the existing listener in place.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.iconImage.setOnClickListener(clickListenerClose);
        }
        // BindingAdapters.setVisibility gets the boolean for the left card; with a null view model
        // it gets false.
        if ((dirtyFlags & 0x3020L) != 0) {

            BindingAdapters.setVisibility(this.cardLeft, statsViewModelShowLeft);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            BindingAdapters.setVisibility(this.cardRight, statsViewModelShowRight);
        }
        // Each text write repeats its field's mask, so a single field change touches only its own
        // view. With flags 0x200, only valueText1 is set, to the money-saved-week string.
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.valueText1, statsViewModelMoneySavedWeek);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.valueText2, statsViewModelMoneySavedMonth);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.valueText3, statsViewModelMoneySavedYear);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.valueText4, statsViewModelMoneySavedFortyYears);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.valueText5, statsViewModelDaysQuitText);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.valueText6, statsViewModelMoneySavedToDate);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.valueText7, statsViewModelCigarettesAvoided);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.valueText8, statsViewModelTimeSaved);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // TextView.setText(int) treats this value as a string resource id, while every other
            // text view here receives a String.
            this.valueText9.setText(statsViewModelStatsHeaderMessage);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.valueText10, statsViewModelTitle);
        }
    }
    /**
     * Holds the view model in a mutable field so the cached listener can be re-pointed on each
     * rebind; onClick forwards the clicked view to doClose. The icon carries it only after a pass
     * with a non-null view model, and a later pass with a null view model detaches it.
     */
    public static final class StatsDetailClickListener implements android.view.View.OnClickListener{
        public StatsDetailViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doClose(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statsViewModel.cigarettesAvoided
        flag 1 (0x2L): statsViewModel.moneySavedYear
        flag 2 (0x4L): statsViewModel.moneySavedMonth
        flag 3 (0x8L): statsViewModel.statsHeaderMessage
        flag 4 (0x10L): statsViewModel.title
        flag 5 (0x20L): statsViewModel.showLeft
        flag 6 (0x40L): statsViewModel.moneySavedFortyYears
        flag 7 (0x80L): statsViewModel.daysQuitText
        flag 8 (0x100L): statsViewModel.moneySavedToDate
        flag 9 (0x200L): statsViewModel.moneySavedWeek
        flag 10 (0x400L): statsViewModel.timeSaved
        flag 11 (0x800L): statsViewModel.showRight
        flag 12 (0x1000L): statsViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
