/*
 * Hilt wiring for the announcement dialog: the component is built lazily and once, getContext
 * hands out a wrapper around the host context, and on attach the dialog is injected a single time.
 * Either onAttach overload creates the wrapper before fetching the component and guards injection
 * with the injected flag, so whichever runs first injects and the other skips.
 */
package co.talvivia.v2.quitgenius.view.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import commoninjection.AnnouncementDialogFragmentGen_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AnnouncementDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHiltContext;

  /**
   * Volatile and created under componentLock, so concurrent first calls to generatedComponent
   * share one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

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
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before the first attach, since hasHiltContext starts false; after detach it
    // stays non-null only when the fix flag is disabled.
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
    if (!injected) {
      injected = true;
      AnnouncementDialogFragmentGen_GeneratedInjector injector = (AnnouncementDialogFragmentGen_GeneratedInjector) generatedComponent();
      AnnouncementDialogFragment fragment = (AnnouncementDialogFragment) this;
      injector.injectAnnouncementDialogFragment();
    }
  }

  /**
   * Clones the inflater with a Hilt wrapper around its context so views inflated for this dialog
   * resolve dependencies through it.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists from an earlier attach, its activity must be the one now passed
    // in; otherwise the check fails with the message below, because a retained fragment would keep
    // the old activity's context.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AnnouncementDialogFragmentGen_GeneratedInjector injector = (AnnouncementDialogFragmentGen_GeneratedInjector) generatedComponent();
      AnnouncementDialogFragment fragment = (AnnouncementDialogFragment) this;
      injector.injectAnnouncementDialogFragment();
    }
  }

  /**
   * Hilt's fragment factory is built around the default factory passed in, which it delegates to.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
