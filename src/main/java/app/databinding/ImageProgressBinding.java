/*
 * Abstract binding that holds an icon and a progress bar, along with a bindable mViewModel field
 * of type ExitConfirmDialog. A subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.ExitConfirmDialog;

public abstract class ImageProgressBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ProgressBar progressBar;

  @Bindable
  public ExitConfirmDialog mViewModel;

  public ImageProgressBinding(Object _bindingComponent, View _root,
      ImageView icon, ProgressBar progressBar) {
    // Reserves two observable slots for the subclass's registrations.
    super(_bindingComponent, _root, 2);
    this.icon = icon;
    this.progressBar = progressBar;
  }
}
