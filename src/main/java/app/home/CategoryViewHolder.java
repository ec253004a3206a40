/*
 * Holds one category row's views and its nested adapter; HomeAdapter fills the views on creation
 * and compares categoryAdapter's list on bind to decide whether to rebuild.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView categoryList;
    public TextView titleView;
    public LinearLayout viewAllButton;
    public WallpaperHorizontalAdapter categoryAdapter;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
