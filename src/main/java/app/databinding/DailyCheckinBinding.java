/*
 * Abstract binding for the component_daily_checkin layout, with a day image, a days-left text and
 * two buttons. Its state sits in the public bindable field state, which has no setter here, and
 * inflation goes through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.DailyCheckInComponentViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DailyCheckinBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final Button button;

    public final ShapeableImageView day;

    public final TextView daysLeft;

    @Bindable
    public DailyCheckInComponentViewModel state;

    static {
        NO_FLAGS = 0;
    }

    public DailyCheckinBinding(Object obj, View view, ShapeableImageView shapeableImageView, Button button, TextView textView, Button button2) {
        // No observable slots are reserved.
        super(obj, view, 0);
        this.day = shapeableImageView;
        this.button = button;
        this.daysLeft = textView;
        // Both buttons have the same type, so only position separates them: the second Button
        // parameter goes to checkinButton and the first to button.
        this.checkinButton = button2;
    }

    public final Button checkinButton;

    public static DailyCheckinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_daily_checkin, root, attachToRoot);
    }
}
