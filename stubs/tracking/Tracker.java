package tracking;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library tracker: keeps what registers with it. */
public class Tracker {
    public final List<Object> registered = new ArrayList<>();

    public void register(Object hook) {
        registered.add(hook);
    }
}
