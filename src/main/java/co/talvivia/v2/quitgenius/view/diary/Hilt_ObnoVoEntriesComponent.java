/*
 * Sets up ObnoVoEntriesComponent as a ConstraintLayout. While it is being constructed, it fetches
 * its Hilt view component and calls initialize on it, after casting it to DiaryInitializer.
 */
package co.talvivia.v2.quitgenius.view.diary;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import talvobex.DiaryInitializer;

public abstract class Hilt_ObnoVoEntriesComponent extends ConstraintLayout
    implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_ObnoVoEntriesComponent(Context context) {
    super(context);
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException if the view's component does not implement
      // DiaryInitializer.
      DiaryInitializer initializer = (DiaryInitializer) generatedComponent();
      ObnoVoEntriesComponent component = (ObnoVoEntriesComponent) this;
      initializer.initialize();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created on the first call, with no lock and no volatile field, unlike the
    // activity and fragment bases.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
