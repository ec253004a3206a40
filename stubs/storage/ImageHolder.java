package storage;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for androidx.datastore's SingleProcessDataStore: its state, its file, and the shared set of active file paths. */
public class ImageHolder {
    public static final Object LOCK = new Object();
    public static final Set<String> activeFiles = new HashSet<>();

    public final State state = new State();
    public File file;

    public File file() {
        return file;
    }

    /** The store's state: replaced when the expected one is current. */
    public static class State {
        public Object value;

        public synchronized boolean update(Object expected, Object next) {
            if (value != expected) {
                return false;
            }
            value = next;
            return true;
        }
    }
}
