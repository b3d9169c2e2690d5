/*
 * Gives each instance the rounded_background drawable as its background. When XML attributes are
 * present, it tints that drawable from the theme through ColorUtils. Any failure is logged rather
 * than thrown.
 */
package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import logging.Logger;
import app.ui.ColorUtils;

import co.talvivia.v2.quitgenius.R;

public class RoundedLinearLayout extends LinearLayout {
    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        try {
            setBackground(getContext().getDrawable(R.drawable.rounded_background));

            if(attrs != null){
                // getBackground returns the drawable set just above, so the tint is applied to
                // that drawable.
                ColorUtils.INSTANCE.tintFromTheme(getContext(), attrs, getBackground());
            }
        }
        catch(Exception e){
            Logger.log(e);
        }
    }
}
