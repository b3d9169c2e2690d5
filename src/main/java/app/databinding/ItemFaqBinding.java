/*
 * Binds one collapsible FAQ row to a FaqViewModel.ItemViewModel in both directions. The item's
 * title, content and drawable resources go into the CollapsableLayout and its subtitle text. The
 * item's expanded ObservableBoolean drives the layout's expanded state. containerExpandedListener
 * writes the layout's state back into that observable. Changes mark bits in mDirtyFlags, and
 * executeBindings applies only the dirty parts.
 */
package app.databinding;

import ai.talvivia.common.view.CollapsableLayout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import app.viewmodel.faq.FaqViewModel;

public final class ItemFaqBinding extends CollapsableBinding {
  // copies the layout's expanded state back into the item
  public InverseBindingListener containerExpandedListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      CollapsableLayout container = ItemFaqBinding.this.collapsableLayout;
      boolean containerExpanded = container.getExpanded();
      FaqViewModel.ItemViewModel collapsableViewModel = ItemFaqBinding.this.mCollapsableViewModel;

      // If there is no item or expanded observable, the layout's new state is not stored anywhere.
      if (collapsableViewModel != null) {
        ObservableBoolean collapsableViewModelExpanded = collapsableViewModel.getExpanded();

        if (collapsableViewModelExpanded != null) {
          // ObservableBoolean.set notifies only when the value actually changes. The rebind this
          // write triggers pushes back the same value, so it does not start a loop.
          collapsableViewModelExpanded.set(containerExpanded);
        }
      }
    }
  };
  // dirty flags: 0x1 expanded, 0x2 view model, 0x4 invalidate all
  public long mDirtyFlags = -1L;
  public final TextView subtitleText;

  public ItemFaqBinding(DataBindingComponent bindingComponent, View root) {
    // Two tagged views fill the bindings array (the layout and the subtitle); no views are mapped
    // by id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CollapsableLayout) bindings[0]);
    // The binding tags are cleared once the views are mapped.
    this.collapsableLayout.setTag(null);
    this.subtitleText = (TextView) bindings[1];
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Starting with the invalidate-all bit set ensures the first pass installs the inverse
    // listener.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 is the bit that makes executeBindings attach containerExpandedListener, so it is
      // re-attached after every invalidateAll.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeCollapsableViewModelExpanded((ObservableBoolean)object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeCollapsableViewModelExpanded(ObservableBoolean collapsableViewModelExpanded, int fieldId) {
    // Field id 0 means the boolean's value changed; marking 0x1 makes the next pass reapply only
    // the expanded state.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any variable id other than 52 returns false.
    if (52 == variableId) {
      setCollapsableViewModel((FaqViewModel.ItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCollapsableViewModel(FaqViewModel.ItemViewModel collapsableViewModel) {
    this.mCollapsableViewModel = collapsableViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass reread the text resources and the expanded observable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so changes made during the pass, including
      // the inverse write, set bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int collapsableViewModelTextRes = 0;
    FaqViewModel.ItemViewModel viewModel = this.mCollapsableViewModel;
    Integer collapsableViewModelExtraTextRes = null;
    int collapsableViewModelTitleRes = 0;
    ObservableBoolean viewModelExpanded = null;
    boolean viewModelExpandedGet = false;

    if ((dirtyFlags & 0x7L) != 0) {
      // The text resources are read only when the item changes or everything is invalidated (mask
      // 0x6); an expanded-only change (0x1) skips them.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          collapsableViewModelTextRes = viewModel.getContent();
          collapsableViewModelTitleRes = viewModel.getTitle();
          collapsableViewModelExtraTextRes = viewModel.getDrawable();
        }
      }
      // The expanded observable is read for any dirty bit, so it is re-registered and read on
      // every pass.
      if (viewModel != null) {
        viewModelExpanded = viewModel.getExpanded();
      }
      // Slot 0 routes this observable's changes to onFieldChange; passing null drops the
      // registration when there is no item.
      updateRegistration(0, viewModelExpanded);

      if (viewModelExpanded != null) {
        viewModelExpandedGet = viewModelExpanded.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CollapsableLayout.setText(this.collapsableLayout, collapsableViewModelTitleRes);
      this.subtitleText.setText(collapsableViewModelTextRes);
      CollapsableLayout.setText(this.subtitleText, collapsableViewModelExtraTextRes);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      CollapsableLayout.setExpanded(this.collapsableLayout, viewModelExpandedGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The inverse listener is attached only on invalidate-all passes; a new item does not
      // re-attach it, because the listener reads mCollapsableViewModel at the time of the event.
      CollapsableLayout.setListeners(this.collapsableLayout, this.containerExpandedListener);
    }
  }
}
