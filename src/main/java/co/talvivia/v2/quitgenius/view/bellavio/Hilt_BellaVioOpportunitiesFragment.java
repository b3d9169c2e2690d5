/*
 * Gives the opportunities fragment a Hilt fragment component. Whichever onAttach runs first wraps
 * the host context and casts the lazily built component to BellaVioOpportunitiesFragmentInjector
 * to inject this fragment. Later attaches reuse the wrapper and skip injection. The wrapped
 * context is what getContext and the cloned inflater expose, and the view model factory is wrapped
 * so the component can supply view models.
 */
package co.talvivia.v2.quitgenius.view.bellavio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bellavio.BellaVioOpportunitiesFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that injects BellaVioOpportunitiesFragment through Hilt on first attach.
 */
public abstract class Hilt_BellaVioOpportunitiesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach; once set it is never rebuilt, so it stays tied to the first
     * activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is made; true keeps getContext non-null
     * after detach.
     */
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BellaVioOpportunitiesFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager exists; the second check inside it
        // stops a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // Reached only while super.getContext() is non-null, since contextInjected can be true
            // only after a wrapper exists.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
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
        // One injection per instance: onAttach(Activity), which Fragment.onAttach(Context) can
        // call, sets the flag first.
        if (!this.injected) {
            this.injected = true;
            ((BellaVioOpportunitiesFragmentInjector) generatedComponent()).inject((BellaVioOpportunitiesFragment) this);
        }
    }

    public Hilt_BellaVioOpportunitiesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper built for a different activity means the fragment was kept across hosts;
        // checkState then throws.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((BellaVioOpportunitiesFragmentInjector) generatedComponent()).inject((BellaVioOpportunitiesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper linked to this fragment, so they can resolve its
        // component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
