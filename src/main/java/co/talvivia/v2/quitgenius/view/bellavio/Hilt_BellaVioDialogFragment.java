/*
 * Bottom sheet dialog base joined to a Hilt fragment component. Each attach path wraps the host
 * context. Only on the first pass does it read BellaVioHost from the lazily built component and
 * call finish, after casting this to BellaVioDialogFragment. getContext and the inflater serve the
 * wrapped context, and view models come from a component-aware factory. Unlike the other fragment
 * bases here, onAttach(Context) is not final, so a subclass override that skips super also skips
 * this work.
 */
package co.talvivia.v2.quitgenius.view.bellavio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bellavio.BellaVioHost;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Bottom sheet dialog base; on first attach it fetches BellaVioHost from the component and calls
 * finish on it.
 */
public abstract class Hilt_BellaVioDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, created once by initializeContext and kept across later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flag from FragmentGetContextFix; when true, getContext keeps handing out the wrapper after
     * the host context goes null.
     */
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BellaVioDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Two threads may both see null; the locked recheck means only the first one builds the
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context;
        // Example: after detach super.getContext() is null; with contextInjected false this
        // returns null, with it true the earlier wrapper.
        if (super.getContext() != null || this.contextInjected) {
            initializeContext();
            context = this.contextWrapper;
        } else {
            context = null;
        }
        return context;
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Normally already true here, because super.onAttach(context) can route through
        // onAttach(Activity), which does the first pass.
        if (!this.injected) {
            this.injected = true;
            BellaVioHost host = (BellaVioHost) generatedComponent();
            // Fails fast if this is not a BellaVioDialogFragment.
            BellaVioDialogFragment fragment = (BellaVioDialogFragment) this;
            host.finish();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater's and points to this fragment, so inflated views
        // can reach its component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public Hilt_BellaVioDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Compares the activity behind the existing wrapper with the new one; a mismatch makes
        // checkState throw IllegalStateException with the given message.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            BellaVioHost host = (BellaVioHost) generatedComponent();
            // Fails fast if this is not a BellaVioDialogFragment.
            BellaVioDialogFragment fragment = (BellaVioDialogFragment) this;
            host.finish();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
