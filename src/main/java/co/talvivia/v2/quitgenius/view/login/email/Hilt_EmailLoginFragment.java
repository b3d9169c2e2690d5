/*
 * Hooks a fragment into a dependency-injection component by wrapping its host context on attach
 * and resolving its component once through a lazily created FragmentComponentManager. The wrapper
 * then backs getContext and the layout inflater, and the default ViewModel factory is routed
 * through DefaultViewModelFactories. An attach must happen before getContext can return anything.
 */
package co.talvivia.v2.quitgenius.view.login.email;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import emaillogininjection.EmailLoginFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmailLoginFragment extends QGFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper over the host context, built on the first attach and kept for the life of the
     * instance, since nothing here clears it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextReady;
    /**
     * Set before resolving, so whichever onAttach overload runs first does the work and the other
     * skips it.
     */
    public boolean injected = false;

    public Hilt_EmailLoginFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            EmailLoginFragmentInjector injector = (EmailLoginFragmentInjector) generatedComponent();
            EmailLoginFragment fragment = (EmailLoginFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        // The superclass runs first so that super.getContext() is available for building the
        // wrapper below.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper mComponentContext = this.componentContext;
        // Rejects a reattach to a different activity with IllegalStateException; a repeat attach
        // to the same activity, or a first one with no wrapper yet, passes.
        Preconditions.checkState(mComponentContext == null || FragmentComponentManager.findActivity(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            EmailLoginFragmentInjector injector = (EmailLoginFragmentInjector) generatedComponent();
            EmailLoginFragment fragment = (EmailLoginFragment) this;
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check under the lock ensures only one manager is
        // ever constructed, even if generatedComponent() races across threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Every call after the first reuses the same manager and asks it for the fragment's
        // component.
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is first built, so the value stays fixed for this
            // instance afterwards.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Example: a fresh instance has no host and contextReady is false, so null; once attached
        // the host is non-null and the wrapper is built or reused.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed as the delegate that
        // DefaultViewModelFactories wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is bound to a wrapper, so inflated views get a component-aware
        // context rather than the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
