/*
 * Abstract binding for a row with a close button and five included navigation buttons. Each
 * navigation button is its own NavButtonBinding, held as a final reference, and there is no
 * bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final NavButtonBinding firstNavButton;

    public final NavButtonBinding secondNavButton;

    public final NavButtonBinding thirdNavButton;

    public final NavButtonBinding fourthNavButton;

    public final NavButtonBinding fifthNavButton;

    public ImageButtonRowBinding(
            Object _bindingComponent,
            View _root,
            ImageButton closeButton,
            NavButtonBinding firstNavButton,
            NavButtonBinding secondNavButton,
            NavButtonBinding thirdNavButton,
            NavButtonBinding fourthNavButton,
            NavButtonBinding fifthNavButton) {
        // Reserves five observable local-field slots for the subclass. Five NavButtonBinding
        // arguments share one type, so the caller must keep them in first-to-fifth order.
        super(_bindingComponent, _root, 5);
        this.closeButton = closeButton;
        this.firstNavButton = firstNavButton;
        this.secondNavButton = secondNavButton;
        this.thirdNavButton = thirdNavButton;
        this.fourthNavButton = fourthNavButton;
        this.fifthNavButton = fifthNavButton;
    }

}
