/*
 * Binds a badges screen layout to a BadgesViewModel. The constructor maps the inflated views into
 * slots, clears their binding tags and schedules a first full bind. Setting the view model sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the object's lock. It then points the badge icon at a reused
 * BadgeClickListener, which posts the Empty view state to the view model on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel;

public final class ActivityBadgesBinding extends BadgesBinding {
  /**
   * Maps views found only by id to their slots in the array mapBindings returns; slots 0 and 1,
   * the root and badge icon, come from binding tags instead.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.settingsTitle, 2);
    VIEW_INDEXES.put(R.id.recyclerView, 3);
  }

  public BadgeClickListener onClickListener;

  public long dirtyFlags = -1L;

  public ActivityBadgesBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, VIEW_INDEXES));
  }

  private ActivityBadgesBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ImageView) bindings[1], (RecyclerView) bindings[3]);
    this.badgeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A full rebind has its own bit, 0x2, which the 0x3 mask in executeBindings also covers,
        // so the first pass after construction wires the icon.
        dirtyFlags = 0x2L;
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
    // Id 52 is the only variable this layout accepts; any other id is left unstored and reported
    // back as false.
    if (52 == variableId) {
        setBadgesViewModel((BadgesViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBadgesViewModel(BadgesViewModel BadgesViewModel) {
    this.mBadgesViewModel = BadgesViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and asks for another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
        BadgeClickListener badgesViewModelOnClick = null;
        BadgesViewModel badgesViewModel = this.mBadgesViewModel;

        // Either bit starts the work. The listener object is created once and kept; only its view
        // model reference is swapped on each rebind.
        if ((dirtyFlags & 0x3L) != 0 && badgesViewModel != null) {
                badgesViewModelOnClick = this.onClickListener;
                if (badgesViewModelOnClick == null) {
                    badgesViewModelOnClick = new BadgeClickListener();
                    this.onClickListener = badgesViewModelOnClick;
                }
                badgesViewModelOnClick.value = badgesViewModel;
        }
        // With a null view model the listener stays null, so setOnClickListener(null) removes any
        // earlier click handler from the icon.
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeIcon.setOnClickListener(badgesViewModelOnClick);
        }
  }

  public static final class BadgeClickListener implements View.OnClickListener {
    public BadgesViewModel value;

    @Override
    public final void onClick(View view) {
      BadgesViewModel value = this.value;
      value.postEvent(BadgesViewModel.BadgesViewState.Empty.INSTANCE);
    }
  }
}
