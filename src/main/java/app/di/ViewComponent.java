package app.di;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import builders.ViewComponentBuilderBase;
import generated.GeneratedComponent;

/**
 * A subcomponent with no modules. Its builder needs only a View.
 */
@Subcomponent
public abstract class ViewComponent implements GeneratedComponent {
  /**
   * Build fails if setView was never called.
   */
  @Subcomponent.Builder
  public interface ViewComponentBuilder extends ViewComponentBuilderBase {
    @Override
    ViewComponentBuilderBase setView(@BindsInstance View view);
  }
}
