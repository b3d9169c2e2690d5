package co.talvivia.v2.quitgenius.view.login.sms.code;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import gs.d_2;

import hs.h_2;
import hs.m_2;

import js.b_2;
import js.c_2;

import smscodelogininjection.SMSCodeLoginFragmentInjector;

/**
 * Base for SMSCodeLoginFragment: final lifecycle overrides fix the order of attach, context setup
 * and component creation for the subclass.
 */
public abstract class Hilt_SMSCodeLoginFragment extends QGFragment implements b_2 {
    public m_2 componentContext;
    public volatile h_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    public Hilt_SMSCodeLoginFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guarded so the component is resolved only once, whichever onAttach overload runs first.
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            SMSCodeLoginFragmentInjector injector = (SMSCodeLoginFragmentInjector) a();
            SMSCodeLoginFragment fragment = (SMSCodeLoginFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 mComponentContext = this.componentContext;
        // A repeated attach with a different Activity than the one in componentContext fails here,
        // which rules out retaining this fragment.
        c_2.a(mComponentContext == null || h_2.c(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            SMSCodeLoginFragmentInjector injector = (SMSCodeLoginFragmentInjector) a();
            SMSCodeLoginFragment fragment = (SMSCodeLoginFragment) this;
        }

    }

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field: concurrent callers share one manager
        // instance and never see a half-built one.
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
        // Executes only when componentContext is null, so the first attach determines both the
        // wrapper and contextReady.
        if (this.componentContext == null) {
            this.componentContext = new m_2(super.getContext(), this);
            this.contextReady = ds.b_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null; after contextReady is set, the wrapper is
        // returned even when super.getContext() is null.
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
        // Views inflated here get a context wrapping this fragment, through a clone of the parent
        // inflater.
        return inflater.cloneInContext(new m_2(inflater, this));
    }
}
