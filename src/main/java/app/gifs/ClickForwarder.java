/*
 * Click listener that acts on a GifListFragment by mode. Mode 0 smoothly scrolls the list to the
 * first item, and any other mode calls loadData.
 */
package app.gifs;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final int mode;

    public final GifListFragment fragment;

    public ClickForwarder(GifListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch (mode){
            case 0:
                fragment.recyclerView.smoothScrollToPosition(0);
                break;
            default:
                fragment.loadData();
                break;
        }
    }

}
