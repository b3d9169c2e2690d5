/*
 * Bridges a compound button's checked-state changes into data binding: each toggle calls the
 * stored InverseBindingListener so the bound property is updated.
 */
package app.view.listeners;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

import kotlin.jvm.internal.Intrinsics;
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final InverseBindingListener attrChangeListener;

    public CheckedChangeListener(InverseBindingListener inverseBindingListener) {
        this.attrChangeListener = inverseBindingListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        InverseBindingListener attrChange = this.attrChangeListener;
        // Throws if the listener given to the constructor was null; isChecked is not forwarded,
        // since onChange takes no value.
        Intrinsics.checkNotNullParameter(attrChange, "$attrChange");
        attrChange.onChange();
    }
}
