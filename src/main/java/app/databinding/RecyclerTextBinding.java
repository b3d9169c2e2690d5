/*
 * Abstract base binding that pairs a title text with a recycler view and holds a BaseViewModel2
 * that a subclass applies in setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.BaseViewModel2;

public abstract class RecyclerTextBinding extends ViewDataBinding {

  @NonNull public final TextView titleView;
  @NonNull public final RecyclerView recyclerView;

  @Bindable public BaseViewModel2 model;

  public RecyclerTextBinding(Object bindingComponent,
      View root,
      TextView titleView, RecyclerView recyclerView) {
    // Three local observer slots are reserved for a subclass's updateRegistration calls.
    super(bindingComponent, root, 3);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseViewModel2 model);

}
