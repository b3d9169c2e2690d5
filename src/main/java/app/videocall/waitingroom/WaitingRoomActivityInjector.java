/*
 * Declares a no-argument injection hook, called on the waiting room activity's generated
 * component.
 */
package app.videocall.waitingroom;

public interface WaitingRoomActivityInjector {
    void injectWaitingRoomActivity();
}
