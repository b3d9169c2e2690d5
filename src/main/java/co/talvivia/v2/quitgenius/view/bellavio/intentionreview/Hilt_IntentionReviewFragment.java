/*
 * Supplies the dependency-injection support that IntentionReviewFragment builds on, on top of
 * QGFragment. generatedComponent lazily creates one FragmentComponentManager and hands out its
 * component, and initContextWrapper wraps the host context once and records the context flag. On
 * the first attach, through either onAttach overload, the component is cast to
 * IntentionReviewRefresher and refresh() is called, guarded by injected. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory then give the subclass the wrapper
 * and Hilt's factories.
 */
package co.talvivia.v2.quitgenius.view.bellavio.intentionreview;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.theme.IntentionReviewRefresher;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IntentionReviewFragment extends QGFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Set to true before refresh() is called, so a later onAttach from either overload skips that
     * step.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only a caller that finds null takes the lock, and the second
        // check inside it stops two racing callers from each creating a manager.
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
        // Runs its body only once, so later calls keep the first wrapper and flag even if the host
        // context has changed.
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
        // The flag becomes true only after a wrapper has been made, so before the first attach
        // this point is never reached and null is returned; after a detach with the flag set, the
        // earlier wrapper is returned.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement IntentionReviewRefresher, or this cast throws
            // ClassCastException.
            IntentionReviewRefresher intentionReviewRefresher = ((IntentionReviewRefresher) generatedComponent());
            IntentionReviewFragment intentionReviewFragment = (IntentionReviewFragment) this;
            intentionReviewRefresher.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get the component-aware wrapper as their
        // context rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must resolve to this same activity; on the first
        // attach there is no wrapper yet, so the check passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            IntentionReviewRefresher intentionReviewRefresher = ((IntentionReviewRefresher) generatedComponent());
            IntentionReviewFragment intentionReviewFragment = (IntentionReviewFragment) this;
            intentionReviewRefresher.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is returned, with the superclass factory passed in as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
