/*
 * Declares a confirmation layout with header, body and footer texts, two checkboxes and a confirm
 * button, bound to a QuitDateConfirmViewModel through the abstract setViewModel. The getter only
 * reads back what that setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel;

public abstract class QuitDateConfirmBinding extends ViewDataBinding {
// variables
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView footerView;

    @Bindable
    protected QuitDateConfirmViewModel viewModel;

  public QuitDateConfirmBinding(Object _bindingComponent, View _root
    , AppCompatCheckBox firstCheckBox
    , AppCompatCheckBox secondCheckBox
    , Button confirmButton
    , TextView headerView
    , TextView bodyView
    , TextView footerView
    ) {
    // Seven listener slots are reserved for observable values that a subclass registers while
    // binding.
    super(_bindingComponent, _root, 7);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.confirmButton = confirmButton;
    this.headerView = headerView;
    this.bodyView = bodyView;
    this.footerView = footerView;
  }

    public abstract void setViewModel(@Nullable QuitDateConfirmViewModel ViewModel);

    /**
     * Returns the viewModel field, which is null until a subclass setter has stored one.
     */
    public QuitDateConfirmViewModel getViewModel() {
        return viewModel;
    }
}
