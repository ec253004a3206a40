/** Stand-in for DivKit internal VisibilityAwareAdapter: visible items (with their original index), visibility by item, change notices. */
package layout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class VisibleItemsAdapter {
    public final LinkedHashMap<Object, Object> visibilityByItem = new LinkedHashMap<>();
    public final ArrayList<Object> visibleItems = new ArrayList<>();

    /** notifyItemInserted role (no RecyclerView is attached in this stand-in). */
    public void notifyInserted(int position) {
    }

    /** notifyItemRemoved role. */
    public void notifyRemoved(int position) {
    }
}
