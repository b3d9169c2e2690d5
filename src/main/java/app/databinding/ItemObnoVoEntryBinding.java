/*
 * Fills a diary entry row from a DiaryEntryItem: an icon, a date line, a title, a label and a
 * click handler on the thumbnail. setEntry stores the item and marks bit 0x1, invalidateAll marks
 * bit 0x2, and executeBindings refreshes all five views together whenever either bit is set. The
 * entry is a plain value with no observables, so a changed item shows up only after it is passed
 * to setEntry again. Tapping the thumbnail sends an open-entry action, carrying the item's id,
 * back through the item itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.diary.DiaryEntryItem;


public final class ItemObnoVoEntryBinding extends DiaryEntryBinding {
    /**
     * view7 has no binding tag, so it is found by id and placed in slot 6, after the tagged views
     * in slots 0 to 5.
     */
    public static final SparseIntArray VIEW_INDICES;
    static
    {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.view7, 6);
    }


    /**
     * Built on the first bind that has a non-null entry, then reused; each bind points it at the
     * current entry.
     */
    public DiaryClickListener clickListener;
    // Bit set of the bindings that still have to be evaluated
    public long dirtyFlags;

    public ItemObnoVoEntryBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEW_INDICES));
    }


    private ItemObnoVoEntryBinding(DataBindingComponent bindingComponent, View root, Object objects[])
    {
        super(bindingComponent, root, (ImageView) objects[5], (ImageView) objects[4], (TextView) objects[2], (TextView) objects[1], (TextView) objects[3]);
        View view7 = (View) objects[6];
        dirtyFlags = -1;

        iconView.setTag(null);
        thumbnailView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        dateText.setTag(null);
        titleText.setTag(null);
        bodyText.setTag(null);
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
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setEntry((DiaryEntryItem) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEntry(DiaryEntryItem entry)
    {
        this.entry = entry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is registered for observation, so no field change ever asks for a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		String entrySubtitle = null;
		int entryIcon = 0;
		DiaryEntryItem entry = this.entry;
		int entryLabel = 0;
		DiaryClickListener androidViewViewOnClickListenerNewDiaryClickListener = null;
		String entryTitle = null;

		// Every view depends only on entry, so one mask covers both the setter bit and the
		// invalidation bit.
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null entry the locals keep their defaults: null texts, zero resource ids and
			// no click listener on the thumbnail.
			if (entry != null) {
				// read entry.subtitle
				entrySubtitle = entry.getSubtitle();
				// read entry.iconRes
				entryIcon = entry.getIconRes();
				// click listener bound to entry
				if (clickListener == null) {
					clickListener = new DiaryClickListener();
				}
				clickListener.value = entry;
				androidViewViewOnClickListenerNewDiaryClickListener = clickListener;
				// read entry.labelRes
				entryLabel = entry.getLabelRes();
				// read entry.title
				entryTitle = entry.getTitle();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.iconView.setImageResource(entryIcon);
			this.thumbnailView.setOnClickListener(androidViewViewOnClickListenerNewDiaryClickListener);
			// dateText receives entry.subtitle (the date) and titleText receives entry.title (the count).
			TextViewBindingAdapter.setText(this.dateText, entrySubtitle);
			TextViewBindingAdapter.setText(this.titleText, entryTitle);
			this.bodyText.setText(entryLabel);
		}
	}
	// Listener Stub Implementations
	public static final class DiaryClickListener implements View.OnClickListener {
		public DiaryEntryItem value;
		@Override
		public final void onClick(View arg0) {
			// Reads value at click time, so the id sent belongs to the entry bound most recently.
			this.value.emitEvent(new DiaryEntryItem.DiaryEntryAction.OpenDiaryEntry(this.value.getId()));
		}
	}
}
