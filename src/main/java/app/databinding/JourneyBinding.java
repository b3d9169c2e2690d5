/*
 * Declares the journey screen's three buttons, three titles, three lists and container, along with
 * the JourneyJourneyViewModel they show; a concrete subclass implements setViewModel and the
 * binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel;

public abstract class JourneyBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block.
   */
  public static final int UNSET;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  /**
   * listOne, listTwo and listThree are plain RecyclerViews, and no adapter is set on them here.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final RecyclerView listThree;

  @Bindable
  protected JourneyJourneyViewModel mViewModel;

  static {
    UNSET = 0;
  }

  /**
   * The first button arrives as the parameter named button and is stored in buttonOne.
   */
  public JourneyBinding(Object _bindingComponent, View _root, Button button,
      Button buttonTwo, Button buttonThree, TextView titleOne, TextView titleTwo,
      RecyclerView listOne, ConstraintLayout container, RecyclerView listTwo, TextView titleThree,
      RecyclerView listThree) {
    // Seven local-field slots are reserved for observables the subclass registers from the view
    // model.
    super(_bindingComponent, _root, 7);
    this.buttonOne = button;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.listOne = listOne;
    this.container = container;
    this.listTwo = listTwo;
    this.titleThree = titleThree;
    this.listThree = listThree;
  }

  public abstract void setViewModel(@Nullable JourneyJourneyViewModel viewModel);

    public JourneyJourneyViewModel getViewModel() {
        // Returns the model currently held, or null if none has been set.
        return mViewModel;
    }
}
