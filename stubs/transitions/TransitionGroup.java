package transitions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.transition's TransitionSet: children, ordering (0 together, 1 one after another) and the total duration. */
public class TransitionGroup extends TransitionBase {
    public final List<TransitionBase> children = new ArrayList<>();
    public int ordering;

    public TransitionGroup add(TransitionBase child) {
        children.add(child);
        return this;
    }

    public TransitionGroup setOrdering(int ordering) {
        this.ordering = ordering;
        return this;
    }

    public void setTotalDuration(long total) {
        duration = total;
    }
}
