/*
 * Abstract binding for a craving-toolbox section: a titled RecyclerView of tools, plus a bindable
 * CravingSectionViewModel. A concrete subclass implements setViewModel, which stores the model
 * that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.craving.toolbox.CravingSectionViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView toolList;

  public final TextView titleText;

  @Bindable
  protected CravingSectionViewModel mViewModel;

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView toolList, TextView titleText) {
    // Zero observable slots are reserved, so the subclass has no observable fields to register.
    super(_bindingComponent, _root, 0);
    this.toolList = toolList;
    this.titleText = titleText;
  }

  public abstract void setViewModel(CravingSectionViewModel viewModel);

    public CravingSectionViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }
}
