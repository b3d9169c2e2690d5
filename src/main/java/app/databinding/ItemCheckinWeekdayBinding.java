/*
 * Binds a single String variable into a TextView that is itself the layout's root. setVariable
 * stores the text and marks it dirty, and executeBindings, run later, copies it into the view.
 * There are no observables, so nothing else triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemCheckinWeekdayBinding extends TextBindingBase {
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to the full-rebind
   * bit.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final TextView textView;

  public ItemCheckinWeekdayBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout holds one bound view, so mapBindings returns a one-element array whose index 0 is
    // the root TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemCheckinWeekdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);

    this.textView = (TextView) bindings[0];
    this.textView.setTag(null);

    setRootTag(root);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String text = this.text;
    // bit 0x1 marks a changed text, bit 0x2 a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
    }
  }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only id 18 is handled; any other id returns false and leaves the text unchanged.
      if (18 == variableId) {
          this.text = (String) variable;
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(18);
          super.requestRebind();
      }
      else {
        variableSet = false;
      }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, because no observable fields are registered that could report changes.
      return false;
    }
}
