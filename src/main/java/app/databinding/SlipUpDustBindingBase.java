package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SlipUpDustBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SlipUpDustBindingBase(Object _bindingComponent, View _root
        ,Button actionButton
        ,TextView messageText
    ) {
        // No observable slots, matching LOCAL_FIELD_COUNT, and there is no view model variable.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public final Button actionButton;
    public final TextView messageText;

}
