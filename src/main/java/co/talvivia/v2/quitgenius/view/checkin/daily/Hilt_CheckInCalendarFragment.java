/*
 * Supplies CheckInCalendarFragment's dependency-injection setup on top of QGFragment.
 * generatedComponent lazily creates one FragmentComponentManager, and initContextWrapper wraps the
 * host context once and stores the context flag. At the first attach, whichever onAttach overload
 * runs first, the component is cast to CheckInCalendarFragmentComponent and
 * injectCheckInCalendarFragment() is called, with injected keeping this to a single run.
 * getContext, onGetLayoutInflater and the ViewModel factory then use the wrapper and Hilt's
 * factories.
 */
package co.talvivia.v2.quitgenius.view.checkin.daily;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.checkin.subscriptions.CheckInCalendarFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CheckInCalendarFragment extends QGFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the null check made without the lock sees a manager that has been fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Becomes true before the component call, so a second onAttach on this instance skips
     * injection even if the first call failed.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the inner check means concurrent
        // first callers still create just one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Wrapper and flag are set on the first call only; later calls, even with a new host
        // context, change neither.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context, report none unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With no host context this runs only if the flag is true, and the flag is written only
        // beside the wrapper, so before any attach the method returns null and after a detach it
        // returns the stored wrapper.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements
            // CheckInCalendarFragmentComponent.
            CheckInCalendarFragmentComponent checkInCalendarFragmentComponent = ((CheckInCalendarFragmentComponent) generatedComponent());
            CheckInCalendarFragment checkInCalendarFragment = (CheckInCalendarFragment) this;
            checkInCalendarFragmentComponent.injectCheckInCalendarFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives new views the component-aware wrapper, built from the
        // inflater, as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A second attach must reach the same activity as the existing wrapper; the first attach
        // has no wrapper, so it passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            CheckInCalendarFragmentComponent checkInCalendarFragmentComponent = ((CheckInCalendarFragmentComponent) generatedComponent());
            CheckInCalendarFragment checkInCalendarFragment = (CheckInCalendarFragment) this;
            checkInCalendarFragmentComponent.injectCheckInCalendarFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, given the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
