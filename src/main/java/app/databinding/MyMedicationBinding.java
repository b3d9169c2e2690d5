/*
 * Abstract base for the medication card binding. It holds four included StatusCardBinding
 * sections, an icon and the bindable view model, and a concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel;

public abstract class MyMedicationBinding extends ViewDataBinding {

    @Bindable
    protected MyMedicationViewModel mViewModel;

    public MyMedicationBinding(Object _bindingComponent, View _root
        ,StatusCardBinding firstSection
        ,StatusCardBinding secondSection
        ,ImageView icon
        ,StatusCardBinding thirdSection
        ,StatusCardBinding fourthSection
    ) {
        // Reserves four observable slots for the subclass.
        super(_bindingComponent, _root, 4);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.icon = icon;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
    }

    public abstract void setViewModel(@Nullable MyMedicationViewModel viewModel);

    public final StatusCardBinding firstSection;
    public final StatusCardBinding secondSection;
    public final ImageView icon;
    public final StatusCardBinding thirdSection;
    public final StatusCardBinding fourthSection;

    public MyMedicationViewModel getViewModel() {
        return mViewModel;
    }
}
