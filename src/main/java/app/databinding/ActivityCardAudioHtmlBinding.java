/*
 * Binds a card screen to a SimpleCardViewModel so that a close image and a primary button forward
 * their clicks to it. The layout also holds a scroll view, a web view, a progress bar and a player
 * control view. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and when the view-model bit or the
 * full-refresh bit is set it attaches two reusable listeners whose value points at the current
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.SimpleCardViewModel;
import app.title.ExitConfirmDialog;

import co.talvivia.v2.quitgenius.R;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ActivityCardAudioHtmlBinding extends WebPlayerBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 come from binding
   * tags, and slots 3 to 6 come from these ids.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created once and reused across rebinds. Only its value field is replaced when the view model
   * changes.
   */
  public CloseClickListener mSimpleCardViewModelCloseAndroidViewViewOnClickListener;

  public PrimaryClickListener mSimpleCardViewModelPrimaryAndroidViewViewOnClickListener;

  /**
   * Pending-update bits: 0x2 means the view model changed and 0x4 means refresh everything. The
   * all-ones start value is overwritten by invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.simpleExoPlayerView, 6);
  }

  public ActivityCardAudioHtmlBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root layout, the close image, the primary button and the four views mapped
    // by id.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityCardAudioHtmlBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[2],
        (ProgressBar) bindings[5], (ScrollView) bindings[3], (PlayerControlView) bindings[6], (WebView) bindings[4]);
    // Binding tags are cleared once mapping is done, and setRootTag then ties this binding to the
    // root view.
    this.closeButton.setTag(null);
    this.primaryButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so that the first executeBindings wires both buttons.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so a setter running during the view updates below
    // sets fresh bits for a later pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimpleCardViewModel viewModel = this.viewModel;
    CloseClickListener simpleCardViewModelCloseAndroidViewViewOnClickListener = null;
    PrimaryClickListener simpleCardViewModelPrimaryAndroidViewViewOnClickListener = null;

    // 0x6 is 0x2 | 0x4, meaning a new view model or a full refresh. With a null view model both
    // locals stay null, and the buttons' click listeners are then set to null.
    if ((dirtyFlags & 0x6L) != 0) {
      if(viewModel != null) {
        // read viewModel::doClose
        simpleCardViewModelCloseAndroidViewViewOnClickListener = (mSimpleCardViewModelCloseAndroidViewViewOnClickListener == null) ? (mSimpleCardViewModelCloseAndroidViewViewOnClickListener = new CloseClickListener()) : mSimpleCardViewModelCloseAndroidViewViewOnClickListener;
        simpleCardViewModelCloseAndroidViewViewOnClickListener.value = viewModel;
        simpleCardViewModelPrimaryAndroidViewViewOnClickListener = (mSimpleCardViewModelPrimaryAndroidViewViewOnClickListener == null) ? (mSimpleCardViewModelPrimaryAndroidViewViewOnClickListener = new PrimaryClickListener()) : mSimpleCardViewModelPrimaryAndroidViewViewOnClickListener;
        simpleCardViewModelPrimaryAndroidViewViewOnClickListener.value = viewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.closeButton.setOnClickListener(simpleCardViewModelCloseAndroidViewViewOnClickListener);
        this.primaryButton.setOnClickListener(simpleCardViewModelPrimaryAndroidViewViewOnClickListener);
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
          mDirtyFlags = 0x4L;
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
    if (13 == variableId) {
      // accepted but not bound to any view
      ExitConfirmDialog exitConfirmDialog = (ExitConfirmDialog) variable;
    }
    else if (19 == variableId) {
      // 19 is also the id setViewModel passes to notifyPropertyChanged.
      setViewModel((SimpleCardViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable SimpleCardViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only the view-model bit is marked. The buttons change on the next executeBindings that
      // requestRebind schedules.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  public static final class CloseClickListener implements View.OnClickListener{
    public SimpleCardViewModel value;
    @Override
    public final void onClick(View arg0) {
      // value is filled by executeBindings before this listener is attached to the button.
      this.value.doClose(arg0); 
    }
  }
  public static final class PrimaryClickListener implements View.OnClickListener{
    public SimpleCardViewModel value;
    @Override
    public final void onClick(View arg0) {
      this.value.doPrimary(arg0); 
    }
  }
}
