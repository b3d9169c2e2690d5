/*
 * Abstract binding holding one bindable toggled flag and no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding
{
@Bindable
public boolean toggled;
    public ToggleBinding(final Object obj, final View view) {
        // No observable slots are reserved.
        super(obj, view, 0);
    }
}
