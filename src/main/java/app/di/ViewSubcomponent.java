/*
 * Declares the view subcomponent that ViewBindingModule installs. It serves as Hilt's
 * ViewComponent and as a DiaryInitializer, and its builder binds the View passed in as an
 * instance.
 */
package app.di;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import talvobex.DiaryInitializer;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewSubcomponent implements DiaryInitializer, dagger.hilt.android.components.ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface ViewSubcomponentBuilder extends ViewComponentBuilder {
    @Override
    ViewComponentBuilder view(@BindsInstance View view);
  }
}
