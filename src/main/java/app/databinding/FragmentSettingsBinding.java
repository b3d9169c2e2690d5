/*
 * Binds the settings screen to a SettingsViewModel through one 64-bit dirty mask. Bits 0-4 follow
 * the view model's five observables, bit 5 marks a new view model and bit 6 a full refresh.
 * Setters and observable callbacks set bits and request a rebind. executeBindings takes and clears
 * the mask, updates only the views whose bits are set, then runs each included row's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to all ten rows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel;
import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel.SettingsAction;

/**
 * Settings screen. Rows 1-10 are included item_settings rows (slots 1-10); the avatar (11), the
 * reminder switch (13) and the logout button (14) are tagged views, the account group (12) is found
 * by id. Local fields: 0 quittingTobacco, 1 reminderEnabled, 2 tierText, 3 quittingSubCategoryText,
 * 4 versionText.
 */
public final class FragmentSettingsBinding extends SettingsBinding {
    /**
     * Sized for the 15 entries mapBindings fills; every index cast in the constructor must stay
     * below it.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All ten includes sit in the root at index 0, and the three arrays are read position by
        // position, so their lengths must match.
        sIncludes.setIncludes(0,
                new String[] {"item_settings", "item_settings", "item_settings", "item_settings", "item_settings",
                        "item_settings", "item_settings", "item_settings", "item_settings", "item_settings"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[] {R.layout.item_settings, R.layout.item_settings, R.layout.item_settings,
                        R.layout.item_settings, R.layout.item_settings, R.layout.item_settings,
                        R.layout.item_settings, R.layout.item_settings, R.layout.item_settings,
                        R.layout.item_settings});
        sViewsWithIds.put(R.id.settingsGroup, 12);
    }

    /**
     * Bits 0-4 belong to the local observable fields, so the view-model and full-refresh flags sit
     * above them at 32 and 64.
     */
    private static final long FLAG_VIEW_MODEL = 1L << 5;
    private static final long FLAG_ALL = 1L << 6;

