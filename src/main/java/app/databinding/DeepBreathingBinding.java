/*
 * Abstract binding for the deep breathing screen. It holds an icon, a container layout, an
 * animated image and a text label, with a DeepBreathingViewModel variable that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.toolbox.DeepBreathingViewModel;

public abstract class DeepBreathingBinding extends ViewDataBinding {

    public DeepBreathingBinding(Object bindingComponent, View root, ImageView iconImage,
                               RelativeLayout containerLayout, ImageView animationImage,
                               TextView labelText) {
        // One local field slot, for a single observable value the subclass watches.
        super(bindingComponent, root, 1);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        // iconImage and animationImage share a type, so swapping them at the call site compiles
        // but binds the wrong views.
        this.animationImage = animationImage;
        this.labelText = labelText;
    }

    public final ImageView iconImage;

    public final RelativeLayout containerLayout;

    public final ImageView animationImage;

    public final TextView labelText;

    @Bindable
    protected DeepBreathingViewModel viewModel;

    public abstract void setViewModel(@Nullable DeepBreathingViewModel viewModel);

    public DeepBreathingViewModel getViewModel() {
        return viewModel;
    }
}
