/*
 * Sets up a fullscreen video once its MediaPlayer is prepared. If a subtitle path is given, it
 * adds that SubRip file, routes its cues to the activity's subtitles TextView and selects the
 * first timed-text track. It then seeks to the start position. Playback itself is started by
 * SeekCompleteListener when that seek completes.
 */
package app.journey.ui;

import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.VideoView;

import app.ui2.SubtitleTextListener;

import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;

public final class SubtitleVideoPreparedListener implements MediaPlayer.OnPreparedListener {
  /**
   * Start offset in milliseconds, passed to VideoView.seekTo; 0 plays from the beginning.
   */
  public final int startPosition;

  public final FullscreenVideoActivity activity;

  public final VideoView videoView;

  public final String subtitlesPath;

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    try {
      String subtitlesPath = this.subtitlesPath;
      FullscreenVideoActivity activity = this.activity;
      VideoView videoView = this.videoView;
      int startPosition = this.startPosition;
      // A null path skips all subtitle setup, but the video still seeks and starts.
      if (subtitlesPath != null) {
        TextView subtitlesTextView = activity.getViewBinding().subtitlesTextView;
        mediaPlayer.addTimedTextSource(subtitlesPath, "application/x-subrip");
        mediaPlayer.setOnTimedTextListener(new SubtitleTextListener(subtitlesTextView));
        int length = mediaPlayer.getTrackInfo().length;
        // If no track reports timed text, none is selected; otherwise the loop stops at the first
        // match.
        for (int i = 0; i < length; i++) {
          // Track type 3 is timed text
          if (mediaPlayer.getTrackInfo()[i].getTrackType() == 3) {
            mediaPlayer.selectTrack(i);
            break;
          }
        }
      }
      // This is set before seekTo so that completion of this very seek starts playback.
      mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(videoView));
      videoView.requestFocus();
      videoView.seekTo(startPosition);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public SubtitleVideoPreparedListener(String subtitlesPath, FullscreenVideoActivity activity,
      VideoView videoView, int startPosition) {
    this.subtitlesPath = subtitlesPath;
    this.activity = activity;
    this.videoView = videoView;
    this.startPosition = startPosition;
  }

  // Rethrows checked exceptions unchanged
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
