/*
 * Binds a CardViewModel to a quote card: the view model's observable quote string fills
 * textView88, and the action button forwards clicks to onQuoteClick through one cached listener.
 * mDirtyFlags uses bit 0 for the quote, bit 1 for a new view model and bit 2 for a full
 * invalidate. Setters and change callbacks only set bits and request a rebind, and executeBindings
 * clears the bits and refreshes the views they name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;

public final class ComponentCravingToolboxQuoteBinding extends ButtonOnlyBinding  {

    /**
     * Slots 3 to 5 hold views that have layout ids but no binding expression; mapBindings is told
     * 6 slots, one past the highest.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.openQuotes, 4);
        sViewsWithIds.put(R.id.scrollView3, 5);
    }
    // views
    @NonNull
    public final TextView textView88;
    // cached quote listener, reused across rebinds
    @Nullable
    public QuoteClickListener mClickListener;

    public ComponentCravingToolboxQuoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ComponentCravingToolboxQuoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (Button) bindings[2]
            );
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // textView88 is kept here because the superclass constructor receives only the button.
        this.textView88 = (TextView) bindings[1];
        this.textView88.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes bit 2 alone, replacing the initial all-ones value. Every mask in executeBindings
     * includes 0x4, so this forces a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setCardViewModel((app.craving.toolbox.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardViewModel(@Nullable app.craving.toolbox.CardViewModel cardViewModel) {
        this.mCardViewModel = cardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the quote field, is the only registered observable; a fieldId of 0 on it sets
        // bit 0.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModelQuote((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewModelQuote(ObservableField<java.lang.String> CardViewModelQuote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewModelQuote = null;
        app.craving.toolbox.CardViewModel cardViewModel = mCardViewModel;
        QuoteClickListener clickListenerQuoteClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Uses the same 0x7 mask as the outer test, so the quote is re-read on any dirty bit:
            // a quote change, a new view model or an invalidate.
            if (((dirtyFlags & 0x7L) != 0)) {
                    ObservableField<java.lang.String> quoteField = null;
                    if (cardViewModel != null) {
                        // read cardViewModel.quote
                        quoteField = cardViewModel.getQuote();
                    }
                    updateRegistration(0, quoteField);
                    if (quoteField != null) {
                        cardViewModelQuote = quoteField.get();
                    }
            }
        // Mask 0x6 leaves out bit 0, so a change to the quote alone keeps the current button
        // listener. A null view model leaves the listener null, which clears the button's click
        // handler below.
        if (((dirtyFlags & 0x6L) != 0) && cardViewModel != null) {

                // read cardViewModel == null ? null : cardViewModel::onQuoteClick
                clickListenerQuoteClick = mClickListener;
                if (clickListenerQuoteClick == null) {
                    clickListenerQuoteClick = new QuoteClickListener();
                    mClickListener = clickListenerQuoteClick;
                }
                clickListenerQuoteClick.value = cardViewModel;
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(clickListenerQuoteClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The quote goes through BindingAdapters.setText rather than TextViewBindingAdapter;
            // with no view model or no quote field it receives null.
            BindingAdapters.setText(this.textView88, cardViewModelQuote);
        }
    }
    /**
     * The cached instance is re-pointed at each new view model, and onClick does not use the
     * clicked view.
     */
    public static final class QuoteClickListener implements android.view.View.OnClickListener{
        public app.craving.toolbox.CardViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQuoteClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewModel.quote
        flag 1 (0x2L): cardViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
