/*
 * Connects the OrderTracking activity's context-available callback to OrderTrackingInjector: the
 * first callback marks the activity as injected, then casts its component to that interface and
 * calls the inject method.
 */
package nrthilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.nrt.Hilt_OrderTrackingActivity;

/**
 * Runs injection for the OrderTracking activity when its context arrives.
 */
public final class OrderTrackingContextListener implements OnContextAvailableListener {
  public final Hilt_OrderTrackingActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_OrderTrackingActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((OrderTrackingInjector) activity.generatedComponent()).injectOrderTrackingActivity();
  }

  public OrderTrackingContextListener(Hilt_OrderTrackingActivity activity) {
    this.activity = activity;
  }
}
