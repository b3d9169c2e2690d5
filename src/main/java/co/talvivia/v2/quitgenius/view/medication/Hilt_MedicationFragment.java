/*
 * Adds Hilt injection to a fragment base by wrapping its context, injecting it once on attach, and
 * routing layout inflation and ViewModel creation through Hilt. Both onAttach overloads build the
 * context wrapper and cast generatedComponent to the fragment injector. getContext and
 * onGetLayoutInflater then hand out that wrapper instead of the raw host context, and the injected
 * flag is shared by both overloads.
 */
package co.talvivia.v2.quitgenius.view.medication;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import medicationhilt.MedicationFragmentInjector;

public abstract class Hilt_MedicationFragment extends QGFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Built once by initContextWrapper from the host context and reused on every later call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix flag is disabled; getContext uses this to decide
            // whether to return the wrapper when the host context is null.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, the host context is null and contextChecked is false, so this
        // returns null rather than a wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, the framework's onAttach(Context) calls onAttach(Activity), which
        // injects first; injected is then true below and injection is skipped.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MedicationFragmentInjector) generatedComponent())
                    .injectMedicationFragment((MedicationFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper currentWrapper = contextWrapper;
        // Fails with this message if a wrapper already exists for a different activity, which
        // happens when one fragment instance is attached to a new host.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MedicationFragmentInjector) generatedComponent()).injectMedicationFragment((MedicationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see the Hilt context wrapper, not the plain host
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
