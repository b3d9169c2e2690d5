/*
 * Gives the check-in input fragment its Hilt wiring: a component built lazily on first request, a
 * context wrapper handed out in place of the host context, and a one-time injection on attach.
 * Both onAttach overloads build the wrapper before fetching the component, so injection always
 * sees the wrapped context, and the injected flag stops the other overload from injecting again.
 */
package co.talvivia.quitgenius.view.checkin.standard;

import ai.talvivia.common.base.QGFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import keyboard.CheckInInputComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CheckInInputFragment extends QGFragment implements GeneratedComponentManager<Object> {
  /**
   * Created at most once under componentLock; volatile so a thread that sees it non-null also sees
   * it fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHiltContext;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: the unsynchronized null test skips the lock once the manager exists,
   * and the inner test stops two racing threads from each creating one.
   */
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

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the get-context fix flag is disabled, and getContext then keeps returning the
      // wrapper even after the host context is gone.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach hasHiltContext is still false, so this returns null; after detach it
    // returns null only if the fix flag was enabled.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Set before injecting so a later onAttach call, through either overload, does not inject a
    // second time.
    if (!injected) {
      injected = true;
      CheckInInputComponent injector = (CheckInInputComponent) generatedComponent();
      CheckInInputFragment fragment = (CheckInInputFragment) this;
      injector.run();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CheckInInputComponent injector = (CheckInInputComponent) generatedComponent();
      CheckInInputFragment fragment = (CheckInInputFragment) this;
      injector.run();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
