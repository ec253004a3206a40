/*
 * Gives each adapter position a value: a position whose view type is -2, or the one just past the
 * adapter's items, gets the layout manager's F, and every other position gets 1.
 */
package app.wallpaper.ui;

import androidx.appcompat.app.i0_2;

public final class CategorySpanSizeLookup extends i0_2 {
    public final CategoryFragment fragment;
    public CategorySpanSizeLookup(CategoryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final int j(int pos) {
        if (fragment.adapter.getItemViewType(pos) == -2 || pos == fragment.adapter.items.size()) {
            return fragment.layoutManager.F;
        } else {
            return 1;
        }
    }
}
