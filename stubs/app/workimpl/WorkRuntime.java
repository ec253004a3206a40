/** Stand-in for androidx.work internal WorkManagerImpl: its database (holding no work specs) and trackers. */
package app.workimpl;

import android.content.Context;

public class WorkRuntime {

    /** WorkSpecDao role. */
    public static class WorkSpecStore {
        public Object findWorkSpec(String id) {
            return null;
        }
    }

    /** WorkDatabase role. */
    public static class Database {
        public WorkSpecStore workSpecStore() {
            return new WorkSpecStore();
        }
    }

    public final Database database = new Database();
    public Object trackers;

    public static WorkRuntime getInstance(Context context) {
        return new WorkRuntime();
    }
}
