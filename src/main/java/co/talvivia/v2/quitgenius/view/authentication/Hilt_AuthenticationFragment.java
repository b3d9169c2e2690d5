/*
 * Connects an AuthenticationFragment to a Hilt fragment component but injects nothing into it.
 * Attaching through either onAttach overload builds the component context wrapper and, once per
 * instance, fetches the component and casts it and this to the expected types. componentManager is
 * created lazily under componentManagerLock and then reused for every lookup. Context, view-model
 * factory and inflater requests return component-aware objects instead of the plain fragment ones.
 */
package co.talvivia.v2.quitgenius.view.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import authentication.AuthenticationInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_AuthenticationFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so that later attaches skip the component lookup and casts.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Only the first attach performs the lookup, and a mismatched component or subclass throws
        // at the cast.
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            AuthenticationInjector injector = (AuthenticationInjector) generatedComponent();
            AuthenticationFragment fragment = (AuthenticationFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet, or when the existing wrapper still resolves to this
        // activity; reattaching to another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            AuthenticationInjector injector = (AuthenticationInjector) generatedComponent();
            AuthenticationFragment fragment = (AuthenticationFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock after creation, and the inner
        // check prevents a second manager when two threads race.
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
        // Builds the wrapper once around the host context and records the library flag that
        // getContext uses later.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the recorded flag is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not supply fall back to the standard factory passed in as the
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(

                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater aux = super.onGetLayoutInflater(savedInstanceState);

        // Each clone carries a new wrapper, so inflated views can reach the component.
        return aux.cloneInContext(FragmentComponentManager.createContextWrapper(aux, this));
    }
}
