/*
 * Binds one RadioGroup to a bindable OnCheckedChangeListener and tracks no observables; subclasses
 * implement setCheckedChangeListener to store the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    @Bindable
    protected RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public RadioGroupBinding(
            final Object _bindingComponent,
            final View _root,
            final RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
    }

    public abstract void setCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener checkedChangeListener);

    /**
     * Returns only what the setter stored, not a listener read back from the RadioGroup.
     */
    public RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }
}
