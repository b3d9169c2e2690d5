/*
 * Binds an exercise card view model to a screen with an image, a button, a text view and a player
 * control view. Clicking the image closes, clicking the button completes the audio exercise, and
 * the text follows the model's observable content field. Changes are recorded as bits in
 * dirtyFlags under the binding's lock; executeBindings later takes and clears them and updates
 * only the views whose bits are set. Bit 0x1 marks a content text change, 0x4 a new model and 0x8
 * a full invalidation, and the click listeners are reused objects whose value is repointed at the
 * current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.ExerciseCardViewModel;
import app.title.ExitConfirmDialog;

import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.R;

public final class ActivityExpandedCardAudioBinding extends PlayerControlsBinding {

  /**
   * Layout ids without binding tags go to fixed slots of the bindings array: the scroll view to 4
   * and the player view to 5, so slots 0 to 3 come from tagged views.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.scrollView, 4);
    VIEW_ID_MAP.put(R.id.simpleExoPlayerView, 5);
  }

  public CloseListener mPlayerModelCloseListener;
  public CompleteAudioListener mPlayerModelCompleteAudioListener;

  public long dirtyFlags = -1L;

  @NonNull public final android.widget.TextView contentText;

  public ActivityExpandedCardAudioBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are requested, one more than the highest index read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        VIEW_ID_MAP));
  }
 private ActivityExpandedCardAudioBinding(@NonNull DataBindingComponent bindingComponent,
     @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[5]
        );
    // Data binding used these tags to locate the views; clearing them leaves the tags free for
    // other code.
    this.image.setTag(null);
    this.button.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentText = (android.widget.TextView) bindings[2];
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Plain assignment rather than OR is enough, because every mask tested in executeBindings
        // (0xd and 0xc) includes 0x8.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 19 is the player model variable and matches the id passed to notifyPropertyChanged in
    // setPlayerModel; any id other than 19 and 13 returns false so the caller can tell it was not
    // handled.
    if (19 == variableId) {
      setPlayerModel((app.exercise.card.ExerciseCardViewModel) variable);
    }
    else if (13 == variableId) {
      ExitConfirmDialog close = (ExitConfirmDialog) variable;
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setPlayerModel(@Nullable app.exercise.card.ExerciseCardViewModel PlayerModel) {
    this.playerModel = PlayerModel;
    synchronized(this) {
      // A new model sets 0x4, so executeBindings rebuilds both listeners and rereads the content
      // field.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the content field that executeBindings registers with updateRegistration(0,
        // ...).
        return onChangePlayerModelContentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlayerModelContentField(androidx.databinding.ObservableField<java.lang.String> PlayerModelContentField, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField.set raises) marks the text dirty;
    // other field ids return false and schedule no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a change arriving during the update sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String javaLangStringContentField = null;
    ExerciseCardViewModel PlayerModel = playerModel;
    ObservableField<String> PlayerModelContentField;
    CompleteAudioListener javaLangObjectObjectPlayerModelCompleteAudioListenerPlayerModel;
    CloseListener javaLangObjectObjectPlayerModelCloseListenerPlayerModel;

    if ((dirtyFlags & 0xdL) != 0) {
      // Listeners depend only on a new model (0x4) or full invalidation (0x8). Example: a
      // text-only change gives flags 0x1, which passes the 0xd test but not 0xc, so the text is
      // reread while the attached listeners are left alone.
      if ((dirtyFlags & 0xcL) != 0 && PlayerModel != null) {
        if (mPlayerModelCloseListener == null) {
          mPlayerModelCloseListener = new CloseListener();
        }
        javaLangObjectObjectPlayerModelCloseListenerPlayerModel = this.mPlayerModelCloseListener;
        javaLangObjectObjectPlayerModelCloseListenerPlayerModel.value = PlayerModel;
        if (mPlayerModelCompleteAudioListener == null) {
          mPlayerModelCompleteAudioListener = new CompleteAudioListener();
        }
        javaLangObjectObjectPlayerModelCompleteAudioListenerPlayerModel = this.mPlayerModelCompleteAudioListener;
        javaLangObjectObjectPlayerModelCompleteAudioListenerPlayerModel.value = PlayerModel;
      } else {
        javaLangObjectObjectPlayerModelCloseListenerPlayerModel = null;
        javaLangObjectObjectPlayerModelCompleteAudioListenerPlayerModel = null;
      }
      if (PlayerModel != null) {
        PlayerModelContentField = PlayerModel.getContentField();
      } else {
        PlayerModelContentField = null;
      }
      // Re-registering slot 0 moves the observer to the current model's field, or clears it when
      // the model is null, so a previous model's field no longer marks this binding dirty.
      updateRegistration(0, PlayerModelContentField);
      if (PlayerModelContentField != null) {
        javaLangStringContentField = PlayerModelContentField.get();
      }
    } else {
      javaLangObjectObjectPlayerModelCloseListenerPlayerModel = null;
      javaLangObjectObjectPlayerModelCompleteAudioListenerPlayerModel = null;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null model these locals are null, which detaches both click handlers.
      this.image.setOnClickListener(javaLangObjectObjectPlayerModelCloseListenerPlayerModel);
      this.button.setOnClickListener(javaLangObjectObjectPlayerModelCompleteAudioListenerPlayerModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, javaLangStringContentField);
    }
  }
  // Listener Stub Implementations
  public static final class CompleteAudioListener implements android.view.View.OnClickListener{
    public ExerciseCardViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      ExerciseCardViewModel value = this.value;
      value.completeAudioExercise();
    }
  }
  /**
   * Image handler that hands the clicked view to the model's doClose.
   */
  public static final class CloseListener implements android.view.View.OnClickListener{
    public ExerciseCardViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.doClose(arg0);
    }
  }
}
