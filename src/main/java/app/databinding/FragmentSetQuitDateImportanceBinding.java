/*
 * Binds the quit-date importance screen: a heading layout with close and primary handlers, a title
 * from a string resource id on QuitDateImportanceViewModel, and two included
 * item_bulletpoint_image bindings filled with fixed text, icons and colours. The two included
 * bindings are children, so pending checks, invalidation, lifecycle owner and binding passes are
 * forwarded to them. Bit 0x4 marks a new view model and 0x8 a full invalidation. The fixed option
 * content is applied only on 0x8, while listeners and title are reapplied on 0x4 or 0x8.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.widget.OptionView;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateImportanceViewModel;

public final class FragmentSetQuitDateImportanceBinding extends QuitDateImportanceBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Five slots in all; the two includes sit under the view in slot 1 and take slots 3 and 4.
        INCLUDES =  new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, 
           new String[] {"item_bulletpoint_image", "item_bulletpoint_image"},
           new int[] {3, 4},
           new int[] {R.layout.item_bulletpoint_image,
                R.layout.item_bulletpoint_image});
    }
    /**
     * Reused across rebinds, with value re-pointed to each new view model.
     */
    public PrimaryClickListener primaryClickListener;
    public CloseClickListener closeClickListener;

    public long dirtyFlags = -1L;

    public FragmentSetQuitDateImportanceBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, null));
    }

    private FragmentSetQuitDateImportanceBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 are the included option bindings, 0 the heading layout and 2 the title
        // text.
        super(dataBindingComponent, view,
                (OptionView) bindings[3],
                (OptionView) bindings[4],
                (HeadingImageBodyLayout) bindings[0],
                (TextView) bindings[2]);
        // Makes this binding the containing binding of each included option.
        setContainedBinding(this.option1);
        setContainedBinding(this.option2);
        this.headingLayout.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either option counts as pending here, even when this binding's own
        // flags are zero.
        if (option1.hasPendingBindings()) {
            return true;
        }
        if (option2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 52 is the only variable handled; others return false.
        if (52 == variableId) {
            setViewModel((QuitDateImportanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(QuitDateImportanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask but not 0x8, so a new view model refreshes listeners
            // and title without reapplying option texts or icons.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        // The options are invalidated too, so a full rebind reaches their own views.
        option1.invalidateAll();
        option2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 stand for the first and second option, matching bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstOption((OptionView) object, fieldId);
            case 1 :
                return onChangeSecondOption((OptionView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstOption(OptionView FirstOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOption(OptionView SecondOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings follow the same lifecycle owner as this screen.
        option1.setLifecycleOwner(lifecycleOwner);
        option2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelDescriptionResId = 0;
        QuitDateImportanceViewModel viewModel = this.viewModel;
        CloseClickListener viewModelCloseClickListener = null;
        PrimaryClickListener viewModelPrimaryClickListener = null;

        // For example, setViewModel gives 0x4: 0x4 & 0xc is nonzero, so this block runs, while 0x4
        // & 0x8 is zero, so the option content is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    viewModelPrimaryClickListener = primaryClickListener;
                    if (viewModelPrimaryClickListener == null) {
                        viewModelPrimaryClickListener = new PrimaryClickListener();
                        primaryClickListener = viewModelPrimaryClickListener;
                    }
                    viewModelPrimaryClickListener.value = viewModel;
                    // read viewModel.descriptionResId
                    viewModelDescriptionResId = viewModel.getDescriptionResId();
                    viewModelCloseClickListener = closeClickListener;
                    if (viewModelCloseClickListener == null) {
                        viewModelCloseClickListener = new CloseClickListener();
                        closeClickListener = viewModelCloseClickListener;
                    }
                    viewModelCloseClickListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Strings, colours and drawables are resolved through the root view, so they follow
            // its current resources and context.
            this.option1.setText(getRoot().getResources().getString(R.string.set_quit_date_importance_bullet_one));
            this.option1.setIconColor(getColorFromResource(getRoot(), R.color.palette_blue_lighter));
            this.option1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pinpoint));
            this.option1.setTextColor(getColorFromResource(getRoot(), R.color.palette_blue));
            this.option2.setText(getRoot().getResources().getString(R.string.set_quit_date_importance_bullet_two));
            this.option2.setIconColor(getColorFromResource(getRoot(), R.color.palette_blue_lighter));
            this.option2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.tab_progress));
            this.option2.setTextColor(getColorFromResource(getRoot(), R.color.palette_blue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both handlers are null, clearing the heading layout's
            // callbacks.
            this.headingLayout.setOnCloseClicked(viewModelCloseClickListener);
            this.headingLayout.setOnPrimaryButtonClicked(viewModelPrimaryClickListener);
            this.titleText.setText(viewModelDescriptionResId);
        }
        // Runs each option's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(option1);
        executeBindingsOn(option2);
    }
    public static final class PrimaryClickListener implements android.view.View.OnClickListener {
        public QuitDateImportanceViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Sends HowToChooseEvent to the current view model.
            this.value.sendEvent(QuitDateImportanceViewModel.Event.HowToChooseEvent.INSTANCE);
        }
    }
    public static final class CloseClickListener implements android.view.View.OnClickListener {
        public QuitDateImportanceViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the clicked view on to doClose.
            this.value.doClose(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): firstOption
        flag 1 (0x2L): secondOption
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
