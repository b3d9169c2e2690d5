/*
 * Binds a mantra screen: a title and a subtitle are built from two observable string fields of the
 * view model, and click handlers are set on the action button and the image. mDirtyFlags uses bit
 * 1 for the body field, bit 2 for the title field, bit 4 for the view model itself and bit 8 for a
 * full invalidate. setViewModel, invalidateAll and onFieldChange only set bits and request a
 * rebind; executeBindings consumes them. Each observable is re-registered in its slot on every
 * pass that reads it, so a later change returns through onFieldChange with slot 0 or 1 and rebinds
 * only that text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;

public final class ActivityMyMantraBinding2 extends ActivityMyMantraBinding {
    /**
     * Listener objects are created once and reused; each bind only swaps the view model they
     * forward to.
     */
    public MyMantraMoreListener mViewModelOnMoreAndroidViewViewOnClickListener;
    public MyMantraCloseListener mViewModelOnCloseAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 8.
     */
    public long mDirtyFlags = -1L;
    public ActivityMyMantraBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 is the root layout, 1 to 4 are the button, texts and image handed to the
        // base, and 5 to 7 are the id-only views in VIEW_INDEXES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_INDEXES));
    }
    private ActivityMyMantraBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the listeners and both texts rebind, because each of the masks 0xc, 0xd
            // and 0xe includes it.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the body field and 1 for the
        // title field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWrittenByDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWrittenByDate(androidx.databinding.ObservableField<java.lang.String> ViewModelWrittenByDate, int fieldId) {
        // Only field id 0 marks bit 1. Returning true lets the framework schedule a rebind;
        // returning false leaves the binding alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuoteText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuoteText, int fieldId) {
        // Same rule as the body field, but it marks bit 2, so only the title text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelWrittenByDateString = null;
        java.lang.String viewModelQuoteTextString = null;
        MyMantraMoreListener viewModelOnMoreAndroidViewViewOnClickListener = null;
        co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWrittenByDate = null;
        java.lang.String viewModelWrittenByDateGet = null;
        MyMantraCloseListener viewModelOnCloseAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuoteText = null;
        java.lang.String viewModelQuoteTextGet = null;

        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is the view model bit (4) or the invalidate bit (8): the listeners depend only
            // on which view model is bound, not on its fields.
            if ((dirtyFlags & 0xcL) != 0) {




                    // With a null view model both local listeners stay null, so the click handlers
                    // below are cleared rather than forwarded.
                    if (viewModel != null) {
                        // read (viewModel::onMore)
                        viewModelOnMoreAndroidViewViewOnClickListener = ((mViewModelOnMoreAndroidViewViewOnClickListener == null) ? (mViewModelOnMoreAndroidViewViewOnClickListener = new MyMantraMoreListener()) : mViewModelOnMoreAndroidViewViewOnClickListener);
                        viewModelOnMoreAndroidViewViewOnClickListener.value = viewModel;
                        // read (viewModel::doClose)
                        viewModelOnCloseAndroidViewViewOnClickListener = ((mViewModelOnCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseAndroidViewViewOnClickListener = new MyMantraCloseListener()) : mViewModelOnCloseAndroidViewViewOnClickListener);
                        viewModelOnCloseAndroidViewViewOnClickListener.value = viewModel;
                    }
            }
            // 0xd is the body field (1), the view model (4) or invalidate (8). For example, a body
            // change sets only bit 1, so 0xd matches but 0xe does not, and the title text is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.writtenByDate
                        viewModelWrittenByDate = viewModel.getMantraBody();
                    }
                    // Points slot 0 at the current field, so a field supplied by a new view model
                    // is the one observed from now on.
                    updateRegistration(0, viewModelWrittenByDate);


                    if (viewModelWrittenByDate != null) {
                        // read viewModel.writtenByDate.get()
                        viewModelWrittenByDateGet = viewModelWrittenByDate.get();
                    }


                    // getString is still called, with a null argument, when there is no view model
                    // or field, so the subtitle is always rewritten rather than left unchanged.
                    viewModelWrittenByDateString = this.subtitleText.getResources().getString(R.string.written_by_date, viewModelWrittenByDateGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.quoteText
                        viewModelQuoteText = viewModel.getMantraTitle();
                    }
                    // Slot 1 tracks the title field the same way slot 0 tracks the body field.
                    updateRegistration(1, viewModelQuoteText);


                    if (viewModelQuoteText != null) {
                        // read viewModel.quoteText.get()
                        viewModelQuoteTextGet = viewModelQuoteText.get();
                    }


                    // The title goes through the quote_text format resource rather than being
                    // shown raw.
                    viewModelQuoteTextString = this.titleText.getResources().getString(R.string.quote_text, viewModelQuoteTextGet);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // If the listeners are null, both views lose their click handling here.
            this.actionButton.setOnClickListener(viewModelOnMoreAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelWrittenByDateString);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelQuoteTextString);
        }
    }
    /**
     * Forwards clicks on the action button to onMore of the view model held in value;
     * executeBindings sets value before the listener is attached.
     */
    public static final class MyMantraMoreListener implements android.view.View.OnClickListener{
        public co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.onMore(arg0);
        }
    }
    /**
     * Forwards clicks on the image view to doClose of value, which executeBindings sets before
     * attaching.
     */
    public static final class MyMantraCloseListener implements android.view.View.OnClickListener{
        public co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            value.doClose(arg0);
        }
    }
    /**
     * Maps view ids that carry no binding tag to their slots in the mapBindings array.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.imageView47, 5);
        VIEW_INDEXES.put(R.id.guideline, 6);
        VIEW_INDEXES.put(R.id.textView26, 7);
    }
}
