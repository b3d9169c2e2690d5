/*
 * Abstract base binding for a single check box tied to a trigger item view model; a subclass
 * implements setModel and the update logic.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.TriggerItemViewModel;

public abstract class CheckBoxBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  static {
    DEFAULT_ID = 0;
  }

  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected TriggerItemViewModel mModel;

  public CheckBoxBinding(Object _bindingComponent, View _root, CheckBox checkBox) {
    // Zero local observer slots: this base watches no observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }

  public abstract void setModel(@Nullable TriggerItemViewModel model);

    /**
     * Returns mModel, which stays null until a model has been stored in it.
     */
    public TriggerItemViewModel getModel() {
        return mModel;
    }
}
