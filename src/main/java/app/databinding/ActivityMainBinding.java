/*
 * Abstract binding for the main layout that pairs the navigation host container and the bottom
 * navigation bar with a MainViewModel slot. The static inflate and bind methods go through
 * DataBindingUtil, which builds the concrete binding registered for R.layout.activity_main.
 * setViewModel is left to that subclass, which writes the protected field that getViewModel
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.main.MainViewModel;

/**
 * Main screen: the navigation host above the bottom navigation bar, with the main view model.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView mainFragmentLayout;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object bindingComponent, View root, FragmentContainerView mainFragmentLayout,
            BottomNavigationView bottomNavigationView) {
        // Zero observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.mainFragmentLayout = mainFragmentLayout;
        this.bottomNavigationView = bottomNavigationView;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds an existing view using the default component; the cast assumes the view was
        // inflated from activity_main.
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
