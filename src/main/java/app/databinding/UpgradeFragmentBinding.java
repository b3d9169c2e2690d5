/*
 * Binds an upgrade screen to an UpgradeViewModel. The screen shows one-month and three-month plan
 * cards with prices and colors, a trial label, an action button, a loading indicator, an error
 * footer and six click targets. executeBindings reads eleven observables from the model and
 * registers each in its own slot. When one of them fires, onFieldChange maps the slot to a bit in
 * dirtyFlags, and the next executeBindings pass recomputes and rewrites only the views tied to the
 * bits that are set. setViewModel and invalidateAll set bits that every mask includes, forcing a
 * full pass. Click listeners are cached in fields, and each forwards its click to whatever model
 * it was last pointed at.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.TickTextComponent;
import co.talvivia.v2.quitgenius.model.subscription.SubscriptionType;
import co.talvivia.v2.quitgenius.modelview.common.UpgradeViewModel;

import app.ui.BindingAdapters;

public final class UpgradeFragmentBinding extends UpgradeBinding {
    /**
     * Maps layout view ids to binding-array slots 12 to 16, so mapBindings can place those five
     * views. The static block fills it once.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Each listener is created the first time executeBindings needs it and kept here. Later passes
     * reuse the same object and only repoint its value at the current model.
     */
    public ContinueClickListener continueListener;
    public ThreeMonthsClickListener threeMonthsListener;
    public SkipClickListener skipListener;
    public OneMonthClickListener oneMonthListener;
    public NewPlanClickListener newPlanListener;
    public CloseClickListener closeListener;
    public final TextView oneMonthLabel;
    public final Button button;
    public final TextView quarterLabel;
    public final TextView trialLabel;
    public final TextView monthlyLabel;
    public final TextView footerText;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    /**
     * Bits 0 to 10 match registration slots 0 to 10: trial days, one-month color, ready, one-month
     * price, ready again, error, three-month price, error message, three-month color, action text
     * and loading. Bit 0x800 marks a new view model and bit 0x1000 a full invalidation. The field
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x1000.
     */
    public long dirtyFlags = -1L;

    /**
     * Handles slot 10, the loading observable. fieldId 0 sets bit 0x400 and returns true so a
     * rebind follows; any other fieldId is ignored and returns false. Each onChange method below
     * follows this pattern with its own bit.
     */
    private final boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelActionTextRes(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelFooterText(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelThreeMonthsPrice(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getError(), and its bit 0x20 gates only footerText's visibility.
     */
    private final boolean onChangeViewModelFooterVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 registers getReady() too, the same getter as slot 2. Its bit 0x10 drives the
     * visibility of the button and oneMonthLabel.
     */
    private final boolean onChangeViewModelPlansVisibleForButton(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getReady(), and its bit 4 drives the visibility of both plan layouts and
     * labelText.
     */
    private final boolean onChangeViewModelPlansVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelOneMonthPrice(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelOneMonthCardColor(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelThreeMonthsCardColor(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private final boolean onChangeViewModelTrialDays(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(UpgradeViewModel upgradeViewModel) {
        // Bit 0x800 is part of every mask in executeBindings. So storing a new model recomputes
        // every value and re-registers every observable against the new model.
        this.mViewModel = upgradeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        // 52 is the same variable id that setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under the lock means an observable that fires during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UpgradeViewModel upgradeViewModel = this.mViewModel;
        int oneMonthColor;
        ContinueClickListener continueClickListener;
        SkipClickListener skipClickListener;
        NewPlanClickListener newPlanClickListener;
        boolean loading;
        int threeMonthsColor;
        int actionTextRes;
        String footerTextValue;
        boolean buttonVisible;
        boolean footerVisible;
        String trialText;
        CloseClickListener closeClickListener;
        ThreeMonthsClickListener threeMonthsClickListener;
        String quarterlyText;
        OneMonthClickListener oneMonthClickListener;
        boolean plansVisible;
        String monthlyText;
        // 0x1fff covers all thirteen bits. Each inner block then tests its own slot bit plus
        // 0x1800, the new-model and invalidate bits. For example, if only trial days fires, flags
        // = 0x1. Then 0x1 & 0x1801 is nonzero, so the trial text is rebuilt, while 0x1 & 0x1802 is
        // 0, so the one-month color is not recomputed.
        if ((flags & 0x1fffL) != 0L) {
            if ((flags & 0x1801L) != 0L) {
                ObservableInt observableInt;
                if (upgradeViewModel != null) {
                    observableInt = upgradeViewModel.getTrialDays();
                } else {
                    observableInt = null;
                }
                // updateRegistration ties slot 0 to the current observable, so a later change
                // reaches onFieldChange with localFieldId 0. The slot index here must match the
                // case in onFieldChange and the bit in its handler.
                updateRegistration(0, observableInt);
                // A null model or observable counts as 0 days. The count is the format argument of
                // upgrade_billed_free_trial, so 7 days formats that string with 7.
                int trialDays = observableInt != null ? observableInt.get() : 0;
                trialText = this.trialLabel.getResources().getString(R.string.upgrade_billed_free_trial, new Object[]{Integer.valueOf(trialDays)});
            } else {
                trialText = null;
            }
            if ((flags & 0x1802L) != 0L) {
                ObservableInt observableInt;
                if (upgradeViewModel != null) {
                    observableInt = upgradeViewModel.getOneMonthCardColor();
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                // The observable holds a color resource id, which getColor turns into a color
                // value through the root view's resources.
                int colorRes = observableInt != null ? observableInt.get() : 0;
                oneMonthColor = getRoot().getContext().getResources().getColor(colorRes);
            } else {
                oneMonthColor = 0;
            }
            if ((flags & 0x1804L) != 0L) {
                ObservableBoolean observableBoolean;
                if (upgradeViewModel != null) {
                    observableBoolean = upgradeViewModel.getReady();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(2, observableBoolean);
                // A null model or observable gives false for the plan visibility.
                plansVisible = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                plansVisible = false;
            }
            if ((flags & 0x1808L) != 0L) {
                ObservableField<String> observableField;
                if (upgradeViewModel != null) {
                    observableField = upgradeViewModel.getOneMonthPrice();
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                // The price, which may be null, becomes the format argument of
                // upgrade_billed_monthly.
                String price = observableField != null ? observableField.get() : null;
                monthlyText = this.monthlyLabel.getResources().getString(R.string.upgrade_billed_monthly, new Object[]{price});
            } else {
                monthlyText = null;
            }
            // Listeners are prepared only when the model or invalidate bit is set and a model
            // exists. With a null model all six stay null, so the writes below remove the views'
            // click listeners.
            if ((flags & 0x1800L) != 0L && upgradeViewModel != null) {
                continueClickListener = this.continueListener;
                if (continueClickListener == null) {
                    continueClickListener = new ContinueClickListener();
                    this.continueListener = continueClickListener;
                }
                // The view keeps the same listener object across passes, so repointing value here
                // is enough to route clicks to a new model.
                continueClickListener.value = upgradeViewModel;
                skipClickListener = this.skipListener;
                if (skipClickListener == null) {
                    skipClickListener = new SkipClickListener();
                    this.skipListener = skipClickListener;
                }
                skipClickListener.value = upgradeViewModel;
                newPlanClickListener = this.newPlanListener;
                if (newPlanClickListener == null) {
                    newPlanClickListener = new NewPlanClickListener();
                    this.newPlanListener = newPlanClickListener;
                }
                newPlanClickListener.value = upgradeViewModel;
                threeMonthsClickListener = this.threeMonthsListener;
                if (threeMonthsClickListener == null) {
                    threeMonthsClickListener = new ThreeMonthsClickListener();
                    this.threeMonthsListener = threeMonthsClickListener;
                }
                threeMonthsClickListener.value = upgradeViewModel;
                oneMonthClickListener = this.oneMonthListener;
                if (oneMonthClickListener == null) {
                    oneMonthClickListener = new OneMonthClickListener();
                    this.oneMonthListener = oneMonthClickListener;
                }
                oneMonthClickListener.value = upgradeViewModel;
                closeClickListener = this.closeListener;
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                    this.closeListener = closeClickListener;
                }
                closeClickListener.value = upgradeViewModel;
            } else {
                continueClickListener = null;
                skipClickListener = null;
                newPlanClickListener = null;
                threeMonthsClickListener = null;
                oneMonthClickListener = null;
                closeClickListener = null;
            }
            if ((flags & 0x1810L) != 0L) {
                ObservableBoolean observableBoolean;
                if (upgradeViewModel != null) {
                    observableBoolean = upgradeViewModel.getReady();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(4, observableBoolean);
                // This value comes from the second getReady() registration and controls the button
                // and oneMonthLabel.
                buttonVisible = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                buttonVisible = false;
            }
            if ((flags & 0x1820L) != 0L) {
                ObservableBoolean observableBoolean;
                if (upgradeViewModel != null) {
                    observableBoolean = upgradeViewModel.getError();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(5, observableBoolean);
                footerVisible = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                footerVisible = false;
            }
            if ((flags & 0x1840L) != 0L) {
                ObservableField<String> observableField;
                if (upgradeViewModel != null) {
                    observableField = upgradeViewModel.getThreeMonthsPrice();
                } else {
                    observableField = null;
                }
                updateRegistration(6, observableField);
                String price = observableField != null ? observableField.get() : null;
                quarterlyText = this.quarterLabel.getResources().getString(R.string.upgrade_billed_quarterly, new Object[]{price});
            } else {
                quarterlyText = null;
            }
            if ((flags & 0x1880L) != 0L) {
                ObservableField<String> observableField;
                if (upgradeViewModel != null) {
                    observableField = upgradeViewModel.getErrorMessage();
                } else {
                    observableField = null;
                }
                updateRegistration(7, observableField);
                // A null observable leaves the footer text null.
                if (observableField != null) {
                    footerTextValue = observableField.get();
                } else {
                    footerTextValue = null;
                }
            } else {
                footerTextValue = null;
            }
            if ((flags & 0x1900L) != 0L) {
                ObservableInt observableInt;
                if (upgradeViewModel != null) {
                    observableInt = upgradeViewModel.getThreeMonthsCardColor();
                } else {
                    observableInt = null;
                }
                updateRegistration(8, observableInt);
                int colorRes = observableInt != null ? observableInt.get() : 0;
                threeMonthsColor = getRoot().getContext().getResources().getColor(colorRes);
            } else {
                threeMonthsColor = 0;
            }
            if ((flags & 0x1a00L) != 0L) {
                ObservableInt observableInt;
                if (upgradeViewModel != null) {
                    observableInt = upgradeViewModel.getActionTextRes();
                } else {
                    observableInt = null;
                }
                updateRegistration(9, observableInt);
                // The int is later passed to button.setText, which treats it as a string resource
                // id. A null observable gives 0.
                if (observableInt != null) {
                    actionTextRes = observableInt.get();
                } else {
                    actionTextRes = 0;
                }
            } else {
                actionTextRes = 0;
            }
            if ((flags & 0x1c00L) != 0L) {
                ObservableBoolean observableBoolean;
                if (upgradeViewModel != null) {
                    observableBoolean = upgradeViewModel.getLoading();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(10, observableBoolean);
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
        } else {
            loading = false;
            buttonVisible = false;
            actionTextRes = 0;
            monthlyText = null;
            trialText = null;
            oneMonthColor = 0;
            plansVisible = false;
            threeMonthsClickListener = null;
            oneMonthClickListener = null;
            closeClickListener = null;
            continueClickListener = null;
            skipClickListener = null;
            newPlanClickListener = null;
            quarterlyText = null;
            footerVisible = false;
            threeMonthsColor = 0;
            footerTextValue = null;
        }
        // Each view is written only under the same mask that computed its value, so unchanged
        // views are left alone.
        if ((flags & 0x1800L) != 0L) {
            // rightLayout selects the three-month plan and leftLayout the one-month plan.
            // imageView and footerText both call doClose, button sends IdleState and labelText
            // sends LoadingState.
            this.rightLayout.setOnClickListener(threeMonthsClickListener);
            this.leftLayout.setOnClickListener(oneMonthClickListener);
            this.imageView.setOnClickListener(closeClickListener);
            this.button.setOnClickListener(newPlanClickListener);
            this.footerText.setOnClickListener(skipClickListener);
            this.labelText.setOnClickListener(continueClickListener);
        }
        if ((flags & 0x1804L) != 0L) {
            BindingAdapters.setVisibility(this.rightLayout, plansVisible);
            BindingAdapters.setVisibility(this.leftLayout, plansVisible);
            BindingAdapters.setVisibility(this.labelText, plansVisible);
        }
        if ((flags & 0x1900L) != 0L) {
            // The resolved color is boxed into an Integer for BindingAdapters.setBackgroundTint.
            BindingAdapters.setBackgroundTint(this.rightLayout, Integer.valueOf(threeMonthsColor));
        }
        if ((flags & 0x1802L) != 0L) {
            BindingAdapters.setBackgroundTint(this.leftLayout, Integer.valueOf(oneMonthColor));
        }
        if ((flags & 0x1a00L) != 0L) {
            this.button.setText(actionTextRes);
        }
        if ((flags & 0x1810L) != 0L) {
            BindingAdapters.setVisibility(this.button, buttonVisible);
            BindingAdapters.setVisibility(this.oneMonthLabel, buttonVisible);
        }
        if ((flags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.quarterLabel, quarterlyText);
        }
        if ((flags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.trialLabel, trialText);
        }
        if ((flags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.monthlyLabel, monthlyText);
        }
        if ((flags & 0x1c00L) != 0L) {
            BindingAdapters.setVisibility(this.progressBar, loading);
        }
        if ((flags & 0x1880L) != 0L) {
            // footerText takes its text from slot 7 and its visibility from slot 5, so either can
            // change without the other being rewritten.
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
        if ((flags & 0x1820L) != 0L) {
            BindingAdapters.setVisibility(this.footerText, footerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This returns true while any dirty bit is set, including bits set by observables since
        // the last pass.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, discarding other pending bits. 0x1000 is in every
            // mask, so the next pass still recomputes everything.
            this.dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot to the handler that marks that slot's bit. Each cast
        // must match the observable type registered in that slot by executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTrialDays((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOneMonthCardColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelPlansVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelOneMonthPrice((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelPlansVisibleForButton((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelFooterVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelThreeMonthsPrice((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelFooterText((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelThreeMonthsCardColor((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelActionTextRes((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 52 is accepted. Any other id returns false, and an object of the wrong
        // type throws ClassCastException.
        if (52 != variableId) {
            return false;
        }
        setViewModel((UpgradeViewModel) object);
        return true;
    }

    public UpgradeFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 17-slot array. Slots 0 to 11 are tagged views, and the ids in
        // sparseIntArray place the rest in slots 12 to 16.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sparseIntArray));
    }

    private UpgradeFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[10]);
        TickTextComponent tickTextComponent = (TickTextComponent) bindings[16];
        Guideline guideline = (Guideline) bindings[13];
        ImageView imageView11 = (ImageView) bindings[12];
        TickTextComponent tickTextComponent2 = (TickTextComponent) bindings[15];
        TextView titleTextView = (TextView) bindings[14];
        // After the slots are cast, the tags mapBindings used are cleared and the root view is
        // marked. invalidateAll then schedules the first pass, which binds every view.
        this.rightLayout.setTag(null);
        this.leftLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.button = (Button) bindings[11];
        this.button.setTag(null);
        this.oneMonthLabel = (TextView) bindings[2];
        this.oneMonthLabel.setTag(null);
        this.quarterLabel = (TextView) bindings[4];
        this.quarterLabel.setTag(null);
        this.trialLabel = (TextView) bindings[5];
        this.trialLabel.setTag(null);
        this.monthlyLabel = (TextView) bindings[7];
        this.monthlyLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static final class CloseClickListener implements View.OnClickListener {
        /**
         * value is assigned in executeBindings before this listener is attached to imageView.
         * onClick passes the clicked view to doClose.
         */
        public UpgradeViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.doClose(view);
        }
    }

    /**
     * Attached to leftLayout, this selects the one-month subscription on the model.
     */
    public static final class OneMonthClickListener implements View.OnClickListener {
        public UpgradeViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.selectSubscription(SubscriptionType.OneMonth);
        }
    }

    /**
     * Attached to rightLayout, this selects the ThreeMonthsNew subscription.
     */
    public static final class ThreeMonthsClickListener implements View.OnClickListener {
        public UpgradeViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.selectSubscription(SubscriptionType.ThreeMonthsNew);
        }
    }

    /**
     * Attached to the button, this sends the IdleState event to the model.
     */
    public static final class NewPlanClickListener implements View.OnClickListener {
        public UpgradeViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.sendEvent(UpgradeViewModel.UpgradeState.IdleState.INSTANCE);
        }
    }

    public static final class SkipClickListener implements View.OnClickListener {
        /**
         * Attached to footerText, this closes through doClose just as the close image does.
         */
        public UpgradeViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.doClose(view);
        }
    }

    /**
     * Attached to labelText, this sends the LoadingState event to the model.
     */
    public static final class ContinueClickListener implements View.OnClickListener {
        public UpgradeViewModel value;

        @Override
        public final void onClick(View view) {
            this.value.sendEvent(UpgradeViewModel.UpgradeState.LoadingState.INSTANCE);
        }
    }

    static {
        // Slots 12 to 16 match the casts in the private constructor, where these five views are
        // read only into locals.
        sparseIntArray.put(R.id.imageView11, 12);
        sparseIntArray.put(R.id.guideline, 13);
        sparseIntArray.put(R.id.titleTextView, 14);
        sparseIntArray.put(R.id.tickTextComponent, 15);
        sparseIntArray.put(R.id.componentTickText2, 16);
    }
}
