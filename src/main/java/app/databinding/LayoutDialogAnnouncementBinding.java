/*
 * Binds an announcement dialog layout to an AnnouncementState. Every value comes from plain
 * getters or fields, with no observables, so any setViewModel or invalidateAll call reapplies all
 * views at once. The state supplies the title, body, logo and image, three click actions, and the
 * texts of the primary and secondary buttons. The secondary button hides when its text is empty,
 * and the title and logo take turns depending on whether the title is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.journey.ui.AnnouncementState;
import app.journey.ui.SwitchClickListener;
import app.ui.BindingAdapters;
import app.view.listeners.ViewClickListener;

import co.talvivia.v2.quitgenius.R;


public final class LayoutDialogAnnouncementBinding extends ButtonGroupBinding {
  /**
   * Only the title barrier is found by id. Slots 0 to 7 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 view model, 0x2 full refresh.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.titleBarrier, 8);
  }

  public LayoutDialogAnnouncementBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LayoutDialogAnnouncementBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (Button) bindings[1],
        (ImageView) bindings[2], (Button) bindings[6], (Button) bindings[7],
        (ImageView) bindings[3], (TextView) bindings[4]);
    Barrier titleBarrier = (Barrier) bindings[8];
    this.tertiaryButtonText.setTag(null);
    this.tertiaryButton.setTag(null);
    this.secondaryBackdrop.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryBackdrop.setTag(null);
    this.announcementTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewClickListener viewModelSecondaryAction = null;
    String viewModelPrimaryButtonText = null;
    String viewModelSecondaryButtonText = null;
    SwitchClickListener viewModelPrimaryAction = null;
    String viewModelBody = null;
    String viewModelTitle = null;
    boolean viewModelTitleIsEmpty = false;
    int viewModelLogoResId = 0;
    boolean viewModelSecondaryButtonTextLengthInt0 = false;
    SwitchClickListener viewModelDismissAction = null;
    Integer viewModelImageResId = null;
    AnnouncementState viewModel = this.viewModel;

    // 0x3 means a new state or a full refresh. With a null state every local stays null, false or
    // 0, so texts and listeners are set to null, the secondary button and the logo are hidden, and
    // the title stays visible.
    if ((dirtyFlags & 0x3l) != 0) {
        if(viewModel != null) {
          // read viewModel.secondaryAction
          viewModelSecondaryAction = viewModel.getSecondaryAction();
          // read viewModel.secondaryButtonText
          viewModelSecondaryButtonText = viewModel.getSecondaryButtonText();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // For example, a null or zero-length title gives true and shows the logo instead of the
          // title, while a title of "Quit" gives false.
          viewModelTitleIsEmpty = viewModelTitle == null || viewModelTitle.length() == 0;
          // read viewModel.imageResId
          viewModelImageResId = viewModel.getImageResId();
          // read viewModel.logoResId
          viewModelLogoResId = viewModel.getLogoResId();
          // read viewModel.secondaryButtonText.length() > 0
          viewModelSecondaryButtonTextLengthInt0 = (viewModel.getSecondaryButtonText().length()) > (0);
          // read viewModel.primaryButtonText
          viewModelPrimaryButtonText = viewModel.getPrimaryButtonText();
          // read viewModel.primaryAction
          viewModelPrimaryAction = viewModel.getPrimaryAction();
          // read viewModel.dismissAction
          viewModelDismissAction = viewModel.dismissAction;
          // read viewModel.body
          viewModelBody = viewModel.getBody();
        }
    }

    if ((dirtyFlags & 0x3l) != 0) {
      TextViewBindingAdapter.setText(this.tertiaryButtonText, viewModelBody);
      // The tertiary button gets the dismiss action, while the body goes into tertiaryButtonText.
      this.tertiaryButton.setOnClickListener(viewModelDismissAction);
      BindingAdapters.setImageViewResource(this.secondaryBackdrop, viewModelImageResId);
      this.primaryButton.setOnClickListener(viewModelPrimaryAction);
      TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonText);
      this.secondaryButton.setOnClickListener(viewModelSecondaryAction);
      TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonText);
      // Visible only for text with length above 0. A text of length 6, for example, gives true.
      BindingAdapters.setVisibility(this.secondaryButton, viewModelSecondaryButtonTextLengthInt0);
      this.tertiaryBackdrop.setImageResource(viewModelLogoResId);
      // the logo takes the title's place when there is no title
      BindingAdapters.setVisibility(this.tertiaryBackdrop, viewModelTitleIsEmpty);
      TextViewBindingAdapter.setText(this.announcementTitle, viewModelTitle);
      BindingAdapters.setVisibility(this.announcementTitle, !viewModelTitleIsEmpty);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
          // Replaces pending bits with 0x2, which the 0x3 mask includes.
          mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      setViewModel((AnnouncementState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable AnnouncementState ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Sets 0x1, and the single 0x3 block in executeBindings then reapplies every view.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
}
