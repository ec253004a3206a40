/** Stand-in for the RecyclerView tap helper under the name the grids import: the same as touch.RecyclerItemTouchListener. */
package app.recycler;

import android.content.Context;

import base.IndexListener;

public class RecyclerItemTouchListener extends touch.RecyclerItemTouchListener {
    public RecyclerItemTouchListener(Context context, IndexListener listener) {
        super(context, listener);
    }
}
