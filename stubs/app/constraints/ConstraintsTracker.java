/** Stand-in for androidx.work internal WorkConstraintsTracker; with no constraint controllers here, nothing counts as met. */
package app.constraints;

public class ConstraintsTracker {
    public ConstraintsTracker(Object trackers, Object callback) {
    }

    public void replace(Iterable<?> workSpecs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
