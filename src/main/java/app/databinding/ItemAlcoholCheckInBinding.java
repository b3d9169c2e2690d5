/*
 * Binds one day row of the alcohol check-in list by hand, with a single dirty flag instead of a
 * mask. setItem or invalidateAll marks the row dirty and requests a rebind, and executeBindings
 * then shows the day's caption and drinks. A text watcher on the input parses every edit and
 * writes it into the day's drinks. Data therefore flows from model to view on rebind and from view
 * to model on each keystroke. Items that are not a DayItem show nothing and ignore edits.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.core.data.model.checkin.CheckInItem;
import app.core.common.lib.viewmodel.checkin.alcohol.DayItem;
import co.talvivia.v2.quitgenius.R;

/**
 * One day of the alcohol check-in detail list: the day's caption (slot 1) and the drinks entered
 * for it (slot 2), written back into the day's drinks as the member types.
 */
public class ItemAlcoholCheckInBinding extends ViewDataBinding {
    public final TextView captionText;
    public final EditText drinksInput;
    @Nullable
    protected CheckInItem item;
    /**
     * Starts true so the first pass always binds.
     */
    private boolean dirty = true;

    public static ItemAlcoholCheckInBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated detached and added by hand; when attachToRoot is false or root is null the view
        // comes back unattached.
        View view = inflater.inflate(R.layout.item_alcohol_check_in, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ItemAlcoholCheckInBinding(null, view);
    }

    public ItemAlcoholCheckInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAlcoholCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the day's drinks observable is never registered, so changes made to
        // it elsewhere reach the field only after setItem or invalidateAll.
        super(bindingComponent, root, 0);
        this.captionText = (TextView) bindings[1];
        this.drinksInput = (EditText) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.captionText.setTag(null);
        this.drinksInput.setTag(null);
        this.drinksInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or unreadable text counts as no drinks.
                if (item instanceof DayItem) {
                    float drinks;
                    try {
                        // Example: "1.5" stores 1.5, while "" or "abc" throws and stores 0.
                        drinks = Float.parseFloat(editable.toString());
                    } catch (NumberFormatException e) {
                        drinks = 0f;
                    }
                    ((DayItem) item).getDrinks().set(drinks);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable CheckInItem item) {
        this.item = item;
        invalidateAll();
    }

    @Nullable
    public CheckInItem getItem() {
        return item;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked: any null or CheckInItem value replaces the item, and
        // anything else returns false.
        if (variable == null || variable instanceof CheckInItem) {
            setItem((CheckInItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Skips the pass when nothing changed since the last one.
            if (!dirty) return;
            dirty = false;
        }
        DayItem day = item instanceof DayItem ? (DayItem) item : null;
        captionText.setText(day != null ? day.getCaption() : null);
        // A day with no drinks shows an empty field rather than "0.0".
        float drinks = day != null ? day.getDrinks().get() : 0f;
        // Negative values also give an empty field; 2 drinks shows "2.0".
        String text = drinks > 0f ? String.valueOf(drinks) : "";
        // Setting text fires the watcher, which parses it back into the drinks; the equality check
        // skips that when the field already matches, so the text and cursor stay as they are.
        if (!text.equals(drinksInput.getText().toString())) {
            drinksInput.setText(text);
        }
    }
}
