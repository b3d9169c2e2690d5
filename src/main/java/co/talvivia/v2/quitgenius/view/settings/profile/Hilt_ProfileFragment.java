/*
 * Abstract base that connects the profile fragment to Hilt injection. Attaching runs initContext
 * to wrap the host context. On the first attach, the generated component is cast to
 * FragmentInjector and injectProfileFragment is called on the ProfileFragment subclass. The
 * injected flag prevents a repeat on later attaches. getContext and onGetLayoutInflater expose
 * Hilt-wrapped contexts, and generatedComponent creates its FragmentComponentManager only on first
 * use.
 */
package co.talvivia.v2.quitgenius.view.settings.profile;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di.FragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProfileFragment extends QGFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until initContext first runs; after that, the same wrapper is returned by every
   * getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * False by default, so getContext returns null while no host context exists; initContext sets it
   * from the host.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so a second attach through either overload does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attachment there is no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Lazily builds the wrapper the first time a context is requested.
    initContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager once, guarded by double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    // The guard means the wrapper and the flag reflect the first context seen; later calls change
    // nothing.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext runs, so a non-null value comes from an earlier attach.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A first attach passes because the wrapper is null. A second attach passes only when the old
    // wrapper resolves to the same activity, so reattaching to another activity throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Called after the check, so a first attach wraps the context it was just given.
    initContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectProfileFragment((ProfileFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // This overload skips the host check made by onAttach(Activity), then wraps and injects the
    // same way.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent())
          .injectProfileFragment((ProfileFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates views through a clone bound to a Hilt wrapper around the original inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
