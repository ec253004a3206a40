/** Stand-in for DivKit internal ExpressionList: its evaluated values. */
package expressions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpressionList {

    /** Evaluated list role. */
    public static class Evaluated {
        public final List<Object> values = new ArrayList<>();

        public Collection<Object> items() {
            return values;
        }
    }

    public final Evaluated evaluated = new Evaluated();

    public Evaluated evaluated() {
        return evaluated;
    }
}
