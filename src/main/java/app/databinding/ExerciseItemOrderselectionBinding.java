/*
 * Holds the views of an exercise ordering row (a drag handle image, a label and the container
 * layout) and has no variables or expressions to bind. Its only state is the pending flag:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

public final class ExerciseItemOrderselectionBinding extends ImageLabelBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Slots 1 and 2 come from ids. Slot 0, the container, comes from its binding tag, which the
    // constructor clears.
    VIEW_INDEXES.put(R.id.exerciseSelectionTextView, 1);
    VIEW_INDEXES.put(R.id.exerciseOrderSelectionDragImageView, 2);
  }

  public long dirtyFlags = -1L;

  public ExerciseItemOrderselectionBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_INDEXES));
  }

  private ExerciseItemOrderselectionBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    // There are no variables, so every id is reported as set and nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is all a pass does, and it makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }
}
