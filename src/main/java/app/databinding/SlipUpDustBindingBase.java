/*
 * Abstract binding for the slip-up screen with a continue button and a message text; it has no
 * bindable variables, and inflate builds the concrete binding from its layout.
 */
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
        ,Button continueButton
        ,TextView messageText
    ) {
        // No observable slots are used, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.messageText = messageText;
    }

    public final Button continueButton;
    public final TextView messageText;

    public static SlipUpDustBindingBase inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // root view, for example with setContentView.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.activity_slip_up_dust_yourself, null, false);
    }
}
