/** Stand-in for DivKit internal DivChangeTransition.Set: the child transitions. */
package divdata;

import java.util.ArrayList;
import java.util.List;

public class ChangeSetTransition extends ChangeTransition {
    public static class Data {
        public List<ChangeTransition> items = new ArrayList<>();
    }

    public final Data data = new Data();
}
