package transitions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.transition's TransitionSet: children and the total duration (setOrdering accepts 0 together / 1 one after another; nothing reads it back). */
public class TransitionGroup extends TransitionBase {
    public final List<TransitionBase> children = new ArrayList<>();

    public TransitionGroup add(TransitionBase child) {
        children.add(child);
        return this;
    }

    public TransitionGroup setOrdering(int ordering) {
        return this;
    }

    public void setTotalDuration(long total) {
        duration = total;
    }
}
