/*
 * Binds one text view to the Spanned text held in a SummaryViewModel's observable field. Bit 0x1
 * marks a change to that field, 0x2 a new view model, and 0x4 a full rebind. executeBindings
 * re-registers the field and writes its current value whenever any of these bits is set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.R;
import app.title.SummaryViewModel;

public final class ComponentTickTextBinding extends TextOnlyBinding {
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    // Slot 2 is found by id only; slot 0, the root, and slot 1, the text view, come from binding
    // tags.
    VIEW_INDEXES.put(R.id.tickTextImageView, 2);
  }

  public long dirtyFlags = -1L;

  public ComponentTickTextBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_INDEXES));
  }

  private ComponentTickTextBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is covered by the 0x7 mask, so the first pass after construction writes the text.
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Variable id 12 is the only one accepted; any other id returns false and stores nothing.
    if (12 == variableId) {
        setSummaryViewModel((SummaryViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSummaryViewModel(SummaryViewModel SummaryViewModel) {
    this.mSummaryViewModel = SummaryViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSummaryViewModelText((ObservableField<Spanned>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSummaryViewModelText(ObservableField<Spanned> SummaryViewModelText, int fieldId) {
    // Only a fieldId of 0 marks the text dirty and asks the framework for a rebind; any other
    // value is ignored.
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
    long dirtyFlags;
    synchronized(this) {
        // Flags are copied and zeroed under the lock, so a text change during this pass sets a
        // fresh bit and triggers another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    SummaryViewModel summaryViewModel = this.mSummaryViewModel;
    Spanned summaryViewModelTextGet = null;

    // 0x7 covers every bit this class sets, so any pending change re-reads the text; with no view
    // model or no field, the text view is given null.
    if ((dirtyFlags & 0x7L) != 0) {
        ObservableField<Spanned> summaryViewModelText = null;
        if (summaryViewModel != null) {
            summaryViewModelText = summaryViewModel.getText();
        }
        // Re-registering on each pass moves the listener to the field of a newly set view model,
        // so changes to the old field no longer mark this binding dirty.
        updateRegistration(0, summaryViewModelText);

        if (summaryViewModelText != null) {
            summaryViewModelTextGet = summaryViewModelText.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, summaryViewModelTextGet);
    }
  }
}
