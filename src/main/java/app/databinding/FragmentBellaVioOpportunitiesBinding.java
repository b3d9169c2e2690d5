/*
 * Drives an intention entry screen from its view model. A text input is two-way bound to the
 * intention field. bodyButton saves, and continueButton clears the intention and then saves; both
 * are hidden while loading. A progress bar shows while loading, and an error text shows the error.
 * Five observables are registered under ids 0 to 4 (loading, canSave, intention, error,
 * errorMessage), and their changes set bits 1, 2, 4, 8 and 16; bit 32 marks a new view model and
 * bit 64 a full invalidation. executeBindings snapshots and clears the bits under the lock, reads
 * only the values whose bit or a model bit is set, and writes each view under the same mask. Typed
 * text flows back through the inverse listener into intention.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioOpportunitiesViewModel;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FragmentBellaVioOpportunitiesBinding extends BellaVioBinding {
    /**
     * Lists four view ids at slots 6 to 9 of the 10-slot array so mapBindings finds them, though
     * none is bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the input's text into the view model's intention field when the text changes; it does
     * nothing while no model is set.
     */
    public InverseBindingListener _boundValueOfAndroidTextAttrChanged1;
    /**
     * Created on the first bind with a non-null model and reused; each bind only swaps its
     * viewModel.
     */
    public ClearClickHandler1 clearClickHandler;
    public long dirtyFlags;
    public final ProgressBar progressBar;
    /**
     * Created together with clearClickHandler under the same condition and reused the same way.
     */
    public SubmitClickHandler submitClickHandler;

    public FragmentBellaVioOpportunitiesBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private FragmentBellaVioOpportunitiesBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (TextView) bindings[2], (Button) bindings[3], (TextInputEditText) bindings[1]);
        this.dirtyFlags = -1;
        this._boundValueOfAndroidTextAttrChanged1 = new InverseBindingListener() {
            public final void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentBellaVioOpportunitiesBinding.this.input);
                BellaVioOpportunitiesViewModel bellaVioOpportunitiesViewModel = FragmentBellaVioOpportunitiesBinding.this.viewModel;
                if (bellaVioOpportunitiesViewModel != null) {
                    ObservableField<String> observableField = bellaVioOpportunitiesViewModel.getIntention();
                    if (observableField != null) {
                        // Setting intention fires onFieldChange with i == 2, marking bit 4, so the
                        // next pass writes the same text back into the input.
                        observableField.set(textString);
                    }
                }
            }
        };
        this.bodyButton.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.input.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (52 != i) {
            return false;
        }
        setViewModel((BellaVioOpportunitiesViewModel) obj);
        return true;
    }

    public static final class ClearClickHandler1 implements View.OnClickListener {
        public BellaVioOpportunitiesViewModel viewModel;

        @Override
        public final void onClick(View view) {
            BellaVioOpportunitiesViewModel bellaVioOpportunitiesViewModel = this.viewModel;
            // Throws NullPointerException if clicked before a model was assigned; executeBindings
            // attaches the handlers only after assigning one.
            Objects.requireNonNull(bellaVioOpportunitiesViewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            // Clears the intention before saving; because the input is bound to intention, the
            // next pass empties the input too.
            bellaVioOpportunitiesViewModel.getIntention().set("");
            bellaVioOpportunitiesViewModel.saveBellaVio();
        }
    }

    public static final class SubmitClickHandler implements View.OnClickListener {
        public BellaVioOpportunitiesViewModel viewModel;

        @Override
        public final void onClick(View view) {
            BellaVioOpportunitiesViewModel bellaVioOpportunitiesViewModel = this.viewModel;
            Objects.requireNonNull(bellaVioOpportunitiesViewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            bellaVioOpportunitiesViewModel.saveBellaVio();
        }
    }

    public final void executeBindings() {
        long j;
        boolean loading;
        boolean notLoading;
        boolean canSave;
        String intention;
        SubmitClickHandler submitClickHandler2;
        ClearClickHandler1 clearClickHandler1;
        boolean hasError;
        String errorMessage;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BellaVioOpportunitiesViewModel bellaVioOpportunitiesViewModel = this.viewModel;
        // 127 is the union of all seven bits; when none is set, every value keeps its null or
        // false default.
        if ((j & 127) != 0) {
            // 97 is 64 | 32 | 1: loading is re-read on invalidation, on a new model, or when the
            // loading field changes; notLoading is its negation, used for both buttons.
            if ((j & 97) != 0) {
                ObservableBoolean observableBoolean = bellaVioOpportunitiesViewModel != null ? bellaVioOpportunitiesViewModel.getLoading() : null;
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                } else {
                    loading = false;
                }
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            if ((j & 98) != 0) {
                ObservableBoolean observableBoolean2 = bellaVioOpportunitiesViewModel != null ? bellaVioOpportunitiesViewModel.getCanSave() : null;
                updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    canSave = observableBoolean2.get();
                } else {
                    canSave = false;
                }
            } else {
                canSave = false;
            }
            // 100 is 64 | 32 | 4; e.g. after the inverse listener sets intention, j is 4, so only
            // this read and the input's setText below run.
            if ((j & 100) != 0) {
                ObservableField<String> observableField = bellaVioOpportunitiesViewModel != null ? bellaVioOpportunitiesViewModel.getIntention() : null;
                updateRegistration(2, observableField);
                if (observableField != null) {
                    intention = observableField.get();
                } else {
                    intention = null;
                }
            } else {
                intention = null;
            }
            // 96 covers only the model bits, since the handlers depend on which model is bound and
            // not on any of its fields; with a null model both listeners are removed.
            if ((j & 96) != 0 && bellaVioOpportunitiesViewModel != null) {
                submitClickHandler2 = this.submitClickHandler;
                if (submitClickHandler2 == null) {
                    submitClickHandler2 = new SubmitClickHandler();
                    this.submitClickHandler = submitClickHandler2;
                }
                submitClickHandler2.viewModel = bellaVioOpportunitiesViewModel;
                clearClickHandler1 = this.clearClickHandler;
                if (clearClickHandler1 == null) {
                    clearClickHandler1 = new ClearClickHandler1();
                    this.clearClickHandler = clearClickHandler1;
                }
                clearClickHandler1.viewModel = bellaVioOpportunitiesViewModel;
            } else {
                submitClickHandler2 = null;
                clearClickHandler1 = null;
            }
            if ((j & 104) != 0) {
                ObservableBoolean observableBoolean3 = bellaVioOpportunitiesViewModel != null ? bellaVioOpportunitiesViewModel.getError() : null;
                updateRegistration(3, observableBoolean3);
                if (observableBoolean3 != null) {
                    hasError = observableBoolean3.get();
                } else {
                    hasError = false;
                }
            } else {
                hasError = false;
            }
            if ((j & 112) != 0) {
                ObservableField<String> observableField2 = bellaVioOpportunitiesViewModel != null ? bellaVioOpportunitiesViewModel.getErrorMessage() : null;
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    errorMessage = observableField2.get();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
        } else {
            errorMessage = null;
            loading = false;
            notLoading = false;
            hasError = false;
            intention = null;
            submitClickHandler2 = null;
            canSave = false;
            clearClickHandler1 = null;
        }
        if ((j & 96) != 0) {
            this.bodyButton.setOnClickListener(submitClickHandler2);
            this.continueButton.setOnClickListener(clearClickHandler1);
        }
        if ((j & 98) != 0) {
            // The save button is disabled while canSave is false, including when no model is
            // bound, since canSave then defaults to false.
            this.bodyButton.setEnabled(canSave);
        }
        if ((j & 97) != 0) {
            // Both buttons take notLoading and the progress bar takes loading, so the buttons and
            // the bar always receive opposite values on a pass.
            BindingAdapters.setVisibility(this.bodyButton, notLoading);
            BindingAdapters.setVisibility(this.progressBar, loading);
            BindingAdapters.setVisibility(this.continueButton, notLoading);
        }
        if ((j & 104) != 0) {
            // The error text's visibility follows error (mask 104) while its contents follow
            // errorMessage (mask 112), so each updates on its own change.
            BindingAdapters.setVisibility(this.bodyText, hasError);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, errorMessage);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.input, intention);
        }
        // Bit 64 comes only from invalidateAll, so the text watcher is attached at construction
        // and on later full invalidations rather than on every pass.
        if ((j & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this._boundValueOfAndroidTextAttrChanged1);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Registration id i maps to dirty bit 1 << i for i from 0 to 4; only a change with field
        // id 0 marks it, and true asks for a rebind.
        if (i == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
            return z;
        } else if (i == 1) {
            ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                z = true;
            }
            return z;
        } else if (i == 2) {
            ObservableField observableField = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
                z = true;
            }
            return z;
        } else if (i == 3) {
            ObservableBoolean observableBoolean3 = (ObservableBoolean) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
                z = true;
            }
            return z;
        } else if (i != 4) {
            return false;
        } else {
            ObservableField observableField2 = (ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void setViewModel(BellaVioOpportunitiesViewModel bellaVioOpportunitiesViewModel) {
        // Bit 32 is in every value mask, so a new model re-reads and re-registers all five
        // observables and rebinds both click handlers.
        this.viewModel = bellaVioOpportunitiesViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 64 alone is enough, because every mask tested in executeBindings includes it; it
            // is also the only bit that reinstalls the text watcher.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.closeImageView, 6);
        sViewsWithIds.put(R.id.fontHalcomBoldTextView, 7);
        sViewsWithIds.put(R.id.fontHalcomRegularTextView, 8);
        sViewsWithIds.put(R.id.userInputEditTextLayout, 9);
    }
}
