/*
 * Forwards a selected index to a ColorAdapter so the adapter flips that entry's selection. Every
 * kind code, 0 through 3 and any other value, takes the same path, so the code stored at
 * construction does not change the outcome.
 */
package app.listeners;

import app.adapters.ColorAdapter;
import base.IndexListener;

public final class ItemSelectListener implements IndexListener {

    public final int kind;
    public final ColorAdapter colorAdapter;

    public ItemSelectListener(ColorAdapter colorAdapter, int type) {
        this.kind = type;
        this.colorAdapter = colorAdapter;
    }

    @Override
    public void onSelect(int index) {
        switch (this.kind) {
            case 0:
                colorAdapter.toggleSelection(index);
                return;
            case 1:
                colorAdapter.toggleSelection(index);
                return;
            case 2:
                colorAdapter.toggleSelection(index);
                return;
            default:
                colorAdapter.toggleSelection(index);
        }
    }
}
