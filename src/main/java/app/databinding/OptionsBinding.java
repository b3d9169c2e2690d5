/*
 * Declares the views of a form layout with four check boxes, two included radio-group layouts, an
 * image, a text input with its layout and an action button, together with the BelvaRenViewModel
 * they display. A concrete subclass implements setViewModel and the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.belvaren.BelvaRenViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OptionsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox optionCheckBox;

  /**
   * The included layouts are held as their own RadioGroupBinding objects rather than as plain
   * views, so their inner views are reached through them.
   */
  @NonNull
  public final RadioGroupBinding firstOption;

  @NonNull
  public final RadioGroupBinding secondOption;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Check boxes are exposed one by one under fixed names, and the constructor's argument order
   * decides which view lands in which field.
   */
  @NonNull
  public final CheckBox checkBoxThree;

  @Bindable
  protected BelvaRenViewModel mViewModel;

  public OptionsBinding(Object _bindingComponent, View _root,
      CheckBox optionCheckBox, RadioGroupBinding firstOption, RadioGroupBinding secondOption,
      ImageView imageView, CheckBox checkBoxOne, TextInputEditText inputText, CheckBox checkBoxTwo,
      Button actionButton, TextInputLayout inputLayout, CheckBox checkBoxThree) {
    // Reserves nine local-field slots for observables registered from BelvaRenViewModel.
    super(_bindingComponent, _root, 9);
    this.optionCheckBox = optionCheckBox;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.imageView = imageView;
    this.checkBoxOne = checkBoxOne;
    this.inputText = inputText;
    this.checkBoxTwo = checkBoxTwo;
    this.actionButton = actionButton;
    this.inputLayout = inputLayout;
    this.checkBoxThree = checkBoxThree;
  }

  public abstract void setViewModel(@Nullable BelvaRenViewModel viewModel);

    public BelvaRenViewModel getViewModel() {
        // Returns the held model, which is null until one is set.
        return mViewModel;
    }
}
