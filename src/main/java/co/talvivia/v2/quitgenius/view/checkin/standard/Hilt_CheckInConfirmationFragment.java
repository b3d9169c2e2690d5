package co.talvivia.v2.quitgenius.view.checkin.standard;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checkininjection.CheckInConfirmationFragmentInjector;

import gs.d_2;

import hs.h_2;
import hs.m_2;

import js.b_2;
import js.c_2;

/**
 * Base for CheckInConfirmationFragment: all lifecycle hooks here are final, so the subclass cannot
 * reorder attach, context setup or component creation.
 */
public abstract class Hilt_CheckInConfirmationFragment extends QGFragment implements b_2 {
    public m_2 componentContext;
    public volatile h_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    public Hilt_CheckInConfirmationFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Setting the flag before resolving means repeated onAttach calls resolve the component
        // only once per instance.
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            CheckInConfirmationFragmentInjector injector = (CheckInConfirmationFragmentInjector) a();
            CheckInConfirmationFragment fragment = (CheckInConfirmationFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 mComponentContext = this.componentContext;
        // A second attach must reuse the Activity already wrapped in componentContext; a retained
        // fragment re-attached to a new Activity fails this check instead of keeping the old one.
        c_2.a(mComponentContext == null || h_2.c(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            CheckInConfirmationFragmentInjector injector = (CheckInConfirmationFragmentInjector) a();
            CheckInConfirmationFragment fragment = (CheckInConfirmationFragment) this;
        }

    }

    @Override
    public final Object a() {
        // Double-checked locking: the field is volatile, so a thread that sees it non-null also
        // sees a fully built instance, and only one instance is ever created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }

        return this.generatedComponentManager.a();
    }

    public final void initializeComponentContext() {
        // Built once per fragment instance; later attaches keep the first wrapper and the first
        // contextReady value.
        if (this.componentContext == null) {
            this.componentContext = new m_2(super.getContext(), this);
            this.contextReady = ds.b_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only before the first attach has recorded a ready context; once
        // contextReady is true, the wrapper is returned even while super.getContext() is null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper built from this fragment, so views inflated here
        // see that wrapper as their context.
        return inflater.cloneInContext(new m_2(inflater, this));
    }
}
