/*
 * Abstract binding with no view references. It exposes a public bindable text exercise model for
 * its concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.TextExerciseViewModel;

public abstract class ControlBinding extends ViewDataBinding {
    @Bindable
    public TextExerciseViewModel controlModel;

    public ControlBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
