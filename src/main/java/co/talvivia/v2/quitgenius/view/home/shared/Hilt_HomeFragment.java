/*
 * Sets up HomeFragment for Hilt. When the fragment attaches, either onAttach overload wraps the
 * host context and then injects through HomeFragmentInjector.injectHome, at most once per
 * instance. After that, getContext and the layout inflater hand out the wrapper instead of the raw
 * host context. generatedComponent creates the fragment component manager lazily under
 * componentLock. The ViewModel factory is routed through Hilt.
 */
package co.talvivia.v2.quitgenius.view.home.shared;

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

import app.callbacks2.HomeFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HomeFragment extends QGFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextWrapperAttached;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only once. Both callers run it after super.onAttach, so super.getContext()
   * is the host. contextWrapperAttached stores whether the get-context fix is disabled.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, super.getContext() is null. With the fix enabled this returns null. With the
    // fix disabled, the wrapper from the first attach keeps being returned, and initContextWrapper
    // changes nothing.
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
    // Both onAttach overloads can run for a single attach, so this flag keeps injection to one
    // run.
    if (!injected) {
        injected = true;
        ((HomeFragmentInjector)generatedComponent()).injectHome((HomeFragment) this);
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
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, for
    // example when the same fragment instance is attached to a new host.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
        injected = true;
        ((HomeFragmentInjector)generatedComponent()).injectHome((HomeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
