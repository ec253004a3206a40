package transitions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.transition's Transition as DivKit builds them: timing, interpolator and target ids. */
public class TransitionBase {
    public long duration = -1;
    public long startDelay = -1;
    public Object interpolator;
    public final List<Object> targets = new ArrayList<>();

    public TransitionBase addTarget(Object target) {
        targets.add(target);
        return this;
    }
}
