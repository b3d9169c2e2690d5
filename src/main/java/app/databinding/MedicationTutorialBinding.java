/*
 * Abstract binding for a medication tutorial page. It holds the next button, image, description
 * and title views, plus a bindable MedicationTutorialViewModel. A concrete subclass implements
 * setViewModel, which stores the model that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel;

public abstract class MedicationTutorialBinding extends ViewDataBinding {
  public final Button nextButton;

  public final TextView descriptionText;

  public final TextView titleText;

  public final ImageView tutorialImage;

  @Bindable
  protected MedicationTutorialViewModel mViewModel;

  /**
   * The arguments come in button, image, description, title order, which differs from the field
   * order, so callers must match it.
   */
  public MedicationTutorialBinding(Object _bindingComponent, View _root,
      Button nextButton, ImageView tutorialImage, TextView descriptionText, TextView titleText) {
    // Reserves five observable slots for the subclass's registrations.
    super(_bindingComponent, _root, 5);
    this.nextButton = nextButton;
    this.tutorialImage = tutorialImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MedicationTutorialViewModel viewModel);

    public MedicationTutorialViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before it is called.
        return mViewModel;
    }
}
