/*
 * Attaches a Hilt fragment component to the fragment and fills the CareConnectFragment subclass's
 * fields from it. Either onAttach overload builds the component context wrapper once, then inject
 * creates the component lazily through the double-checked componentManager and copies objects from
 * the app component's providers. After that, getContext, the view-model factory and the layout
 * inflater hand out component-aware versions, so views and view models can reach the same
 * component.
 */
package ai.talvivia.pelago.feature.careconnect.presentation;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import careconnect.CareConnectGeneratedComponent;

import session.SessionStore;
import executors.ExecutorProvider;
import app.di.AppComponent;
import di.CareConnectComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import presenters.CareConnectPresenter;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_CareConnectFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // still resolves to this same activity; any other activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock stops two threads that both passed the first test
        // from each creating a manager.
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

    public final void inject() {
        // The flag makes repeated onAttach calls inject only once. legacyNavigator gets a new
        // CareConnectPresenter, and the other two fields come from the app component's providers.
        if (!injected) {
            injected = true;
            CareConnectGeneratedComponent injector = (CareConnectGeneratedComponent) generatedComponent();
            CareConnectFragment fragment = (CareConnectFragment) this;
            CareConnectComponent component = (CareConnectComponent) injector;
            fragment.legacyNavigator = new CareConnectPresenter();
            AppComponent appComponent = component.appComponent;
            fragment.navigator = (SessionStore) appComponent.sessionStoreProvider.get();
            fragment.viewModelFactory = (ExecutorProvider) appComponent.executorProviderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the stored flag is false; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the standard factory as the delegate, so view models that Hilt does not supply
        // are still created the usual way.
        return DefaultViewModelFactories.getFragmentFactory(

                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater aux = super.onGetLayoutInflater(savedInstanceState);

        // Each call clones the inflater with a fresh wrapper so that inflated views can reach this
        // fragment's component.
        return aux.cloneInContext(FragmentComponentManager.createContextWrapper(aux, this));
    }
}
