/*
 * Binds the audio/video test screen's views to an AudioVideoTestViewModel and to an included
 * banner binding. Setting the view model, or a change to its videoEnabled observable, sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the parts whose mask matches. The banner is shown or hidden from the inverse of
 * videoEnabled, and its texts, colours and icon are written only on a full invalidation. Its
 * action is an OpenSettingsAction that sends OpenSettings to the view model, and pending state,
 * rebinds and the lifecycle owner are all passed on to the banner binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.modelview.videocall.audiovideotest.AudioVideoTestViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ActivityAudioVideoTestBinding extends app.databinding.AudioVideoTestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: slot 0 is the root layout, which includes the item_banner layout into
        // slot 1, and slots 2 to 5 are filled by view id from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_banner"}, new int[] {1}, new int[] {co.talvivia.v2.quitgenius.R.layout.item_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.progressBar, 2);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.textView3, 3);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.cameraView, 4);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.closeButton, 5);
    }

    /**
     * Kept across rebinds, so the banner keeps one action object whose view model is swapped
     * instead of receiving a new object on each pass.
     */
    @androidx.annotation.Nullable
    public OpenSettingsAction mViewModelOpenSettingsAction;

    // long field to pack all booleans
    public long dirtyFlags = -1;

    public ActivityAudioVideoTestBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks root once and returns the views and the included binding by slot, and
        // the private constructor casts them and hands them to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAudioVideoTestBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (ItemBannerBinding) bindings[1], (PreviewView) bindings[4], (Button) bindings[5], (ProgressBar) bindings[2]);
        // Registers the banner as a child binding of this one; onFieldChange expects it under
        // local id 0.
        setContainedBinding(this.toolbarInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first full binding pass; dirtyFlags starts at -1, so nothing counts as clean
        // before then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bits are 0x1 banner changed, 0x2 videoEnabled changed, 0x4 view model set and
            // 0x8 full invalidation. Plain assignment is enough because 0x8 lies in every mask
            // executeBindings tests (0xe, 0xc and 0x8).
            dirtyFlags = 0x8L;
        }
        // The banner keeps its own flags, so it is invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts too, because executeBindings runs it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the binding variable id of the view model
        if (52 == variableId) {
            setViewModel((AudioVideoTestViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AudioVideoTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the 0xe and 0xc masks, so the next pass recomputes banner
            // visibility and the settings action but not the fixed banner texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        // This only schedules executeBindings; nothing is written to the views here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included banner; any change to it (field id 0) sets bit 0x1,
                // which makes a rebind pending.
                return onChangeToolbarInclude((app.databinding.ItemBannerBinding) object, fieldId);
            case 1 :
                // Local id 1 is the videoEnabled observable registered in executeBindings.
                return onChangeViewModelVideoEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(app.databinding.ItemBannerBinding ToolbarInclude, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoEnabled(androidx.databinding.ObservableBoolean ViewModelVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so only the banner visibility is recomputed.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelVideoEnabled = null;
        boolean viewModelVideoEnabledInverse = false;
        boolean viewModelVideoEnabledGet = false;
        app.databinding.ActivityAudioVideoTestBinding.OpenSettingsAction viewModelOpenSettingsActionForObjectViewModelOpenSettings = null;
        AudioVideoTestViewModel viewModel = mViewModel;

        // Example: with the view model set and videoEnabled true, 0x4 & 0xe = 0x4, so get() is
        // true and the inverse is false. With no view model, get stays false and the inverse is
        // true.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoEnabled
                    viewModelVideoEnabled = viewModel.getVideoEnabled();
                }
                // Points local id 1 at the current observable, so a later set() on it reaches
                // onFieldChange; with no view model it is given null.
                updateRegistration(1, viewModelVideoEnabled);


                if (viewModelVideoEnabled != null) {
                    // read viewModel.videoEnabled.get()
                    viewModelVideoEnabledGet = viewModelVideoEnabled.get();
                }


                // read !viewModel.videoEnabled.get()
                viewModelVideoEnabledInverse = !viewModelVideoEnabledGet;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read (viewModel::openSettings)
                    if (mViewModelOpenSettingsAction == null) {
                        mViewModelOpenSettingsAction = new app.databinding.ActivityAudioVideoTestBinding.OpenSettingsAction();
                    }
                    viewModelOpenSettingsActionForObjectViewModelOpenSettings = mViewModelOpenSettingsAction;
                    // The shared action now calls this view model. With a null view model the
                    // local stays null and the banner gets a null action.
                    viewModelOpenSettingsActionForObjectViewModelOpenSettings.value = viewModel;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Banner visibility is driven by the inverse of videoEnabled, so the banner's state is
            // always the opposite of the video flag.
            BindingAdapters.setVisibility(this.toolbarInclude.getRoot(), viewModelVideoEnabledInverse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Colours, strings and the settings icon come from fixed resources, so they are
            // written only on full invalidation (0x8), not when the view model changes.
            this.toolbarInclude.setIconRes(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_red_lighter));
            this.toolbarInclude.setTitle(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.waiting_room_permission_banner));
            this.toolbarInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_settings));
            this.toolbarInclude.setTextRes(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_red));
            this.toolbarInclude.setSubtitle(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.waiting_room_please_give_permissions));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarInclude.setOnAction(viewModelOpenSettingsActionForObjectViewModelOpenSettings);
        }
        // Runs the banner's own pending bindings after its inputs above are set, so they are
        // applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    /**
     * invoke throws NullPointerException if no view model was ever assigned.
     */
    public static class OpenSettingsAction implements Function0 {
        public AudioVideoTestViewModel value;
        @Override
        public Object invoke() {
            // Read once into a local, so the null check and the call use the same reference.
            AudioVideoTestViewModel value = this.value;
            Objects.requireNonNull(value);
            value.sendEvent(AudioVideoTestViewModel.Event.OpenSettings.INSTANCE);
            return null;
        }
    }

    @Override
    public  void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner gets the same lifecycle owner, so its bindings follow this screen's
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
