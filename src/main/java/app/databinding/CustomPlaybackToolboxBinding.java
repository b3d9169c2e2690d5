/*
 * Binding for a playback toolbox layout that has no variables or observables: it locates its
 * views, clears the root tag and then has nothing to bind. executeBindings only resets the dirty
 * flag that invalidateAll sets, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

public final class CustomPlaybackToolboxBinding
  extends EmptyBinding
{
  public static final SparseIntArray PLAYER_VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // These ids map untagged views to slots 1 to 5; the constructor reads them into locals only,
    // so this class keeps no reference to them.
    PLAYER_VIEW_IDS.put(R.id.progressBar, 1);
    PLAYER_VIEW_IDS.put(R.id.exo_play, 2);
    PLAYER_VIEW_IDS.put(R.id.exo_pause, 3);
    PLAYER_VIEW_IDS.put(R.id.barrier, 4);
    PLAYER_VIEW_IDS.put(R.id.exo_position, 5);
  }
  
  public CustomPlaybackToolboxBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, PLAYER_VIEW_IDS));
  }
  
  private CustomPlaybackToolboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root);
    Barrier barrier = (Barrier)bindings[4];
    ImageView pauseButton = (ImageView)bindings[3];
    ImageView playButton = (ImageView)bindings[2];
    TextView positionText = (TextView)bindings[5];
    ProgressBar progressBar = (ProgressBar)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * No values flow to the views, so a pass only clears the flag.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  /**
   * No observables are ever registered, so there is no field change to handle.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  /**
   * Returns true for any id and stores nothing, so setting a variable has no effect on the views.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
