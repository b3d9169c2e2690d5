/*
 * Attaches a Hilt fragment component to a CheckInCalendarFragment built on QGFragment, with no
 * fields injected. Either onAttach overload runs the QGFragment attach first, builds the component
 * context wrapper, and on the first attach only resolves the component and checks its type and the
 * subclass type. The component is held by componentManager, which is created lazily once under a
 * lock. Context, view-model factory and inflater lookups return component-aware versions.
 */
package co.talvivia.v2.quitgenius.view.checkin.calendar;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checkincalendar.CheckInCalendarInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CheckInCalendarFragment extends QGFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs before the wrapper is built, so super.getContext() holds the
        // host context at that point.
        super.onAttach(context);
        ensureComponentContext();
        // The flag keeps the lookup and casts to the first attach; a wrong component or subclass
        // type throws here.
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            CheckInCalendarInjector injector = (CheckInCalendarInjector) generatedComponent();
            CheckInCalendarFragment fragment = (CheckInCalendarFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A first attach passes with no wrapper; a later one passes only if the wrapper still
        // resolves to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            CheckInCalendarInjector injector = (CheckInCalendarInjector) generatedComponent();
            CheckInCalendarFragment fragment = (CheckInCalendarFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the repeated check inside the lock together ensure at most one
        // manager per fragment.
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
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and contextAvailable is false;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory delegates to the QGFragment default factory for any view model it does
        // not provide.
        return DefaultViewModelFactories.getFragmentFactory(

                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater aux = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater with a fresh wrapper on every call so inflated views can reach the
        // component.
        return aux.cloneInContext(FragmentComponentManager.createContextWrapper(aux, this));
    }
}
