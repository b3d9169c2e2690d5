/*
 * Abstract data-binding holder for an entries list bound to an ObnoVoEntriesViewModel, which a
 * concrete subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel;

public abstract class ObnoVoBinding2 extends ViewDataBinding {

    public final RecyclerView entriesList;

    @Bindable
    protected ObnoVoEntriesViewModel viewModel;

    public ObnoVoBinding2(Object _bindingComponent, View _root, RecyclerView entriesList) {
        // Reserves three observable-field slots for the subclass's registrations.
        super(_bindingComponent, _root, 3);
        this.entriesList = entriesList;
    }

    public abstract void setViewModel(ObnoVoEntriesViewModel viewModel);

    public ObnoVoEntriesViewModel getViewModel() {
        // Returns the stored model, null until a subclass sets it.
        return viewModel;
    }
}
