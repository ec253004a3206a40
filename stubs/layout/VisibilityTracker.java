/** Stand-in for DivKit internal visibility action tracker: the pending actions. */
package layout;

import java.util.ArrayList;
import java.util.List;

public class VisibilityTracker {
    public final List<Object> pending = new ArrayList<>();
}
