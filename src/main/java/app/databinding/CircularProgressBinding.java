/*
 * Abstract binding that drives one circular progress indicator from a bindable Integer progress
 * value, which a concrete subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CircularProgressBinding extends ViewDataBinding
{
@Bindable
protected Integer progress;
public final CircularProgressIndicator progressIndicator;
    public CircularProgressBinding(final Object obj, final View view, final CircularProgressIndicator progressIndicator) {
        // No observable slots; the indicator updates only when setProgress is called.
        super(obj, view, 0);
        this.progressIndicator = progressIndicator;
    }
    
    public abstract void setProgress(final Integer progress);

    public Integer getProgress() {
        return progress;
    }
}
