/*
 * Abstract binding for a layout with an image, a list and a title, holding the FaqViewModel that a
 * concrete subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.faq.FaqViewModel;

public abstract class FaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected FaqViewModel mViewModel;

  public FaqBinding(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recyclerView, TextView titleView) {
    // The 0 is the number of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable FaqViewModel viewModel);

    /**
     * May return null, since setViewModel accepts null.
     */
    public FaqViewModel getViewModel() {
        return mViewModel;
    }
}
