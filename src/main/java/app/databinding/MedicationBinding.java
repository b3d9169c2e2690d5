/*
 * Abstract binding for a scrolling screen with a progress bar and a RecyclerView, backed by a
 * MedicationViewModel. Subclasses implement setModel, and getModel returns mModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel;

public abstract class MedicationBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    @Bindable
    protected MedicationViewModel mModel;

    public MedicationBinding(Object _bindingComponent, View _root, NestedScrollView scrollView,  ProgressBar progressBar,  RecyclerView recyclerView) {
        // Reserves two observable local-field slots for the subclass to register.
        super(_bindingComponent, _root, 2);
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;

    }
    public abstract void setModel(MedicationViewModel model);

    public MedicationViewModel getModel() {
        return mModel;
    }
}
