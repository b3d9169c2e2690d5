/*
 * Declares a main navigation screen made of an included toolbar binding and a bottom navigation
 * bar, with a MainViewModel variable set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.main.MainViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
// variables
    @NonNull
    public final ToolbarInclude toolbarInclude;
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @Bindable
    protected MainViewModel mViewModel;

  public MainNavBinding(Object _bindingComponent, View _root
    , ToolbarInclude toolbarInclude
    , BottomNavigationView bottomNavigation
    ) {
    // Three listener slots are reserved for observable values that a subclass registers.
    super(_bindingComponent, _root, 3);
    this.toolbarInclude = toolbarInclude;
    this.bottomNavigation = bottomNavigation;
  }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    /**
     * Returns the last stored view model, or null before any is set.
     */
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
