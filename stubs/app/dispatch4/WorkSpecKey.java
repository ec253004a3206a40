/** Stand-in for androidx.work internal WorkGenerationalId: the work spec id (and generation) a start token is kept under. */
package app.dispatch4;

public class WorkSpecKey {
    public final String workSpecId;
    public final int generation;

    public WorkSpecKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WorkSpecKey)) {
            return false;
        }
        WorkSpecKey k = (WorkSpecKey) o;
        return workSpecId.equals(k.workSpecId) && generation == k.generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
