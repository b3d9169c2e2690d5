/*
 * Base adapter for a pager. Subclasses must decide whether a view belongs to an item and react to
 * data changes. They must also override instantiateItem and destroyItem, which throw
 * UnsupportedOperationException otherwise. The other hooks do nothing by default, and getTitle
 * returns null.
 */
package pager;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public void destroyItem(Object item) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void onUpdateStart() {
    }

    public abstract void onDataChanged();

    public CharSequence getTitle(int position) {
        return null;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public abstract boolean isViewForItem(View view, Object item);

    public void onRestore() {
    }

    public void onSave() {
    }

    public void onItemSelected(Object item) {
    }

    public void onUpdateFinish(ViewGroup container) {
    }
}
