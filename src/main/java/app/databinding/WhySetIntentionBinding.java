/*
 * Declares a binding with no view fields that holds only the WhySetIntentionViewModel; a concrete
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.intention.WhySetIntentionViewModel;

public abstract class WhySetIntentionBinding extends ViewDataBinding {
  @Bindable
  protected WhySetIntentionViewModel mViewModel;

  public WhySetIntentionBinding(Object _bindingComponent, View _root) {
    // No local-field slots are reserved, since this layout registers no observables here.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable WhySetIntentionViewModel viewModel);

    public WhySetIntentionViewModel getViewModel() {
        return mViewModel;
    }
}
