/*
 * Connects a fragment to a dependency-injection component: attaching wraps the host context,
 * lazily builds one FragmentComponentManager and resolves its component once, and getContext,
 * layout inflation and the default ViewModel factory then use that wrapper. getContext returns
 * null until an attach has run, and a lock and the injected flag keep creation and resolution to
 * one run per instance.
 */
package co.talvivia.v2.quitgenius.view.checkin.standard;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checkininjection.CheckInConfirmationFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckInConfirmationFragment extends QGFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Created lazily in generatedComponent; volatile so a reader that skips the lock still sees a
     * fully published reference.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * host context has turned null.
     */
    public boolean contextReady;
    public boolean injected = false;

    public Hilt_CheckInConfirmationFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // With an activity host, super.onAttach above has already run onAttach(Activity), which
        // set the flag, so this block is skipped on that path.
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            CheckInConfirmationFragmentInjector injector = (CheckInConfirmationFragmentInjector) generatedComponent();
            CheckInConfirmationFragment fragment = (CheckInConfirmationFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper mComponentContext = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity or
        // IllegalStateException is thrown; on a first attach componentContext is null and the
        // check passes.
        Preconditions.checkState(mComponentContext == null || FragmentComponentManager.findActivity(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            CheckInConfirmationFragmentInjector injector = (CheckInConfirmationFragmentInjector) generatedComponent();
            CheckInConfirmationFragment fragment = (CheckInConfirmationFragment) this;
        }

    }

    @Override
    public final Object generatedComponent() {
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
            // Reads super.getContext(), because this class's getContext would call back into this
            // method while componentContext is still null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before attach the host is null and contextReady is false, so null comes back; while
        // attached the wrapper comes back; after detach the old wrapper is returned only if
        // contextReady was true.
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
        // The clone carries the wrapped context, so views inflated for this fragment see the same
        // context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
