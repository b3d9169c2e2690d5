/*
 * Binds a quit-date card: the date text comes from an ObservableField on
 * ComponentStatsQuitDateViewModel, and a button click sends a ButtonClickedEvent to that view
 * model. Bit 0x1 marks a text change, 0x2 a new view model and 0x4 a full invalidation.
 * executeBindings re-reads the text for any of these but resets the click listener only for 0x2 or
 * 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel;

public final class ComponentStatsQuitDateBinding2 extends ComponentStatsQuitDateBinding {

    /**
     * Three views the binding does not hold take slots 3 to 5, so the array has six slots, with
     * the container, text and button in slots 0, 1 and 2.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.textView7, 3);
        VIEW_ID_INDEXES.put(R.id.cardLayout, 4);
        VIEW_ID_INDEXES.put(R.id.imageView5, 5);
    }
    /**
     * Kept across rebinds so the button keeps one listener object whose value is swapped for each
     * new view model.
     */
    public ActionClickListener clickListener;

    public long dirtyFlags = -1L;

    public ComponentStatsQuitDateBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_ID_INDEXES));
    }

    private ComponentStatsQuitDateBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.button.setTag(null);
        this.container.setTag(null);
        this.quitDateText.setTag(null);

        this.setRootTag(view);
        // Sets 0x4 so the first pass reads the text and installs the listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 11 is the only id handled; others return false.
        if (11 == variableId) {
            setComponentModel((ComponentStatsQuitDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setComponentModel(ComponentStatsQuitDateViewModel ViewModel) {
        this.componentModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both the 0x7 and 0x6 masks, so a new view model re-reads the text and
            // resets the listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuitDateText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuitDateText(ObservableField<String> ViewModelQuitDateText, int fieldId) {
        // Only fieldId 0 sets the text bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelQuitDateTextGet = null;
        ComponentStatsQuitDateViewModel viewModel = componentModel;
        ActionClickListener viewModelClickListener = null;
        ObservableField<String> viewModelQuitDateText = null;

        // For example, a text update alone gives dirtyFlags 0x1: 0x1 & 0x7 re-reads and sets the
        // text, while 0x1 & 0x6 is zero, so the listener is untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.quitDateText
                    viewModelQuitDateText = viewModel.getQuitDateText();
                }
                // Re-registers slot 0 on the current field; a null field drops the old
                // registration, so its updates stop marking this binding.
                updateRegistration(0, viewModelQuitDateText);


                if (viewModelQuitDateText != null) {
                    // read viewModel.quitDateText.get()
                    viewModelQuitDateTextGet = viewModelQuitDateText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // reuse one listener instance and point it at the current view model
                    viewModelClickListener = clickListener;
                    if (viewModelClickListener == null) {
                        viewModelClickListener = new ActionClickListener();
                        clickListener = viewModelClickListener;
                    }
                    viewModelClickListener.value = viewModel;
                }
        }
        // When the view model is null the listener stays null and the button's click listener is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field passes a null string.
            TextViewBindingAdapter.setText(this.quitDateText, viewModelQuitDateTextGet);
        }
    }
    /**
     * value is assigned in executeBindings before the listener is attached to the button, so a
     * click reaches the current view model.
     */
    public static final class ActionClickListener implements android.view.View.OnClickListener {
        public ComponentStatsQuitDateViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.sendEvent(app.mvvm.BaseViewModel2.Event.ButtonClickedEvent.INSTANCE);
        }
    }
}
