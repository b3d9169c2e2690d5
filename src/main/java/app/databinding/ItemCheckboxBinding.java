/*
 * Binds a single string to the text of a checkbox that is the layout's root view. setVariable
 * stores the string and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings writes the
 * text whenever either bit is set. Nothing is observed, so field changes never trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemCheckboxBinding extends StringBinding {
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;
    public final AppCompatCheckBox checkBox;

    public ItemCheckboxBinding(DataBindingComponent bindingComponent, View view)
    {
        // One slot is enough because the checkbox is the only view mapped, at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));
    }


    private ItemCheckboxBinding(DataBindingComponent bindingComponent, View root, Object objects[])
    {
        super(bindingComponent, root);
        dirtyFlags = -1;

        checkBox = (AppCompatCheckBox) objects[0];
        checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 18 is accepted; the string is stored as is, and a null is passed on to
        // the checkbox as its text.
        if (18 == variableId) {
            this.text = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
    @Override
    public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		String text = this.text;

		// Mask 0x3 joins the setter bit and the invalidation bit, so the first pass after
		// construction writes the text even when no string has been set.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.checkBox, text);
		}
	}
}
