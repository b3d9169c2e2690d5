/*
 * Reacts to a fullscreen video playing to its end by logging analytics and closing the activity
 * with RESULT_OK. A CompleteVideo event is tracked on every completion. When promptIndex is 0 or
 * more, a ToolboxTechniqueCompleted event follows, with Technique set to Distraction and that
 * index.
 */
package app.journey.ui;

import android.media.MediaPlayer;

import app.service.AnalyticsTracker;

import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity;

import java.util.HashMap;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  public final FullscreenVideoActivity activity;

  public final int promptIndex;

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    FullscreenVideoActivity activity = this.activity;
    int promptIndex = this.promptIndex;
    AnalyticsTracker tracker = activity.getAnalyticsService();
    AnalyticsTracker.AnalyticsEvent event = AnalyticsTracker.AnalyticsEvent.CompleteVideo;
    tracker.trackEvent(event, null);
    // A negative index means the video was not opened from a toolbox prompt
    if (promptIndex > -1) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("Technique", "Distraction");
      map.put("PromptIndex", promptIndex);
      activity.getAnalyticsService().trackEvent(AnalyticsTracker.AnalyticsEvent.ToolboxTechniqueCompleted, map);
    }
    // RESULT_OK
    activity.setResult(-1);
    // The result is set before finish so that the caller receives it.
    activity.finish();
  }

  public VideoCompletionListener(FullscreenVideoActivity activity, int promptIndex) {
    this.activity = activity;
    this.promptIndex = promptIndex;
  }
}
