/*
 * Fragment base for the startup screen that connects it to a Hilt fragment component. On the first
 * attach it wraps the host context, builds the component on demand, casts it to StartupNavigator
 * and calls initialize with this fragment. The injected flag keeps that call to one run, even
 * though both onAttach overloads can fire. getContext and the layout inflater hand out the wrapped
 * context rather than the raw host one, and view models come from a component-aware factory.
 */
package co.talvivia.v2.quitgenius.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import startup.StartupNavigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StartupFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, made once by initializeContext; null until the first
     * attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StartupFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Built lazily under componentLock so that only one manager exists per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // Returns null when the fragment has no host context, unless contextInjected is set. For
        // example, after detach super.getContext() is null, so the old wrapper comes back only if
        // the fix is disabled.
        if (super.getContext() != null || this.contextInjected) {
            initializeContext();
            context = this.contextWrapper;
        } else {
            context = null;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Fragment.onAttach(Context) can call onAttach(Activity) itself, so this flag stops the
        // navigator being initialized twice.
        if (!this.injected) {
            this.injected = true;
            StartupNavigator navigator = (StartupNavigator) generatedComponent();
            // Fails fast if this is not a StartupFragment.
            StartupFragment fragment = (StartupFragment) this;
            navigator.initialize(fragment);
        }
    }

    public Hilt_StartupFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // On a re-attach the wrapper still points at the first activity. A different activity, as
        // for a retained fragment moved to a new host, makes checkState throw.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            StartupNavigator navigator = (StartupNavigator) generatedComponent();
            // Fails fast if this is not a StartupFragment.
            StartupFragment fragment = (StartupFragment) this;
            navigator.initialize(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to it, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
