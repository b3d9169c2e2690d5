/*
 * Click handler that forwards to one of an AnnouncementState's two callbacks, onPrimary or
 * onDismiss.
 */
package app.journey.ui;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
  public final int id;

  public final AnnouncementState state;

  // id selects which callback of the state a click triggers
  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        AnnouncementState state = this.state;
        state.onPrimary.invoke();
        return;
      }
      // Every id other than 0, such as 1 or -1, lands here and calls onDismiss.
      default: {
        AnnouncementState state = this.state;
        state.onDismiss.invoke();
        return;
      }
    }
  }

  public SwitchClickListener(AnnouncementState state, int id) {
    this.id = id;
    this.state = state;
  }
}
