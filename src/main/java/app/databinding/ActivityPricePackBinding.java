/*
 * Binds a price-per-pack entry screen to a PricePerPackViewModel in both directions: text typed
 * into priceEditText is written back to the view model's price input. The view model's currency
 * symbol, price input, continue visibility and enabled state drive the views. Each of these four
 * observables gets a registration slot, 0 to 3, whose changes reach onFieldChange and set bits 1,
 * 2, 4 and 8 of mDirtyFlags; a new view model sets bit 16 and a full refresh sets bit 32.
 * executeBindings snapshots and clears the bits, rereads only the observables whose bits are set
 * and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.MoneySpentDaily;
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.analytics2.MoneySpentEventMapper;
import app.ui.BindingAdapters;
import app.di.SwitchingRxPredicateAdapter;
import app.ui.CurrencyUtils;
import onboarding.input.ExceptionForwarderF;

import java.util.Objects;

public final class ActivityPricePackBinding extends PricePerPackBinding {

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Both click listeners are created on first need and then reused; executeBindings repoints
     * them at the current view model whenever bit 16 or 32 is pending.
     */
    private CloseClickListener mCloseListener;
    private ContinueClickListener mContinueListener;
    /**
     * Inverse half of the two-way price binding; it is attached to priceEditText only during a
     * full refresh.
     */
    private InverseBindingListener mTextChangedListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboardQuitDateTitleTextView, 5);
    }

    public ActivityPricePackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPricePackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (ImageView) bindings[3],
                (Button) bindings[4]);
        mTextChangedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // If there is no view model or it returns no price input field, the typed value is
                // dropped.
                String valueOf = TextViewBindingAdapter.getTextString(priceEditText);
                boolean z = false;
                PricePerPackViewModel viewModel = ActivityPricePackBinding.this.viewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    ObservableField<String> observableField = viewModel.getPriceInput();
                    if (observableField != null) {
                        observableField.set(valueOf);
                    }
                }
            }
        };
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        priceEditText.setTag(null);
        priceInputLayout.setTag(null);
        closeImageView.setTag(null);
        continueButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns only bit 32, which is part of every mask in executeBindings, so any earlier
            // pending bits are still covered by the next rebind.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private boolean onChangeViewModelCurrencyPrefix(ObservableField<String> p0, int p1) {
        // Only field id 0 marks the bit; any other id is reported as unhandled by returning false,
        // and the same holds for the three handlers below.
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeViewModelIsContinueVisible(ObservableBoolean p0, int p1) {
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeViewModelPriceText(ObservableField<String> p0, int p1) {
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelIsContinueEnabled(ObservableBoolean p0, int p1) {
        if (p1 != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int p0, Object p1, int p2) {
        // The case number is the registration slot passed to updateRegistration in
        // executeBindings: 0 currency symbol, 1 continue visibility, 2 price input, 3 enabled
        // state.
        switch (p0) {
            case 0:
                return onChangeViewModelCurrencyPrefix((ObservableField<String>) p1, p2);
            case 1:
                return onChangeViewModelIsContinueVisible((ObservableBoolean) p1, p2);
            case 2:
                return onChangeViewModelPriceText((ObservableField<String>) p1, p2);
            case 3:
                return onChangeViewModelIsContinueEnabled((ObservableBoolean) p1, p2);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(PricePerPackViewModel pricePerPackViewModel) {
        this.viewModel = pricePerPackViewModel;
        synchronized (this) {
            // Bit 16 is in every mask of executeBindings, so a new view model rereads all four
            // observables and replaces both click listeners.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PricePerPackViewModel pricePerPackViewModel = this.viewModel;
        String str;
        ContinueClickListener continueClickListener;
        CloseClickListener closeClickListener;
        boolean isContinueVisible;
        String str2;
        boolean isContinueEnabled;
        // Mask 63 covers all six bits. Each inner test is 48 (new view model or full refresh) plus
        // one observable bit. For example 49 = 32 + 16 + 1 rereads the currency symbol, so a
        // change to one observable rereads only that observable.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                ObservableField<String> observableField = pricePerPackViewModel != null ? pricePerPackViewModel.getCurrencySymbol() : null;
                // Registers this binding on the observable in slot 0 in place of any earlier one,
                // so later changes come back as onFieldChange case 0; a null view model registers
                // nothing here.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // With no view model both listeners stay null, which removes the click handlers when
            // they are applied below.
            if ((j & 48) != 0 && pricePerPackViewModel != null) {
                continueClickListener = this.mContinueListener;
                if (continueClickListener == null) {
                    continueClickListener = new ContinueClickListener();
                    this.mContinueListener = continueClickListener;
                }
                continueClickListener.viewModel = pricePerPackViewModel;
                closeClickListener = this.mCloseListener;
                if (closeClickListener == null) {
                    closeClickListener = new CloseClickListener();
                    this.mCloseListener = closeClickListener;
                }
                closeClickListener.viewModel = pricePerPackViewModel;
            } else {
                continueClickListener = null;
                closeClickListener = null;
            }
            if ((j & 50) != 0) {
                // A missing view model or observable falls back to false, so the continue button
                // ends up hidden.
                ObservableBoolean observableBoolean = pricePerPackViewModel != null ? pricePerPackViewModel.getContinueVisible() : null;
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    isContinueVisible = observableBoolean.get();
                } else {
                    isContinueVisible = false;
                }
            } else {
                isContinueVisible = false;
            }
            if ((j & 52) != 0) {
                ObservableField<String> observableField = pricePerPackViewModel != null ? pricePerPackViewModel.getPriceInput() : null;
                // Registering the price input lets changes made in the view model, including those
                // written by mTextChangedListener, flow back into the edit text.
                updateRegistration(2, observableField);
                if (observableField != null) {
                    str2 = observableField.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // The enabled state comes from getEnabled; as with visibility, a null view model or
            // observable yields false and a disabled button.
            if ((j & 56) != 0) {
                ObservableBoolean observableBoolean;
                if (pricePerPackViewModel != null) {
                    observableBoolean = pricePerPackViewModel.getEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    isContinueEnabled = observableBoolean.get();
                } else {
                    isContinueEnabled = false;
                }
            } else {
                isContinueEnabled = false;
            }
        } else {
            isContinueEnabled = false;
            str = null;
            continueClickListener = null;
            isContinueVisible = false;
            str2 = null;
            closeClickListener = null;
        }
        // View updates run only after every value has been read, each guarded by the same mask
        // that read its value.
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(priceEditText, str2);
        }
        if ((j & 32) != 0) {
            // The text watcher is attached only on bit 32, the full refresh from the constructor
            // or invalidateAll, so it is not added again on ordinary rebinds.
            TextViewBindingAdapter.setTextWatcher(priceEditText, null, null, null, mTextChangedListener);
        }
        if ((j & 49) != 0) {
            // The prefix is null, and so shows nothing, when no currency symbol is available.
            priceInputLayout.setPrefixText(str);
        }
        if ((j & 48) != 0) {
            closeImageView.setOnClickListener(closeClickListener);
            continueButton.setOnClickListener(continueClickListener);
        }
        if ((j & 56) != 0) {
            continueButton.setEnabled(isContinueEnabled);
        }
        if ((j & 50) != 0) {
            BindingAdapters.setVisibility(continueButton, isContinueVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 52 is handled; an object of another type makes the cast throw
        // ClassCastException.
        if (52 != i) {
            return false;
        }
        setViewModel((PricePerPackViewModel) obj);
        return true;
    }

    /**
     * Handles continue clicks; its viewModel field is set by executeBindings before the listener
     * is attached to the button.
     */
    public static final class ContinueClickListener implements View.OnClickListener {

        public PricePerPackViewModel viewModel;

        @Override
        public final void onClick(View view) {
            PricePerPackViewModel viewModel = this.viewModel;
            // A click before any view model is bound throws NullPointerException here.
            Objects.requireNonNull(viewModel);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            MoneySpentDaily moneySpentDaily = viewModel.getAppState().getMoneySpentDaily();
            // Without stored daily spending data the click does nothing: no save and no screen
            // event.
            if (moneySpentDaily != null) {
                // Store the entered pack price, log it, then continue or close
                Float f = viewModel.getPricePerPackValue();
                // Keeps the cigarettes per day and per pack from the stored record, replaces the
                // pack price and takes the currency code from CurrencyUtils; a null parsed price
                // is stored as 0.0f.
                MoneySpentDaily daily = new MoneySpentDaily(f != null ? f.floatValue() : 0.0f, moneySpentDaily.getCigarettesPerDay(), moneySpentDaily.getCigarettesPerPack(), CurrencyUtils.INSTANCE.get().getCurrencyCode());
                viewModel.getAppState().setMoneySpentDaily(daily);
                // The insert runs on the RxJava io scheduler and is not awaited. The screen event
                // below is sent at once, success is ignored through the empty action, and errors
                // go to the SwitchingRxPredicateAdapter.
                io.reactivex.Completable completable = viewModel.getRecordDao().insert(MoneySpentEventMapper.INSTANCE.toDailyEvent(daily)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                ExceptionForwarderF forwarder = ExceptionForwarderF.INSTANCE;
                completable.subscribe(onComplete, new SwitchingRxPredicateAdapter(forwarder, 27));
                // The quit date flow's current value is unboxed: true sends Continue and false
                // sends Close.
                if ((Boolean) viewModel.getQuitDateFlow().getValue()) {
                    viewModel.sendEvent(PricePerPackViewModel.PricePerPackEvent.Continue.INSTANCE);
                } else {
                    viewModel.sendEvent(PricePerPackViewModel.PricePerPackEvent.Close.INSTANCE);
                }
            }
        }
    }

    /**
     * Close button handler that passes the clicked view to doClose; a click before a view model is
     * bound throws NullPointerException.
     */
    public static final class CloseClickListener implements View.OnClickListener {

        public PricePerPackViewModel viewModel;

        @Override
        public final void onClick(View view) {
            viewModel.doClose(view);
        }

    }
}
