/** Stand-in for DivKit internal DivItemBuilderResult: the div of an item and its base values. */
package divviews;

import divdata.AppearanceTransition;
import divdata.ChangeTransition;

public class ViewItem {

    /** DivBase role: id and transitions. */
    public static class Base {
        public String id;
        public AppearanceTransition in;
        public AppearanceTransition out;
        public ChangeTransition change;

        public AppearanceTransition transitionIn() {
            return in;
        }

        public AppearanceTransition transitionOut() {
            return out;
        }

        public ChangeTransition transitionChange() {
            return change;
        }
    }

    /** Div role: its base values. */
    public static class Div {
        public final Base base = new Base();

        public Base value() {
            return base;
        }
    }

    public final Div div = new Div();
}