    private final StatusCardBinding[] rows;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to FLAG_ALL,
     * which still makes every block in executeBindings run.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type SettingsBinding's constructor expects; a view of another
        // type there throws ClassCastException during construction.
        super(bindingComponent, root, (StatusCardBinding) bindings[1], (StatusCardBinding) bindings[2],
                (StatusCardBinding) bindings[3], (StatusCardBinding) bindings[4], (StatusCardBinding) bindings[5],
                (ImageView) bindings[11], (StatusCardBinding) bindings[6], (Group) bindings[12],
                (StatusCardBinding) bindings[7], (Switch) bindings[13], (Button) bindings[14],
                (StatusCardBinding) bindings[8], (StatusCardBinding) bindings[9], (StatusCardBinding) bindings[10]);
        rows = new StatusCardBinding[] {firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow,
                eighthRow, ninthRow, tenthRow};
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to locate these views.
        avatarView.setTag(null);
        toggleSwitch.setTag(null);
        logoutButton.setTag(null);
        for (StatusCardBinding row : rows) {
            setContainedBinding(row);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask is enough because FLAG_ALL alone satisfies every check in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = FLAG_ALL;
        }
        for (StatusCardBinding row : rows) {
            row.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (StatusCardBinding row : rows) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (StatusCardBinding row : rows) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled here.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((SettingsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 5 makes the next pass re-read every observable and reassign all click listeners
            // and the account-group visibility.
            mDirtyFlags |= FLAG_VIEW_MODEL;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications mark a field dirty; a change reported with a
        // specific property id returns false and rebinds nothing. Example: tierText is registered
        // at local id 2, so its change sets bit 0x4 and the next pass rewrites the third row's
        // title.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private View.OnClickListener send(final SettingsViewModel viewModel, final SettingsAction action) {
        // Without a view model the listener is null, so the row's existing listener is cleared;
        // with one, each click sends the given action.
        return viewModel == null ? null : v -> viewModel.sendEvent(action);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SettingsViewModel viewModel = mViewModel;
        // True after a new view model or a full refresh; then every observable block below runs
        // regardless of its own bit.
        boolean model = (dirtyFlags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0;

        ObservableBoolean quittingTobacco = viewModel != null ? viewModel.getQuittingTobacco() : null;
        ObservableBoolean reminderEnabled = viewModel != null ? viewModel.getReminderEnabled() : null;
        ObservableField<String> tierText = viewModel != null ? viewModel.getTierText() : null;
        ObservableField<String> subCategoryText = viewModel != null ? viewModel.getQuittingSubCategoryText() : null;
        ObservableField<String> versionText = viewModel != null ? viewModel.getVersionText() : null;

        if (model || (dirtyFlags & 0x1L) != 0) {
            // updateRegistration moves the listener at local id 0 to the current observable, or
            // drops it when null, so later changes set bit 0x1.
            updateRegistration(0, quittingTobacco);
            // The fourth row shows only while quittingTobacco is true; a null view model or false
            // hides it.
            BindingAdapters.setVisibility(fourthRow.getRoot(), quittingTobacco != null && quittingTobacco.get());
        }
        if (model || (dirtyFlags & 0x2L) != 0) {
            updateRegistration(1, reminderEnabled);
            toggleSwitch.setChecked(reminderEnabled != null && reminderEnabled.get());
        }
        if (model || (dirtyFlags & 0x4L) != 0) {
            updateRegistration(2, tierText);
            thirdRow.setTitle(tierText != null ? tierText.get() : null);
        }
        if (model || (dirtyFlags & 0x8L) != 0) {
            updateRegistration(3, subCategoryText);
            fourthRow.setTitle(subCategoryText != null ? subCategoryText.get() : null);
        }
        if (model || (dirtyFlags & 0x10L) != 0) {
            updateRegistration(4, versionText);
            tenthRow.setTitle(versionText != null ? versionText.get() : null);
        }
        // Resource titles are written only on a full refresh; a new view model alone leaves them
        // as they were.
        if ((dirtyFlags & FLAG_ALL) != 0) {
            android.content.res.Resources res = getRoot().getResources();
            firstRow.setTitle(res.getString(R.string.settingsEditProfile));
            secondRow.setTitle(res.getString(R.string.settingsDailyReminder));
            fifthRow.setTitle(res.getString(R.string.settingsSupport));
            sixthRow.setTitle(res.getString(R.string.settingsSupportLink));
            seventhRow.setTitle(res.getString(R.string.settingsRateButton));
            eighthRow.setTitle(res.getString(R.string.settingsFeedbackButton));
            ninthRow.setTitle("FAQ");
            logoutButton.setText(R.string.settingsLogoutButton);
        }
        // Listeners are rebuilt so clicks always reach the current view model; the third, fourth
        // and tenth rows get none here.
        if (model) {
            firstRow.setClickListener(send(viewModel, SettingsAction.OpenAccount.INSTANCE));
            secondRow.setClickListener(send(viewModel, SettingsAction.OpenDailyReminder.INSTANCE));
            fifthRow.setClickListener(send(viewModel, SettingsAction.OpenSupport.INSTANCE));
            sixthRow.setClickListener(send(viewModel, SettingsAction.OpenSupportLink.INSTANCE));
            seventhRow.setClickListener(send(viewModel, SettingsAction.OpenRate.INSTANCE));
            eighthRow.setClickListener(send(viewModel, new SettingsAction.OpenUrl(null)));
            ninthRow.setClickListener(send(viewModel, SettingsAction.OpenFaq.INSTANCE));
            logoutButton.setOnClickListener(send(viewModel, SettingsAction.Logout.INSTANCE));
            // The account group shows only with a non-null, authenticated view model, and this is
            // re-read only when bit 5 or 6 is set.
            BindingAdapters.setVisibility(settingsGroup, viewModel != null && viewModel.getAuthenticated());
        }
        // Runs after the row setters above so the titles and listeners just assigned are applied
        // in this same pass.
        for (StatusCardBinding row : rows) {
            executeBindingsOn(row);
        }
    }
}
