/*
 * Abstract binding with two side layouts and a label, bound to an UpgradeViewModel that a subclass
 * assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.common.UpgradeViewModel;

public abstract class UpgradeBinding extends ViewDataBinding {

    public UpgradeBinding(Object bindingComponent, View root, LinearLayout leftLayout,
                         LinearLayout rightLayout, TextView labelText) {
        // Eleven local field slots are reserved for observables watched during binding.
        super(bindingComponent, root, 11);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
    }

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final TextView labelText;

    @Bindable
    protected UpgradeViewModel mViewModel;

    /**
     * Nullable because the model stays unset until setViewModel runs.
     */
    @Nullable
    public UpgradeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);
}
