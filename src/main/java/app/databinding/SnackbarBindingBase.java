/*
 * Base binding that exposes a LinearLayout container; the zero passed to ViewDataBinding means it
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SnackbarBindingBase extends ViewDataBinding {
  public final LinearLayout container;

  public SnackbarBindingBase(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
