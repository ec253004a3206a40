/** Stand-in for androidx.work internal ConstraintTrackingWorker log tag. */
package app.workers;

public final class DelegateLog {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private DelegateLog() {
    }
}
