/*
 * Abstract binding for an order-tracking screen. It holds the back button, shipment list, status
 * text and empty-history text, plus a bindable OrderTrackingViewModel. A concrete subclass
 * implements setViewModel, which stores the model that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel;

public abstract class OrderTrackingBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final RecyclerView shipmentList;

  public final TextView statusText;

  public final TextView historyEmptyText;

  @Bindable
  protected OrderTrackingViewModel mViewModel;

  public OrderTrackingBinding(Object _bindingComponent, View _root,
      ImageButton backButton, RecyclerView shipmentList, TextView statusText,
      TextView historyEmptyText) {
    // Reserves three observable slots for the subclass's registrations.
    super(_bindingComponent, _root, 3);
    this.backButton = backButton;
    this.shipmentList = shipmentList;
    this.statusText = statusText;
    this.historyEmptyText = historyEmptyText;
  }

  /**
   * The subclass stores the model in mViewModel; the annotated field lets change notifications
   * refer to this property.
   */
  public abstract void setViewModel(OrderTrackingViewModel viewModel);

    public OrderTrackingViewModel getViewModel() {
        // Returns the last stored model, or null before setViewModel runs.
        return mViewModel;
    }
}
