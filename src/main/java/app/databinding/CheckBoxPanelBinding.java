/*
 * Declares the view fields and the bindable OptionItem for a check-box panel layout, leaving the
 * binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.OptionItem;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxPanelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass during binding; no setter is declared in this class.
   */
  @Bindable
  public OptionItem mViewModel;

  public CheckBoxPanelBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkBox, ConstraintLayout container, TextView titleText) {
    // Reserves one local-field slot for a single observable the subclass registers.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.container = container;
    this.titleText = titleText;
  }
}
