/*
 * Binds a device selection screen to a VapeDeviceViewModel. Four observables on the model
 * (loading, ready, device selected, device list) drive the progress bar, the scroll area, the save
 * button's enabled state and the list, and three reused click handlers forward clicks back to the
 * model. Observable changes and setVapeDevice set bits in mDirtyFlags and ask for a rebind;
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. The save handler stores the chosen device, writes a user event, tracks analytics and ends
 * with a Skip or Finish event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.SwitchingRxPredicateAdapter;
import app.analytics2.MoneySpentEventMapper;
import app.mvvm.BaseViewModel2;
import app.service.AnalyticsTracker;
import app.title.TextDialog;
import app.ui.BindingAdapters;
import app.ui.quiz.EntryBindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.VapeDevice;
import co.talvivia.v2.quitgenius.model.api.user.UserInfo;
import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;
import onboarding.input.ExceptionForwarderF;

import java.util.HashMap;
import java.util.List;

public final class ActivityVapeDeviceBinding extends VapeDeviceBinding2 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 loading, 0x2 ready, 0x4 device selected, 0x8 device list, 0x20 view model
     * replaced, 0x40 full invalidate. The branches in executeBindings test masks built from these,
     * for example 0x61 is the loading bit plus both whole-refresh bits.
     */
    public long mDirtyFlags;
    /**
     * Listener objects are created once and kept; each full refresh only repoints their value at
     * the current view model.
     */
    public CloseClickHandler mVapeDeviceCloseAndroidViewViewOnClickListener;
    public SaveClickHandler mVapeDeviceSaveAndroidViewViewOnClickListener;
    public NavigateClickHandler mVapeDeviceNavigateAndroidViewViewOnClickListener;
    /**
     * Progress bar from slot 2 and scroll container from slot 3, whose visibility follows the
     * loading and ready flags.
     */
    public final ProgressBar mboundView1;
    public final NestedScrollView mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboardUserTypeTextView, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public ActivityVapeDeviceBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots: 0 to 7 are views tagged in the layout, 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityVapeDeviceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5],
                (ImageButton) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (Button) bindings[7]);
        // Starts with every bit set; invalidateAll then narrows it to the full-invalidate bit,
        // which still passes every mask in executeBindings.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[3];
        this.mboundView2.setTag(null);
        this.listView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 14 is accepted and handed to setDeviceModel, which keeps nothing; id 52 sets the view
        // model; any other id reports false.
        if (14 == variableId) {
            this.setDeviceModel((TextDialog) variable);
        } else if (52 == variableId) {
            this.setVapeDevice((VapeDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case 0 is
        // the loading flag, 1 ready, 2 device selected and 3 the device list.
        switch (localFieldId) {
            case 0:
                return onChangeVapeDeviceLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVapeDeviceReady((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVapeDeviceSaveEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVapeDeviceDeviceItems((ObservableField<List<VapeDeviceViewModel.DeviceItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVapeDeviceLoading(final ObservableBoolean VapeDeviceLoading, final int fieldId) {
        // fieldId 0 is the whole-value change these observables send when set; any other id
        // returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVapeDeviceReady(final ObservableBoolean VapeDeviceReady, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVapeDeviceSaveEnabled(final ObservableBoolean VapeDeviceSaveEnabled, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVapeDeviceDeviceItems(final ObservableField<List<VapeDeviceViewModel.DeviceItem>> VapeDeviceDeviceItems,
                                                  final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setDeviceModel(final TextDialog particulars) {
    }

    @Override
    public final void setVapeDevice(final VapeDeviceViewModel VapeDevice) {
        this.vapeDevice = VapeDevice;
        synchronized (this) {
            // Marks the view model as replaced; that bit passes every mask, so all views,
            // listeners and observable registrations are refreshed.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change arriving while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These false and null defaults are what gets applied when the view model is null: save
        // disabled, list given null, listeners removed.
        boolean vapeDeviceLoadingBooleanVISIBLEViewGONE = false;
        boolean saveEnabled = false;
        List<VapeDeviceViewModel.DeviceItem> vapeDeviceDeviceItemsGet = null;
        final VapeDeviceViewModel vapeDevice = this.vapeDevice;
        ObservableBoolean vapeDeviceLoading = null;
        SaveClickHandler vapeDeviceSaveAndroidViewViewOnClickListener = null;
        boolean vapeDeviceReadyBooleanVISIBLEViewGONE = false;
        CloseClickHandler vapeDeviceCloseAndroidViewViewOnClickListener = null;
        NavigateClickHandler vapeDeviceNavigateAndroidViewViewOnClickListener = null;
        ObservableBoolean vapeDeviceReady = null;
        ObservableBoolean vapeDeviceSaveEnabled = null;
        ObservableField<List<VapeDeviceViewModel.DeviceItem>> vapeDeviceDeviceItems = null;
        // 0x6f covers every bit this class sets, so any pending change enters this block.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (vapeDevice != null) {
                    vapeDeviceLoading = vapeDevice.getLoading();
                }
                // Registers this binding on the current loading observable under slot 0; a null
                // observable drops the earlier registration, so a replaced view model stops
                // driving the view.
                this.updateRegistration(0, vapeDeviceLoading);
                if (vapeDeviceLoading != null) {
                    vapeDeviceLoadingBooleanVISIBLEViewGONE = vapeDeviceLoading.get();
                }
            }
            // Listeners are rebuilt only on a full invalidate or a new view model. For example a
            // loading change alone gives dirtyFlags 0x1: only the 0x61 branches run, so the
            // progress bar updates and the listeners stay as they are.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vapeDevice != null) {
                    if (this.mVapeDeviceNavigateAndroidViewViewOnClickListener == null) {
                        this.mVapeDeviceNavigateAndroidViewViewOnClickListener = new NavigateClickHandler();
                    }
                    vapeDeviceNavigateAndroidViewViewOnClickListener = this.mVapeDeviceNavigateAndroidViewViewOnClickListener;
                    vapeDeviceNavigateAndroidViewViewOnClickListener.value = vapeDevice;

                    if (this.mVapeDeviceSaveAndroidViewViewOnClickListener == null) {
                        this.mVapeDeviceSaveAndroidViewViewOnClickListener = new SaveClickHandler();
                    }
                    vapeDeviceSaveAndroidViewViewOnClickListener = this.mVapeDeviceSaveAndroidViewViewOnClickListener;
                    vapeDeviceSaveAndroidViewViewOnClickListener.value = vapeDevice;

                    if (this.mVapeDeviceCloseAndroidViewViewOnClickListener == null) {
                        this.mVapeDeviceCloseAndroidViewViewOnClickListener = new CloseClickHandler();
                    }
                    vapeDeviceCloseAndroidViewViewOnClickListener = this.mVapeDeviceCloseAndroidViewViewOnClickListener;
                    vapeDeviceCloseAndroidViewViewOnClickListener.value = vapeDevice;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vapeDevice != null) {
                    vapeDeviceReady = vapeDevice.getReady();
                }
                this.updateRegistration(1, vapeDeviceReady);
                if (vapeDeviceReady != null) {
                    vapeDeviceReadyBooleanVISIBLEViewGONE = vapeDeviceReady.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vapeDevice != null) {
                    // Save enabling follows getDeviceSelected rather than a separate flag.
                    vapeDeviceSaveEnabled = vapeDevice.getDeviceSelected();
                }
                this.updateRegistration(2, vapeDeviceSaveEnabled);
                if (vapeDeviceSaveEnabled != null) {
                    saveEnabled = vapeDeviceSaveEnabled.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vapeDevice != null) {
                    vapeDeviceDeviceItems = vapeDevice.getDevices();
                }
                this.updateRegistration(3, vapeDeviceDeviceItems);
                if (vapeDeviceDeviceItems != null) {
                    vapeDeviceDeviceItemsGet = vapeDeviceDeviceItems.get();
                }
            }
        }
        // With a null view model these locals stay null, which clears the click handling on all
        // four views.
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleText.setOnClickListener(vapeDeviceNavigateAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(vapeDeviceCloseAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(vapeDeviceNavigateAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(vapeDeviceSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisibility(this.mboundView1, vapeDeviceLoadingBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisibility(this.mboundView2, vapeDeviceReadyBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            EntryBindingAdapters.setList(this.listView, vapeDeviceDeviceItemsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.actionButton.setEnabled(saveEnabled);
        }
    }

    /**
     * Hands the clicked view to doClose on the view model; value must have been set by
     * executeBindings before a click arrives.
     */
    public static final class CloseClickHandler implements android.view.View.OnClickListener {
        public VapeDeviceViewModel value;

        public CloseClickHandler() {
        }

        @Override
        public void onClick(final View arg0) {
            this.value.doClose(arg0);
        }
    }
    /**
     * Shared by the title text and the image; both send the Submit event.
     */
    public static final class NavigateClickHandler implements android.view.View.OnClickListener {
        public VapeDeviceViewModel value;

        public NavigateClickHandler() {
        }

        @Override
        public void onClick(final View arg0) {
            final BaseViewModel2 viewModel = this.value;
            viewModel.sendEvent(VapeDeviceViewModel.VapeDeviceEvent.Submit.INSTANCE);
        }
    }
    public static final class SaveClickHandler implements android.view.View.OnClickListener {
        public VapeDeviceViewModel value;

        public SaveClickHandler() {
        }

        @Override
        public void onClick(final View arg0) {
            final VapeDeviceViewModel viewModel = this.value;
            // Stores the chosen device, syncs the user info and reports the choice before moving on.
            viewModel.getAppState().setVapeDevice(viewModel.getSelectedDevice());
            final UserInfo userInfo = viewModel.getAppState().getUserInfo();
            // The insert runs on the RxJava io scheduler; completion is ignored and errors go to
            // the SwitchingRxPredicateAdapter, so the click does not wait for the write.
            viewModel.getRecordDao().insert(MoneySpentEventMapper.INSTANCE.toUserEvent(userInfo))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, new SwitchingRxPredicateAdapter(ExceptionForwarderF.INSTANCE, 28));
            // The selected device is read again; the analytics event is tracked only when both the
            // device and its name are non-null.
            final VapeDevice device = viewModel.getSelectedDevice();
            if (device != null) {
                final String name = device.getName();
                if (name != null) {
                    final HashMap properties = new HashMap<>();
                    properties.put("VapeDeviceName", name);
                    viewModel.getAnalyticsService().track(AnalyticsTracker.AnalyticsEvent.VapeDevice, properties);
                }
            }
            // quitDateFlow throws when the "isQuitDateFlow" extra is missing. In the quit-date flow
            // the save moves on with Skip, otherwise the screen ends with Finish.
            if ((Boolean) viewModel.getQuitDateFlow().getValue()) {
                viewModel.sendEvent(VapeDeviceViewModel.VapeDeviceEvent.Skip.INSTANCE);
            } else {
                viewModel.sendEvent(VapeDeviceViewModel.VapeDeviceEvent.Finish.INSTANCE);
            }
        }
    }
}
