/*
 * Ties a fragment to a dependency-injection component: attaching builds a wrapper over the host
 * context and resolves the component once, using a FragmentComponentManager that is created lazily
 * under a lock. From then on getContext, layout inflation and default ViewModel creation go
 * through that wrapper; before the first attach getContext returns null.
 */
package co.talvivia.v2.quitgenius.view.login.sms.phonenumber;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import phonenumberlogininjection.PhoneNumberLoginFragmentInjector;

public abstract class Hilt_PhoneNumberLoginFragment extends QGFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context on attach and handed out by getContext and used by the
     * reattach check.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Stays null until generatedComponent first runs; volatile for the unlocked read there.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; it lets getContext return the
     * wrapper after detach.
     */
    public boolean contextReady;
    /**
     * Shared by both onAttach overloads so the resolve block runs once even when both fire for one
     * attach.
     */
    public boolean injected = false;

    public Hilt_PhoneNumberLoginFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        // Must run before initializeComponentContext, whose wrapper is built from
        // super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            PhoneNumberLoginFragmentInjector injector = (PhoneNumberLoginFragmentInjector) generatedComponent();
            PhoneNumberLoginFragment fragment = (PhoneNumberLoginFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper mComponentContext = this.componentContext;
        // Only checked when a wrapper already exists: its activity must be this one, else
        // IllegalStateException stops the attach.
        Preconditions.checkState(mComponentContext == null || FragmentComponentManager.findActivity(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            PhoneNumberLoginFragmentInjector injector = (PhoneNumberLoginFragmentInjector) generatedComponent();
            PhoneNumberLoginFragment fragment = (PhoneNumberLoginFragment) this;
        }

    }

    @Override
    public final Object generatedComponent() {
        // Fast path skips the lock once the manager exists; the inner check covers a thread that
        // created it while this one waited.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once alongside the wrapper; later calls to this method return early because
            // componentContext is no longer null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Trace: not yet attached gives null; attached gives the wrapper; detached gives the
        // earlier wrapper only when contextReady is true, else null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the delegate for ViewModels the component does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning keeps the inflater's settings but swaps in a wrapped context for views inflated
        // by this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
