package app.di;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import talvobex.DiaryInitializer;
import components.ViewSubcomponentBase;
import builders.ViewBuilderBase;
import generated.GeneratedComponent;

/**
 * A subcomponent with no modules of its own. The only instance it receives is the View given to
 * its builder.
 */
@Subcomponent
public abstract class ViewSubcomponent implements DiaryInitializer, ViewSubcomponentBase, GeneratedComponent {
  /**
   * The builder must get a View before build. Callers see only the base builder type.
   */
  @Subcomponent.Builder
  public interface ViewSubcomponentBuilder extends ViewBuilderBase {
    @Override
    ViewBuilderBase setView(@BindsInstance View view);
  }
}
