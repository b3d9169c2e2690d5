/*
 * Declares a row made of a MaterialCheckBox and a label inside a ConstraintLayout. Its OptionItem
 * view model field is public and has no setter here, so callers assign it directly.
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

public abstract class CheckBoxRowBinding extends ViewDataBinding {
// ViewModel variable
    @Bindable
    public OptionItem mViewModel;

// variables
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelView;

  public CheckBoxRowBinding(Object _bindingComponent, View _root
    , MaterialCheckBox checkBox
    , ConstraintLayout rootLayout
    , TextView labelView
    ) {
    // One listener slot is reserved for an observable value that a subclass registers.
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }
}
