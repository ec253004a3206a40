/** Stand-in for DivKit internal transition helper: adds every transition to the group. */
package kit;

import java.util.List;

import transitions.TransitionBase;
import transitions.TransitionGroup;

public final class TransitionKit {
    private TransitionKit() {
    }

    public static void addAllTransitions(TransitionGroup group, List<? extends TransitionBase> transitions) {
        for (TransitionBase t : transitions) {
            group.add(t);
        }
    }
}
