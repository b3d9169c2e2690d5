/*
 * Supplies Hilt support to the login screen's QGFragment base. A fragment component is created
 * lazily and shared by both onAttach overloads. Those overloads wrap the host context once and
 * inject once. The context wrapper then stands in for the host context in getContext and in the
 * layout inflater, and view models are built through a factory routed via Hilt. Reattaching to a
 * different activity is refused.
 */
package co.talvivia.v2.quitgenius.view.login;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import logincomponent.LoginFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoginFragment extends QGFragment
    implements GeneratedComponentManager<Object> {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Records the FragmentGetContextFix disabled flag at the moment the wrapper is first built, and
   * decides whether a detached fragment still returns that wrapper.
   */
  public boolean parentContextChecked;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager, double-checked under the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only one FragmentComponentManager is created per fragment, so every caller gets the
          // same component.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Reading super.getContext() here avoids recursion through the overridden getContext, which
      // calls this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // This returns null only when there is no host context and either no wrapper has been built
    // yet or the fix flag read at build time was false.
    if (super.getContext() == null && !parentContextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The injected flag guards against the second of two onAttach callbacks in one attach
    // injecting again.
    if (!injected) {
      {
        injected = true;
        LoginFragmentComponent component =
            ((LoginFragmentComponent) generatedComponent());
        // Hands the component this fragment cast to LoginFragment. The cast throws
        // ClassCastException if some other subclass extends this base.
        component.injectLoginFragment((LoginFragment) this);
      }
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a context wrapped for this fragment, so
    // inflated views resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // Passes when no wrapper exists yet, or when the existing wrapper unwraps to the same
    // activity. Otherwise it throws IllegalStateException with the message below.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    if (!injected) {
      {
        injected = true;
        LoginFragmentComponent component =
            ((LoginFragmentComponent) generatedComponent());
        component.injectLoginFragment((LoginFragment) this);
      }
    }
  }
}
