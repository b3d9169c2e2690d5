/*
 * Binds the home fragment layout to a home view model and to an included banner layout held as a
 * child binding. executeBindings subscribes to four ObservableBoolean values (loading, ready,
 * empty, upcoming appointment) under local slots 0, 1, 2 and 4. It sets visibility on the
 * progress, content and icon views, hands the empty flag to the banner, builds the subtitle
 * greeting from the user name and attaches two cached click listeners. Observable changes return
 * through onFieldChange as dirty bits. The child binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.home.shared.HomeViewModel;

import app.ui.BindingAdapters;
import app.mvvm.BaseViewModel2;

public final class FragmentHomeBinding extends HomeBinding {
    /**
     * Records that slot 8 under the root (index 0) is an included layout, which mapBindings turns
     * into its own binding instead of a plain view.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public FragmentHomeBinding.ItemClickListenerHolder mViewModelItemClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
    public FragmentHomeBinding.HomeClickListener mViewModelHandleRedditClickAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 1 loading, 2 ready, 4 empty, 8 banner binding, 16 appointment, 32 view model
     * and 64 full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"component_home_empty"}, new int[] {8}, new int[] {R.layout.component_home_empty});
        // Slots 9 to 12 are looked up by id; slots 1 to 7 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compose_splash_view, 9);
        sViewsWithIds.put(R.id.compose_view, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover the root, tag slots 1 to 7, the include at 8 and id slots 9 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[4], (ComposeView) bindings[9], (ComposeView) bindings[10], (BannerBinding) bindings[8], (NestedScrollView) bindings[7], (ImageButton) bindings[3], (RecyclerView) bindings[12], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.settingsButton.setTag(null);
        // Links the child binding so its changes and lifecycle pass through this binding.
        setContainedBinding(this.bannerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.profileButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bits 32 and 64 appear in every group mask below, so a new model refreshes every view
            // bound here.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelShowButtonValue = false;
        boolean viewModelAlltimeBannerEmpty = false;
        boolean viewModelIsLoading = false;
        boolean viewModelIsReady = false;
        boolean viewModelShowSettingsButton = false;
        FragmentHomeBinding.HomeClickListener viewModelHandleRedditClick = null;
        FragmentHomeBinding.ItemClickListenerHolder itemClickListenerHolder = null;
        String homeTitle = null;
        HomeViewModel viewModel = this.viewModel;
        // 0x77 is 64 + 32 + 16 + 4 + 2 + 1, the union of the group masks; each group adds one
        // observable bit to 0x60, e.g. 0x61 for loading.
        if ((dirtyFlags & 0x77) != 0) {
            if ((dirtyFlags & 0x61) != 0) {
                ObservableBoolean loadingObservable = null;
                if (viewModel != null) {
                    loadingObservable = viewModel.getLoading();
                }
                // Subscribes under slot 0 so a later loading change reaches onFieldChange case 0;
                // null drops the old subscription when there is no model.
                updateRegistration(0, loadingObservable);
                if (loadingObservable != null) {
                    viewModelIsLoading = loadingObservable.get();
                }
            }
            if ((dirtyFlags & 0x62) != 0) {
                ObservableBoolean readyObservable = null;
                if (viewModel != null) {
                    readyObservable = viewModel.getReady();
                }
                updateRegistration(1, readyObservable);
                if (readyObservable != null) {
                    viewModelIsReady = readyObservable.get();
                }
            }
            if ((dirtyFlags & 0x64) != 0) {
                ObservableBoolean bannerEmptyObservable = null;
                if (viewModel != null) {
                    bannerEmptyObservable = viewModel.getEmpty();
                }
                updateRegistration(2, bannerEmptyObservable);
                if (bannerEmptyObservable != null) {
                    viewModelAlltimeBannerEmpty = bannerEmptyObservable.get();
                }
            }
            // The greeting, settings visibility and listeners are not observable, so they refresh
            // only on a new model or a full invalidation (mask 0x60).
            if ((dirtyFlags & 0x60) != 0) {
                String viewModelUserNameToStringContentDescropti = null;
                if (viewModel != null) {
                    itemClickListenerHolder = this.mViewModelItemClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
                    if (itemClickListenerHolder == null) {
                        itemClickListenerHolder = new FragmentHomeBinding.ItemClickListenerHolder();
                        this.mViewModelItemClickListenerAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener = itemClickListenerHolder;
                    }
                    itemClickListenerHolder.value = viewModel;
                    viewModelHandleRedditClick = this.mViewModelHandleRedditClickAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener;
                    if (viewModelHandleRedditClick == null) {
                        viewModelHandleRedditClick = new FragmentHomeBinding.HomeClickListener();
                        this.mViewModelHandleRedditClickAndroidxDatabindingViewDataBindingKtxKtOnClickAndroidViewViewOnClickListener = viewModelHandleRedditClick;
                    }
                    // Both listeners are pointed at the current model on each pass, so clicks act
                    // on the newest model.
                    viewModelHandleRedditClick.value = viewModel;
                    viewModelShowSettingsButton = viewModel.getShowSettingsButton();
                    viewModelUserNameToStringContentDescropti = viewModel.getUserName();
                }
                // Runs even with no model, passing a null user name into the home_title format
                // string.
                homeTitle = this.subtitleText.getResources().getString(R.string.home_title, viewModelUserNameToStringContentDescropti);
            }
            if ((dirtyFlags & 0x70) != 0) {
                ObservableBoolean appointmentObservable = null;
                if (viewModel != null) {
                    appointmentObservable = viewModel.getHasUpcomingAppointment();
                }
                updateRegistration(4, appointmentObservable);
                if (appointmentObservable != null) {
                    viewModelShowButtonValue = appointmentObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x60) != 0) {
            BindingAdapters.setVisibility(this.settingsButton, viewModelShowSettingsButton);
            // The settings button's listener sends the open-settings action; the profile button's
            // listener calls onProfileClick with the clicked view.
            this.settingsButton.setOnClickListener(viewModelHandleRedditClick);
            this.profileButton.setOnClickListener(itemClickListenerHolder);
            TextViewBindingAdapter.setText(this.subtitleText, homeTitle);
        }
        if ((dirtyFlags & 0x64) != 0) {
            // The empty flag is passed to the included banner binding.
            this.bannerBinding.setEnabled(viewModelAlltimeBannerEmpty);
        }
        if ((dirtyFlags & 0x70) != 0) {
            BindingAdapters.setVisibility(this.iconView, viewModelShowButtonValue);
        }
        // Example: a loading change alone gives flags 1; 1 & 0x61 is nonzero while 1 & 0x62, 0x64,
        // 0x70 and 0x60 are all zero, so only the progress bar animates.
        if ((dirtyFlags & 0x61) != 0) {
            BindingAdapters.setVisibilityWithAnimation(this.progressBar, viewModelIsLoading, true);
        }
        if ((dirtyFlags & 0x62) != 0) {
            // The content scroll view and the title share the ready flag, so they appear and hide
            // together, both animated.
            BindingAdapters.setVisibilityWithAnimation(this.scrollView, viewModelIsReady, true);
            BindingAdapters.setVisibilityWithAnimation(this.titleText, viewModelIsReady, true);
        }
        // Runs the banner's own pending bindings on every pass, after this binding has pushed the
        // empty flag into it.
        ViewDataBinding.executeBindingsOn(this.bannerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the banner counts, so a caller waiting on
            // hasPendingBindings also waits for the child.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough because every mask includes it; the banner is invalidated
            // too, so both redraw fully.
            this.mDirtyFlags = 64;
        }
        this.bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean hasBinding;
        // Only id 52 is handled, and it is routed through setViewModel.
        if (52 == variableId) {
            setViewModel((HomeViewModel) value);
            hasBinding = true;
        } else {
            hasBinding = false;
        }
        return hasBinding;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isConfigLandscape;
        // Case numbers match the slots given to updateRegistration, and case 3 receives the banner
        // binding itself.
        switch (localFieldId) {
            case 0:
                isConfigLandscape = onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
                break;
            case 1:
                isConfigLandscape = onChangeViewModelIsReady((ObservableBoolean) object, fieldId);
                break;
            case 2:
                isConfigLandscape = onChangeViewModelIsAlltimeBannerEmpty((ObservableBoolean) object, fieldId);
                break;
            case 3:
                isConfigLandscape = onChangeBannerBinding((BannerBinding) object, fieldId);
                break;
            case 4:
                isConfigLandscape = onChangeViewModelHasAppointment((ObservableBoolean) object, fieldId);
                break;
            default:
                isConfigLandscape = false;
                break;
        }
        return isConfigLandscape;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        // ObservableBoolean signals a value change with field id 0; other ids return false, so no
        // rebind is requested.
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeViewModelIsReady(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeViewModelIsAlltimeBannerEmpty(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeBannerBinding(BannerBinding bannerBinding, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                // Bit 8 is set when the banner binding reports a change with field id 0.
                this.mDirtyFlags |= 8;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeViewModelHasAppointment(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the banner so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static final class HomeClickListener implements View.OnClickListener {
        public HomeViewModel value;

        @Override
        public final void onClick(View arg0) {
            BaseViewModel2 viewModel = this.value;
            viewModel.sendEvent(HomeViewModel.HomeAction.OpenSettings.INSTANCE);
        }
    }

    public static final class ItemClickListenerHolder implements View.OnClickListener {
        public HomeViewModel value;

        @Override
        public final void onClick(View arg0) {
            this.value.onProfileClick(arg0);
        }
    }
}
