/*
 * Declares an abstract view binding that keeps one button and two text views as public final
 * fields. It passes a local field count of zero to the base, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final Button actionButton;
  public final TextView primaryText;
  public final TextView secondaryText;

  public ActionButtonsBinding(Object _bindingComponent, View _root, Button actionButton, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
