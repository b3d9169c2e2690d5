/*
 * Starts a VideoView's playback once a seek on its MediaPlayer finishes.
 * SubtitleVideoPreparedListener sets it before seeking to the start position.
 */
package app.journey.ui;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
  public final VideoView videoView;

  @Override
  public final void onSeekComplete(MediaPlayer mediaPlayer) {
    VideoView videoView = this.videoView;
    videoView.start();
  }

  public SeekCompleteListener(VideoView videoView) {
    this.videoView = videoView;
  }
}
