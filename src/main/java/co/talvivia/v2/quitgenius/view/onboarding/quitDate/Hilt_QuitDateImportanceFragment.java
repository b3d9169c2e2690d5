/*
 * Supplies QuitDateImportanceFragment's dependency injection and a fragment-scoped context. On
 * attach, ensureContextWrapper wraps the base context once, and the component from a lazily built
 * FragmentComponentManager is cast to FragmentInjector to inject the fragment a single time.
 * Afterwards getContext returns that wrapper, and onGetLayoutInflater clones the inflater around a
 * fresh wrapper. The ViewModel factory is wrapped so that Hilt view models are resolved.
 */
package co.talvivia.v2.quitgenius.view.onboarding.quitDate;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.FragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_QuitDateImportanceFragment extends QGFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureContextWrapper call and reused after that; getContext gives
     * callers this object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled as read when the wrapper was
     * made, and decides what getContext returns after detach.
     */
    public boolean directBootAware;

    /**
     * volatile publishes the manager safely to threads that read it without taking
     * componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The first null test skips locking after setup, and the second, under the lock, ensures
        // that only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * No-op once a wrapper exists, so later base-context changes are not picked up here.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            directBootAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached (super context null) with the flag false gives null. With the flag
        // true the wrapper already exists, because the flag is only set beside it, so the old
        // wrapper is returned.
        if (super.getContext() == null && !directBootAware) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first gives ensureContextWrapper a non-null base context to wrap.
        super.onAttach(context);
        ensureContextWrapper();
        // Guarded because this overload and onAttach(Activity) may both run; without it the
        // fragment would be injected twice.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectQuitDateImportanceFragment((QuitDateImportanceFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the returned clone get a wrapper bound to this fragment instead
        // of the bare activity context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper so that a wrapper from a previous attach can be
        // compared.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper already exists for a different activity; the first attach, with the
        // wrapper null, always passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectQuitDateImportanceFragment((QuitDateImportanceFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes Hilt view models to Hilt's factory and leaves the rest to the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
