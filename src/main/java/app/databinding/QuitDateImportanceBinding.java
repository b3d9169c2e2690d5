/*
 * Abstract base binding for a quit-date importance screen, holding two option views, a heading
 * layout, a title and the bindable view model that a subclass applies in setViewModel.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.widget.OptionView;

import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateImportanceViewModel;

public abstract class QuitDateImportanceBinding extends ViewDataBinding {

  @NonNull public final OptionView option1;
  @NonNull public final OptionView option2;
  @NonNull public final HeadingImageBodyLayout headingLayout;
  @NonNull public final TextView titleText;

  @Bindable public QuitDateImportanceViewModel viewModel;

  public QuitDateImportanceBinding(Object bindingComponent, View root,
      OptionView option1, OptionView option2,
      HeadingImageBodyLayout headingLayout, TextView titleText) {
    // Two local observer slots are reserved for observable fields that a subclass watches through
    // updateRegistration.
    super(bindingComponent, root, 2);
    this.option1 = option1;
    this.option2 = option2;
    this.headingLayout = headingLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable QuitDateImportanceViewModel viewModel);

}
