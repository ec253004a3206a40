/** Stand-in for an ad SDK internal visibility tracker: whether a visibility check is scheduled. */
package app.tracking;

public class VisibilityTracker {
    public boolean isScheduled;
}
