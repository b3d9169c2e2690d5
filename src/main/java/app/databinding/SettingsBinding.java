/*
 * Declares a settings screen made of ten included StatusCardBinding rows, an avatar image, a
 * switch, a logout button and a constraint Group, with a SettingsViewModel set through the
 * abstract setViewModel. The rows are separate bindings, so their own views and variables are
 * reached through each row field. The constructor only stores the fourteen references it is given.
 */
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

public abstract class SettingsBinding extends ViewDataBinding {
// variables
    @NonNull
    public final StatusCardBinding firstRow;
    @NonNull
    public final StatusCardBinding secondRow;
    @NonNull
    public final StatusCardBinding thirdRow;
    @NonNull
    public final StatusCardBinding fourthRow;
    @NonNull
    public final StatusCardBinding fifthRow;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final StatusCardBinding sixthRow;
    /**
     * A constraint Group applies visibility changes to all the views it references at once.
     */
    @NonNull
    public final Group settingsGroup;
    @NonNull
    public final StatusCardBinding seventhRow;
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final StatusCardBinding eighthRow;
    @NonNull
    public final StatusCardBinding ninthRow;
    @NonNull
    public final StatusCardBinding tenthRow;

    @Bindable
    protected SettingsViewModel mViewModel;

  public SettingsBinding(Object _bindingComponent, View _root
    , StatusCardBinding firstRow
    , StatusCardBinding secondRow
    , StatusCardBinding thirdRow
    , StatusCardBinding fourthRow
    , StatusCardBinding fifthRow
    , ImageView avatarView
    , StatusCardBinding sixthRow
    , Group settingsGroup
    , StatusCardBinding seventhRow
    , Switch toggleSwitch
    , Button logoutButton
    , StatusCardBinding eighthRow
    , StatusCardBinding ninthRow
    , StatusCardBinding tenthRow
    ) {
    // Fifteen listener slots are reserved for observable values that a subclass registers while
    // binding.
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

    public abstract void setViewModel(@Nullable SettingsViewModel ViewModel);

    /**
     * Returns the view model last stored by the subclass setter, or null.
     */
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
}
