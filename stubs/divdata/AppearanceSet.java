/** Stand-in for DivKit internal DivAppearanceTransition.Set: the child transitions. */
package divdata;

import java.util.ArrayList;
import java.util.List;

public class AppearanceSet extends AppearanceTransition {
    public static class Data {
        public List<AppearanceTransition> items = new ArrayList<>();
    }

    public final Data data = new Data();
}
