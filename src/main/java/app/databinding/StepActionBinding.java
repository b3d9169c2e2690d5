/*
 * Base for bindings that pair an icon, a content container and an action button with a public
 * ExerciseCard view model field. It reserves two listener slots, which subclasses index when
 * registering observables; the expanded exercise card binding uses slots 0 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.ExerciseCard;

public abstract class StepActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button actionButton;

  @Bindable
    public ExerciseCard mViewModel;

  public StepActionBinding(Object _bindingComponent, View _root
    , ImageView iconView, FrameLayout container, Button actionButton
    ) {
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
    this.container = container;
    this.actionButton = actionButton;
  }
}
