/*
 * Connects the success screen, a QGFragment, to a Hilt fragment component. The first onAttach to
 * run wraps the host context, builds the component manager on demand and injects the fragment
 * through BellaVioSuccessFragmentInjector. After that, the injected flag turns later attaches into
 * context checks only. getContext and the inflater expose the wrapped context, and view models are
 * made by a factory that can draw on the component.
 */
package co.talvivia.v2.quitgenius.view.bellavio;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bellavio.BellaVioSuccessFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * QGFragment base that injects BellaVioSuccessFragment through Hilt on first attach; it offers
 * no layout-id constructor.
 */
public abstract class Hilt_BellaVioSuccessFragment extends QGFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent; volatile so the unlocked null check sees a manager
     * built by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Built from the host context on first attach and kept; getContext returns it instead of the
     * raw context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; if true, getContext still returns
     * the wrapper when no host is attached.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // Worked case: while attached, super.getContext() is non-null, so the wrapper is returned;
        // once detached with contextInjected false, the result is null.
        if (super.getContext() != null || this.contextInjected) {
            initializeContext();
            context = this.contextWrapper;
        } else {
            context = null;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Usually already true: Fragment.onAttach(Context) can call onAttach(Activity), which
        // injects first.
        if (!this.injected) {
            this.injected = true;
            ((BellaVioSuccessFragmentInjector) generatedComponent()).inject((BellaVioSuccessFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // On a repeat attach the wrapper still names the first activity; any other activity fails
        // checkState.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((BellaVioSuccessFragmentInjector) generatedComponent()).inject((BellaVioSuccessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context links back to this fragment so inflated views can reach
        // its component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
