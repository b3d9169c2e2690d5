/*
 * Abstract binding for the guidance component layout, holding its confirm button, title and
 * message texts and a bindable view model; inflate builds the concrete binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.GetGuidanceComponentViewModel;

public abstract class GetGuidanceBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    @Bindable
    public GetGuidanceComponentViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public GetGuidanceBinding(Object _bindingComponent, View _root
        ,Button confirmButton
        ,TextView titleText
        ,TextView messageText
    ) {
        // The third argument is the number of observable slots, 0 here, matching
        // LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public final Button confirmButton;
    public final TextView titleText;
    public final TextView messageText;

    public static GetGuidanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned binding's root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_get_guidance, root, attachToRoot);
    }
}
