package co.talvivia.v2.quitgenius.view.login.sms.phonenumber;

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

import phonenumberlogininjection.PhoneNumberLoginFragmentInjector;

/**
 * Base for PhoneNumberLoginFragment: every lifecycle override is final, so the subclass inherits
 * this attach and component setup order unchanged.
 */
public abstract class Hilt_PhoneNumberLoginFragment extends QGFragment implements b_2 {
    public m_2 componentContext;
    public volatile h_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextReady;
    public boolean injected = false;

    public Hilt_PhoneNumberLoginFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Set before resolving, so a second onAttach call does not resolve the component again.
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            PhoneNumberLoginFragmentInjector injector = (PhoneNumberLoginFragmentInjector) a();
            PhoneNumberLoginFragment fragment = (PhoneNumberLoginFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        m_2 mComponentContext = this.componentContext;
        // Rejects a second attach to a different Activity than the one already wrapped, since a
        // retained fragment would otherwise keep the earlier wrapper.
        c_2.a(mComponentContext == null || h_2.c(mComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the fragment's component; nothing is injected into the fragment itself.
            PhoneNumberLoginFragmentInjector injector = (PhoneNumberLoginFragmentInjector) a();
            PhoneNumberLoginFragment fragment = (PhoneNumberLoginFragment) this;
        }

    }

    @Override
    public final Object a() {
        // The outer check avoids locking once set; the inner check under the lock stops two
        // threads each creating a manager.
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
        // Initialised lazily and only once; getContext() may also trigger this path after the
        // first attach.
        if (this.componentContext == null) {
            this.componentContext = new m_2(super.getContext(), this);
            this.contextReady = ds.b_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only before the first attach has set contextReady; from then on the wrapper
        // is returned regardless of super.getContext().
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
        // The returned inflater is a clone bound to a wrapper of this fragment, not the parent
        // inflater itself.
        return inflater.cloneInContext(new m_2(inflater, this));
    }
}
