/*
 * Abstract base that holds the title view for the all-packs layout; a concrete subclass supplies
 * the root and the title it located.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * All-packs screen: a title above a container that hosts the packs fragment. No variables.
 */
public abstract class ActivityLibraryAllPacksBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected ActivityLibraryAllPacksBindingBase(Object bindingComponent, View root, TextView title) {
        // Zero: no observable fields are tracked for this binding.
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
