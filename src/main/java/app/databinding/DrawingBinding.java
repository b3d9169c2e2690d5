/*
 * Abstract data-binding holder for a signature-drawing layout: a container, the drawing view and a
 * label, with a public signature-card view model as its bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.SignatureCard;
import co.talvivia.v2.quitgenius.component.DrawingView;

public abstract class DrawingBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final DrawingView drawingView;
    public final TextView label;

    @Bindable
    public SignatureCard viewModel;

    public DrawingBinding(Object _bindingComponent, View _root, RelativeLayout container,
            DrawingView drawingView, TextView label) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.drawingView = drawingView;
        this.label = label;
    }

}
