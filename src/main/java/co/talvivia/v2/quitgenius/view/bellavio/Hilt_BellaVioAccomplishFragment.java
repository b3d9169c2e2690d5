/*
 * Connects the accomplish fragment to a Hilt fragment component. Attach wraps the host context,
 * then casts the lazily built component to BellaVioAccomplishFragmentInjector and injects the
 * fragment. That happens once per instance, because the injected flag is set before the call. From
 * then on getContext and the inflater return the wrapped context, and view models are made by a
 * factory that can consult the component.
 */
package co.talvivia.v2.quitgenius.view.bellavio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bellavio.BellaVioAccomplishFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base that injects BellaVioAccomplishFragment through its Hilt component on first
 * attach.
 */
public abstract class Hilt_BellaVioAccomplishFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first attach from the host context and reused afterwards; initializeContext never
     * replaces it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag at wrapper creation; lets getContext return the
     * wrapper even with no host context.
     */
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BellaVioAccomplishFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; the volatile field makes a finished manager visible
        // to the unlocked first check.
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
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // With a host context present the wrapper is returned, created if needed; with none, null
        // is returned unless contextInjected is true.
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
        // Usually a no-op here, since onAttach(Activity), which Fragment.onAttach(Context) can
        // call, may already have made the wrapper.
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((BellaVioAccomplishFragmentInjector) generatedComponent()).inject((BellaVioAccomplishFragment) this);
        }
    }

    public Hilt_BellaVioAccomplishFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching to an activity other than the one the wrapper was built from fails
        // checkState with an IllegalStateException.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((BellaVioAccomplishFragmentInjector) generatedComponent()).inject((BellaVioAccomplishFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the inflater's context that points back to
        // this fragment, so inflated views can find its component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
