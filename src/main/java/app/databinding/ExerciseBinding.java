/*
 * Abstract binding that shows an Exercise through title and description text views; the bindable
 * exercise field is public and has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.model.journey.Exercise;

public abstract class ExerciseBinding extends ViewDataBinding {

    public final TextView description;

    @Bindable
    public Exercise mExercise;

    public final TextView title;

    public ExerciseBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.title = textView;
        this.description = textView2;
    }
}
