package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import logging.Logger;
import lib.shared.common.ui.UiUtils;

import co.talvivia.v2.quitgenius.R;

/**
 * LinearLayout with a rounded background; any background attributes in the layout XML are then
 * applied onto that drawable.
 */
public class RoundedLinearLayout extends LinearLayout {
    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        try {
            // The background is set first so the attributes below have a drawable to change.
            setBackground(getContext().getDrawable(R.drawable.rounded_background));

            if(attrs != null){
                UiUtils.INSTANCE.applyBackgroundAttributes(getContext(), attrs, getBackground());
            }
        }
        catch(Exception e){
            Logger.log(e);
        }
    }
}
