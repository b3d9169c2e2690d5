/*
 * Listens for a MediaPlayer's timed text events and writes each cue's text into one TextView,
 * replacing the previous cue.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.media.TimedText;
import android.widget.TextView;

/**
 * Shows each timed text cue of the playing video in the given view; a cue without text clears it.
 */
public final class SubtitleTextListener implements MediaPlayer.OnTimedTextListener {
  public final TextView textView;

  public SubtitleTextListener(TextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onTimedText(MediaPlayer mediaPlayer, TimedText text) {
    // Both a null cue and a cue whose getText returns null clear the view, so a cue ends by
    // replacing its text with nothing.
    textView.setText(text != null ? text.getText() : null);
  }
}
