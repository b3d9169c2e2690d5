/*
 * Abstract base binding with no views of its own, only a bindable text string and no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  @Bindable public String text;

  public TextBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

}
