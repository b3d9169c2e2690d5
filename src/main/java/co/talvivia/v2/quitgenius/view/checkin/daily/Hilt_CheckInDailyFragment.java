/*
 * Connects a CheckInDailyFragment, which builds on QGFragment, to a Hilt fragment component
 * without injecting fields. On attach through either overload, the QGFragment attach runs, the
 * component context wrapper is built once, and the first attach alone fetches the component and
 * casts it and this to their expected types. componentManager is created lazily with
 * double-checked locking and reused after that. getContext, the view-model factory and the
 * inflater return versions that can reach the component.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checkindaily.CheckInDailyInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CheckInDailyFragment extends QGFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents repeat lookups when onAttach runs again for the same instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            CheckInDailyInjector injector = (CheckInDailyInjector) generatedComponent();
            CheckInDailyFragment fragment = (CheckInDailyFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // There is no wrapper on the first attach; after that, the wrapper must resolve to the
        // same activity or the precondition fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            CheckInDailyInjector injector = (CheckInDailyInjector) generatedComponent();
            CheckInDailyFragment fragment = (CheckInDailyFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is fast once the manager exists, and the locked recheck keeps racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Creates the wrapper once around the host context and saves the library flag that
            // getContext consults.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when the host context is null and the saved flag is false; otherwise it
        // gives the wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The QGFragment default factory handles any view model that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(

                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater aux = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper per call lets views inflated here reach this fragment's component.
        return aux.cloneInContext(FragmentComponentManager.createContextWrapper(aux, this));
    }
}
