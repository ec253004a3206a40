/** Stand-in for Firebase In-App Messaging internal dismiss type. */
package inappevents;

public enum DismissType {
    AUTO, CLICK, SWIPE, UNKNOWN_DISMISS_TYPE
}
