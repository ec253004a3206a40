/** Stand-in for Firebase In-App Messaging internal RenewableTimer.Callback: the timer ran out. */
package inappsupport;

public interface TimerCallback {
    void onFinish();
}
