/*
 * Abstract binding for a money-goals screen with an add button and a goal list. It also holds a
 * bindable view model that subclasses store through setViewModel and that getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMoneyGoalsBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;
  public final RecyclerView goalsRecyclerView;
  @Bindable
  protected MoneyGoalsViewModel mViewModel;

  public ActivityMoneyGoalsBinding(Object _bindingComponent, View _root, FloatingActionButton addButton, RecyclerView goalsRecyclerView) {
    // A local field count of zero means no observable fields are tracked at this level.
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.goalsRecyclerView = goalsRecyclerView;
  }

  public abstract void setViewModel(MoneyGoalsViewModel viewModel) ;

    public MoneyGoalsViewModel getViewModel() {
        return mViewModel;
    }
}
