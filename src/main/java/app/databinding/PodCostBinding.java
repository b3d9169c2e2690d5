/*
 * Abstract binding for a screen with an icon, a title, a cost input inside its TextInputLayout and
 * a next button. It is backed by a PodCostViewModel that the subclass's setModel stores.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PodCostBinding extends ViewDataBinding {
    
    public final TextInputEditText costInput;
    public final TextInputLayout costLayout;
    public final ImageView iconView;
    public final Button nextButton;
    public final TextView titleView;
    @Bindable
    protected PodCostViewModel mModel;

    /**
     * Arguments arrive as icon, input, layout, title, then button, which differs from the field
     * order. The input is itself a TextView, so it and the title could be swapped without a
     * compile error. Two observable slots are reserved.
     */
    public PodCostBinding(Object _bindingComponent, View _root, ImageView iconView, TextInputEditText costInput, TextInputLayout costLayout, TextView titleView, Button nextButton) {
        super(_bindingComponent, _root, 2);
        this.costInput = costInput;
        this.costLayout = costLayout;
        this.iconView = iconView;
        this.nextButton = nextButton;
        this.titleView = titleView;
    }

    public abstract void setModel(PodCostViewModel model);

    public PodCostViewModel getModel() {
        return mModel;
    }
}
