/*
 * Declares an empty view-scoped subcomponent. Its builder takes a View as a bound instance, so
 * bindings inside it could inject that view. It adds no entry points of its own.
 */
package app.di;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewComponent implements GeneratedComponent {
  @Subcomponent.Builder
  public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewComponentBuilder view(@BindsInstance View view);
  }
}
