/*
 * Binds an exercise card (photo, title and body text) to a TriggerCardViewModel and makes tapping
 * the photo open the exercise video full screen. Setting the view model, variable id 20, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies the title and content and points a
 * reused VideoClickListener at the view model. On a click, the listener builds an intent from the
 * card id, the video URL and a local subtitle path if one exists, then starts that activity for a
 * result.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import app.exercise.card.TriggerCardViewModel;
import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;
import java.io.File;
import logging.Logger;

public final class ExerciseVideoBinding extends ImageOnlyBinding {
  public VideoClickListener clickListener;

  public long dirtyFlags = -1L;

  public final TextView titleText;
  public final TextView contentText;

  public ExerciseVideoBinding(DataBindingComponent component, View root) {
    // No view is found by id only, so all four slots come from binding tags: the root, title,
    // content and photo.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
  }

  private ExerciseVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, (ImageView) bindings[3]);
    this.photoImage.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.contentText = (TextView) bindings[2];
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (20 == variableId) {
        // The view model is stored here rather than in a separate setter, with the same flag,
        // notify and rebind steps.
        this.mImageViewModel = (TriggerCardViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
        TriggerCardViewModel imageViewModel = this.mImageViewModel;
        String imageViewModelTitleText;
        String imageViewModelContentText;
        VideoClickListener imageViewModelOnClick = null;

        // The title is read from the view model's field and the content through its getter. With
        // no view model, both texts are set to null and the photo's click handler is removed.
        if ((dirtyFlags & 0x3L) != 0 && imageViewModel != null) {
                imageViewModelContentText = imageViewModel.getContentText();
                imageViewModelTitleText = imageViewModel.title;
                // One listener is kept for the life of the binding; each pass only repoints its
                // value.
                imageViewModelOnClick = this.clickListener;
                if (imageViewModelOnClick == null) {
                    imageViewModelOnClick = new VideoClickListener();
                    this.clickListener = imageViewModelOnClick;
                }
                imageViewModelOnClick.value = imageViewModel;
        } else {
                imageViewModelTitleText = null;
                imageViewModelContentText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.photoImage.setOnClickListener(imageViewModelOnClick);
            TextViewBindingAdapter.setText(this.titleText, imageViewModelTitleText);
            TextViewBindingAdapter.setText(this.contentText, imageViewModelContentText);
        }
  }

  public static final class VideoClickListener implements View.OnClickListener {
    public TriggerCardViewModel value;

    @Override
    public final void onClick(View view) {
      TriggerCardViewModel value = this.value;
      try {
        String videoUrl = value.exercise.getVideoUrl();
        // Without a video URL the click does nothing.
        if (videoUrl != null) {
          FullscreenVideoActivity.Companion companion = FullscreenVideoActivity.Companion;
          FragmentActivity activity = value.activity;
          Card card = value.getCard();
          String subtitlePath = null;
          // String.valueOf on a null Integer gives the text "null", so with no card that text is
          // passed as the id.
          String cardId = String.valueOf(card != null ? Integer.valueOf(card.getId()) : null);
          String videoSubtitleUrl = value.exercise.getVideoSubtitleUrl();
          if (videoSubtitleUrl != null) {
            // Subtitles are looked up in the app's files directory by the URL's last path segment.
            int slashIndex = videoSubtitleUrl.lastIndexOf('/');
            String subtitleFileName;
            if (slashIndex != -1) {
              // Example: for a subtitle URL ending in /clips/intro.vtt the file name is intro.vtt.
              subtitleFileName = videoSubtitleUrl.substring(slashIndex + 1);
            } else {
              subtitleFileName = null;
            }
            File file = new File(value.activity.getFilesDir(), subtitleFileName);
            // subtitlePath stays null unless the file already exists in the files directory.
            if (file.exists()) {
              subtitlePath = file.getAbsolutePath();
            }
          }
          Intent intent = companion.createIntentWithSubtitles(activity, cardId, videoUrl, subtitlePath);
          // Request code 1 identifies this launch when the result is delivered back to the
          // activity.
          value.activity.startActivityForResult(intent, 1);
        }
      } catch (Exception e) {
        // Any exception raised while reading the model, building the intent or starting the
        // activity is logged here and not rethrown, so the click handler returns normally.
        Logger.logException(e);
      }
    }
  }
}
