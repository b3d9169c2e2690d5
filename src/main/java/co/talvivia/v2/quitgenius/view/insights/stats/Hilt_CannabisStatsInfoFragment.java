/*
 * Sets up CannabisStatsInfoFragment for Hilt. Attaching creates a context wrapper from the host,
 * checks that a reattach stays on the same activity, and injects once through
 * FragmentInjector.injectCannabisStatsInfoFragment. The wrapper then backs getContext and layout
 * inflation. The component manager is built lazily under componentLock, and the ViewModel factory
 * is routed through Hilt.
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

public abstract class Hilt_CannabisStatsInfoFragment extends QGFragment
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextWrapperAttached;
  /**
   * Volatile because it is read outside the lock in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Having no host context and no kept wrapper means null. A kept wrapper is returned even after
    // detachment.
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
    // Guarded so the two onAttach overloads, which may both run for one attach, do not inject
    // twice.
    if (!injected) {
        injected = true;
        ((FragmentInjector)generatedComponent()).injectCannabisStatsInfoFragment((CannabisStatsInfoFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, because the wrapper is null, and on reattach to the
    // same activity. Any other activity throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
        injected = true;
        ((FragmentInjector)generatedComponent()).injectCannabisStatsInfoFragment((CannabisStatsInfoFragment) this);
    }
  }

  /**
   * Hilt's fragment factory handles the ViewModels it knows and delegates the rest to the
   * superclass factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
