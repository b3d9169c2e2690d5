/*
 * Gives a WebViewFragment access to a Hilt fragment component while injecting no fields. Each
 * onAttach overload builds the context wrapper first, then, on the first attach only, resolves the
 * component and checks its type and the subclass type. The component comes from componentManager,
 * which is created once through double-checked locking on componentManagerLock. The wrapper, the
 * Hilt view-model factory and a cloned inflater replace the plain context, factory and inflater.
 */
package co.talvivia.v2.quitgenius.feature.webview.presentation;

import webview.WebViewInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_WebViewFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guarded by injected so that only the first attach resolves the component; the casts
        // throw if the component or subclass type differs.
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            WebViewInjector injector = (WebViewInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A null wrapper means this is the first attach; otherwise the wrapper must lead back to
        // the same activity, or the precondition fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            WebViewInjector injector = (WebViewInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock-free test skips synchronization once the manager exists, and the repeated test
        // under the lock keeps creation to one instance.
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
        // The wrapper is built only once, and contextAvailable is read from the library flag at
        // that same moment.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the fragment has no host context and the stored flag is false.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory, which still creates any view model that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(

                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater aux = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views get the wrapped context, so they can look up this fragment's component.
        return aux.cloneInContext(FragmentComponentManager.createContextWrapper(aux, this));
    }
}
