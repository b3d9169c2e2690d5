/*
 * Gives a fragment access to a dependency-injection component: the first attach wraps the host
 * context and resolves the component through a FragmentComponentManager created once under a lock.
 * getContext, the layout inflater and the default ViewModel factory are then all served from that
 * wrapper, and getContext yields null before any attach.
 */
package co.talvivia.v2.quitgenius.view.login.sms.code;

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

import smscodelogininjection.SMSCodeLoginFragmentInjector;

public abstract class Hilt_SMSCodeLoginFragment extends QGFragment implements GeneratedComponentManager<Object> {
    /**
     * Component-aware wrapper around the host context; getContext returns this instead of the raw
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Used only by generatedComponent, while creating the manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Decides whether getContext keeps answering with the wrapper once the host context has become
     * null.
     */
    public boolean contextReady;
    public boolean injected = false;

    public Hilt_SMSCodeLoginFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // For an activity host, super.onAttach(context) has already called onAttach(Activity), so
        // injected is true and this block is skipped.
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            SMSCodeLoginFragmentInjector injector = (SMSCodeLoginFragmentInjector) generatedComponent();
            SMSCodeLoginFragment fragment = (SMSCodeLoginFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper mComponentContext = this.componentContext;
        // A wrapper from a previous attach must map back to this activity, otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(mComponentContext == null || FragmentComponentManager.findActivity(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            SMSCodeLoginFragmentInjector injector = (SMSCodeLoginFragmentInjector) generatedComponent();
            SMSCodeLoginFragment fragment = (SMSCodeLoginFragment) this;
        }

    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test keeps later calls off the lock; the locked test stops two racing
        // threads from each building a manager.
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
            // Built from super.getContext(); this class's getContext would re-enter this method
            // while componentContext is still null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host and contextReady is false; every other case
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around itself, so views it inflates get a
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
