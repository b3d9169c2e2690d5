package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel;

/**
 * Ten settings rows plus avatar, toggle switch, logout button and a constraint Group, bound to a
 * SettingsViewModel.
 */
public abstract class SettingsBinding extends ViewDataBinding {
// variables
    @NonNull
    public final SettingsRowView firstRow;
    @NonNull
    public final SettingsRowView secondRow;
    @NonNull
    public final SettingsRowView thirdRow;
    @NonNull
    public final SettingsRowView fourthRow;
    @NonNull
    public final SettingsRowView fifthRow;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final SettingsRowView sixthRow;
    /**
     * A ConstraintLayout Group applies visibility to all its referenced views at once, so toggling
     * it shows or hides them together.
     */
    @NonNull
    public final Group settingsGroup;
    @NonNull
    public final SettingsRowView seventhRow;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final SettingsRowView eighthRow;
    @NonNull
    public final SettingsRowView ninthRow;
    @NonNull
    public final SettingsRowView tenthRow;

    @Bindable
    public SettingsViewModel mViewModel;

  public SettingsBinding(Object _bindingComponent, View _root
    , SettingsRowView firstRow
    , SettingsRowView secondRow
    , SettingsRowView thirdRow
    , SettingsRowView fourthRow
    , SettingsRowView fifthRow
    , ImageView avatarView
    , SettingsRowView sixthRow
    , Group settingsGroup
    , SettingsRowView seventhRow
    , Switch toggleSwitch
    , Button logoutButton
    , SettingsRowView eighthRow
    , SettingsRowView ninthRow
    , SettingsRowView tenthRow
    ) {
    // Reserves fifteen observable slots, more than the fourteen views, since the slots count
    // tracked observables rather than views.
    super(_bindingComponent, _root, 15);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.avatarView = avatarView;
    this.sixthRow = sixthRow;
    this.settingsGroup = settingsGroup;
    this.seventhRow = seventhRow;
    this.toggleSwitch = toggleSwitch;
    this.logoutButton = logoutButton;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
  }

    /**
     * Null is accepted, and the implementing binding decides what each row shows then.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);
}
