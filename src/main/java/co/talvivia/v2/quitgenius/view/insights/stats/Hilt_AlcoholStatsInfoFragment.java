/*
 * Sets up AlcoholStatsInfoFragment for Hilt. Both onAttach overloads first call the superclass,
 * then build the context wrapper once, then inject once through
 * FragmentInjector.injectAlcoholStatsInfoFragment. getContext and inflated views see that wrapper.
 * The component manager is lazily created with double-checked locking, and the ViewModel factory
 * defers to Hilt first.
 */
package co.talvivia.v2.quitgenius.view.insights.stats;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.FragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AlcoholStatsInfoFragment extends QGFragment
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextWrapperAttached;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Does nothing once a wrapper exists. That keeps the first host context even when several attach
   * callbacks call it.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment with the fix enabled reports no context. Otherwise the existing wrapper
    // is returned.
    if (super.getContext() == null && !contextWrapperAttached) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Injection happens at most once for the lifetime of this instance, however many times it is
    // attached.
    if (!injected) {
        injected = true;
        ((FragmentInjector)generatedComponent()).injectAlcoholStatsInfoFragment((AlcoholStatsInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a new wrapper, so the fragment's own inflater is left unchanged.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
        injected = true;
        ((FragmentInjector)generatedComponent()).injectAlcoholStatsInfoFragment((AlcoholStatsInfoFragment) this);
    }
  }

  /**
   * ViewModels that Hilt does not know fall back to the fragment's default factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
