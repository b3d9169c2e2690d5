/*
 * Declares a layout with title, subtitle, description and footer texts, a close button and an
 * image. It is tied to a MedicationOrderViewModel that a subclass stores and binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationOrderViewModel;

public abstract class MedicationOrderBinding2 extends ViewDataBinding {
// variables
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView footerView;

    @Bindable
    protected MedicationOrderViewModel mViewModel;

  public MedicationOrderBinding2(Object _bindingComponent, View _root
    , TextView titleView
    , TextView subtitleView
    , ImageButton closeButton
    , ImageView imageView
    , TextView descriptionView
    , TextView footerView
    ) {
    // Four listener slots are reserved for observable values that a subclass may register during
    // binding; the six views are stored in constructor order.
    super(_bindingComponent, _root, 4);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
  }

    public abstract void setViewModel(@Nullable MedicationOrderViewModel ViewModel);

    /**
     * Reads the protected field directly, so it reflects only what the subclass setter last
     * stored.
     */
    public MedicationOrderViewModel getViewModel() {
        return mViewModel;
    }
}
