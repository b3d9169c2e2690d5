package co.talvivia.v2.quitgenius.view.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import authentication.AuthenticationInjector;

import components.GeneratedComponentHolder;
import components.StateChecks;

import contexts.ContextChecks;
import viewmodels.ViewModelFactories;

import componentmanagers.FragmentComponentLocator;
import componentmanagers.ComponentContextWrapper;

/**
 * Base class for the authentication fragment. It keeps a component-aware context wrapper and
 * checks the component type on the first attach.
 */
public abstract class Hilt_AuthenticationFragment extends Fragment implements GeneratedComponentHolder {
    public ComponentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentLocator componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes first, because the component locator finds the activity through
        // getContext().
        ensureComponentContext();
        // One flag covers both onAttach overloads, so the casts run only once per instance.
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
        ComponentContextWrapper contextWrapper = componentContext;
        // Attaching again is allowed only to the same activity, since the wrapper holds the first
        // one.
        StateChecks.checkState(contextWrapper == null || FragmentComponentLocator.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Double-checked locking; the volatile field makes the unsynchronized first read sound.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentLocator(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Built once; a detached fragment keeps its old wrapper rather than rebuilding it over a
        // null context.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextAvailable = ContextChecks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when detached and no wrapper was created over a host context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(

                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater aux = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through this inflater get the wrapper as their context.
        return aux.cloneInContext(new ComponentContextWrapper(aux, this));
    }
}
