/*
 * Abstract binding for a stage row with title, subtitle and today-action texts, an icon, a close
 * button, a today marker and a progress bar. A bindable StageItemViewModel is set through
 * setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.StageItemViewModel;

public abstract class ProgressBinding3 extends ViewDataBinding {

    public final ImageView closeButton;

    public final ImageView icon;

    @Bindable
    protected StageItemViewModel mState;

    public final ProgressBar progressBar;

    public final TextView subtitle;

    public final TextView title;

    public final TextView todayAction;

    public final ImageView todayMarker;

    /**
     * Views arrive in a different order from the fields: progress bar, title, close button,
     * subtitle, today action, marker, icon. The three ImageView parameters are told apart only by
     * position.
     */
    public ProgressBinding3(Object obj, View view, ProgressBar progressBar, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.title = textView;
        this.closeButton = imageView;
        this.subtitle = textView2;
        this.todayAction = textView3;
        this.todayMarker = imageView2;
        this.icon = imageView3;
    }

    public abstract void setState(StageItemViewModel stageItemViewModel);

    public StageItemViewModel getState() {
        return mState;
    }
}
