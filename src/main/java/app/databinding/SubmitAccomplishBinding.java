/*
 * Declares two buttons, a title and a text input for a submit screen, plus the
 * BellaVioAccomplishViewModel they show; a concrete subclass provides setViewModel and the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SubmitAccomplishBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button secondaryButton;

  /**
   * Typed as the Material TextInputEditText the layout supplies, rather than as a plain TextView.
   */
  @NonNull
  public final TextInputEditText inputText;

  @Bindable
  protected BellaVioAccomplishViewModel mViewModel;

  public SubmitAccomplishBinding(Object _bindingComponent, View _root,
      Button primaryButton, TextView titleText, Button secondaryButton,
      TextInputEditText inputText) {
    // Five local-field slots are reserved for observables registered from the model.
    super(_bindingComponent, _root, 5);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.inputText = inputText;
  }

  public abstract void setViewModel(@Nullable BellaVioAccomplishViewModel viewModel);

    public BellaVioAccomplishViewModel getViewModel() {
        // Returns the last stored model, or null.
        return mViewModel;
    }
}
