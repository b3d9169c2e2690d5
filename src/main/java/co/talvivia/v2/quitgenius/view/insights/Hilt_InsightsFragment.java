/*
 * Sets up InsightsFragment for Hilt. Attaching wraps the host context in a fragment context
 * wrapper and then injects the fragment once through FragmentInjector.injectInsightsFragment.
 * getContext returns the wrapper, and inflaters are cloned onto a wrapper of their own. The
 * component manager is built once under componentLock, and ViewModels come from Hilt's fragment
 * factory.
 */
package co.talvivia.v2.quitgenius.view.insights;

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

public abstract class Hilt_InsightsFragment extends QGFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextWrapperAttached;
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
    // Returns null only when there is no host and the wrapper is not kept. If the fix is disabled,
    // the stored wrapper outlives detachment.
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
    // The flag is set before the injector call. Whichever overload runs second sees true and skips
    // injection.
    if (!injected) {
        injected = true;
        ((FragmentInjector)generatedComponent()).injectInsightsFragment((InsightsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapping this fragment, so views inflated from it can reach the
    // fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against reuse on another host. A wrapper tied to activity A makes attaching to
    // activity B fail here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
        injected = true;
        ((FragmentInjector)generatedComponent()).injectInsightsFragment((InsightsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
