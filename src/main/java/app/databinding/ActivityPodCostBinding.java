/*
 * Binds a cost entry screen to a PodCostViewModel. The screen has a close icon, a title, a cost
 * input with a currency prefix and a next button. The model's valid flag and cost text are
 * observed through slots 0 and 1. Their changes, a new model or a full invalidation set bits in
 * dirtyFlags, and executeBindings applies only the affected views. Typing in the cost input is
 * copied back into the cost text, and the next button's listener stores the price, records it and
 * sends an event chosen by the quit-date flow.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.SwitchingLambda;
import app.ui.CurrencyUtils;
import app.analytics2.MoneySpentEventMapper;
import co.talvivia.v2.quitgenius.model.api.user.UserInfo;
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel;
import app.data.dao.SyncItemDao;
import app.di.SwitchingRxPredicateAdapter;
import onboarding.input.ExceptionForwarderF;
import app.repository.UserRepository;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPodCostBinding extends PodCostBinding {
    /**
     * Both listeners are created on the first pass that has a model and then reused; their
     * viewModel is repointed on each pass with bit 4 or 8 set.
     */
    public ConfirmClickListener confirmHandler;
    public CloseClickListener closeHandler;
    /**
     * Copies costInput's text into the model's cost text on each edit; it does nothing without a
     * model or field.
     */
    public InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityPodCostBinding.this.costInput);
            PodCostViewModel viewModel = ActivityPodCostBinding.this.mModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getCostText();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Pending-update bits: 1 valid flag, 2 cost text, 4 model replaced, 8 full invalidation. The
     * constructor replaces the initial -1 with 8.
     */
    public long dirtyFlags = -1;

    public ActivityPodCostBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all six slots come from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityPodCostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextView) bindings[4], (Button) bindings[5]);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.costInput.setTag((Object) null);
        this.costLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        setRootTag((View) root);
        // Schedules the first full pass, which also attaches the cost watcher.
        invalidateAll();
    }

    /**
     * Sets only bit 4, so the watcher attached under bit 8 stays in place.
     */
    @Override
    public final void setModel(PodCostViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags3;
        // Reads and clears the bits under the lock, so a change made during the pass triggers a
        // new one.
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PodCostViewModel podCostViewModel = this.mModel;
        CloseClickListener closeClickListener = null;
        ConfirmClickListener confirmClickListener2 = null;
        String str = null;
        String str2 = null;
        int i3 = 0;
        boolean z = false;
        // 15 is the union of all four bits. 12 is 8 | 4, so the prefix, the title and the
        // listeners are read only for a new model or a full pass.
        if ((dirtyFlags3 & 15) != 0) {
            if ((dirtyFlags3 & 12) != 0 && podCostViewModel != null) {
                str2 = podCostViewModel.getCurrencySymbol();
                i3 = podCostViewModel.getTitleRes();
                ConfirmClickListener confirmClickListener = this.confirmHandler;
                if (confirmClickListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    this.confirmHandler = confirmClickListener;
                }
                confirmClickListener.viewModel = podCostViewModel;
                CloseClickListener closeClickListener2 = this.closeHandler;
                if (closeClickListener2 == null) {
                    closeClickListener2 = new CloseClickListener();
                    this.closeHandler = closeClickListener2;
                }
                closeClickListener2.viewModel = podCostViewModel;
                closeClickListener = closeClickListener2;
                confirmClickListener2 = confirmClickListener;
            }
            // 13 adds the valid bit. If only isValid changes (bit 1), the next button is enabled
            // or disabled without touching the other views.
            if ((dirtyFlags3 & 13) != 0) {
                ObservableBoolean observableBoolean;
                if (podCostViewModel != null) {
                    observableBoolean = podCostViewModel.isValid();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                }
            }
            // 14 adds the cost-text bit; with no model the input receives null.
            if ((dirtyFlags3 & 14) != 0) {
                ObservableField<String> observableField;
                if (podCostViewModel != null) {
                    observableField = podCostViewModel.getCostText();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = observableField.get();
                }
            }
        }
        // The title is set from a string resource id taken from the model, and the prefix is the
        // currency symbol.
        if ((dirtyFlags3 & 12) != 0) {
            this.iconView.setOnClickListener(closeClickListener);
            this.costLayout.setPrefixText(str2);
            this.titleView.setText(i3);
            this.nextButton.setOnClickListener(confirmClickListener2);
        }
        if ((dirtyFlags3 & 14) != 0) {
            // setText skips text that already matches, so the value written back by the watcher is
            // not reapplied in a loop.
            TextViewBindingAdapter.setText(this.costInput, str);
        }
        // Attached only on a full invalidation, so a model swap keeps the same watcher.
        if ((dirtyFlags3 & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.costInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.amountWatcher);
        }
        if ((dirtyFlags3 & 13) != 0) {
            this.nextButton.setEnabled(z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    /**
     * Slot 0 (valid) sets bit 1 and slot 1 (cost text) sets bit 2, both only for fieldId 0; any
     * other call returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only id 52 is accepted and routed through setModel; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 52) {
            return false;
        }
        setModel((PodCostViewModel) variable);
        return true;
    }

    /**
     * Forwards the close icon's click, together with its view, to the model.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public PodCostViewModel viewModel;

        @Override
        public final void onClick(View view) {
            this.viewModel.doClose(view);
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public PodCostViewModel viewModel;

        @Override
        public final void onClick(View view) {
            PodCostViewModel podCostViewModel = this.viewModel;
            // Stores the price per pod with the current currency and syncs the user info in the background.
            podCostViewModel.getAppState().getUserInfo().setPricePerPod(podCostViewModel.getPodCost());
            podCostViewModel.getAppState().getUserInfo().setPricePerPodCurrency(CurrencyUtils.INSTANCE.get().getCurrencyCode());
            SyncItemDao recordDao = podCostViewModel.getRecordDao();
            MoneySpentEventMapper mapper = MoneySpentEventMapper.INSTANCE;
            UserInfo userInfo = podCostViewModel.getAppState().getUserInfo();
            // The insert is subscribed on the io scheduler, so the write runs off the calling
            // thread; success is ignored and errors go to the adapter.
            io.reactivex.Completable call = recordDao.insert(mapper.toUserEvent(userInfo)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            ExceptionForwarderF errorHandler = ExceptionForwarderF.INSTANCE;
            call.subscribe(emptyAction, new SwitchingRxPredicateAdapter(errorHandler, 24));
            // Outside the quit-date flow the listener sends Done, and inside it sends Skip; the
            // event is sent right after the insert starts, without waiting for it.
            if (!podCostViewModel.getQuitDateFlow()) {
                podCostViewModel.sendEvent(PodCostViewModel.Event.Done.INSTANCE);
            } else {
                podCostViewModel.sendEvent(PodCostViewModel.Event.Skip.INSTANCE);
            }
        }
    }
}
