package app.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b2_2;

/**
 * HomeAdapter fills these fields; categoryAdapter stays null until the first bind, which marks the
 * row as not yet set up.
 */
public final class CategoryViewHolder extends b2_2 {
    public RecyclerView categoryList;
    public TextView titleView;
    public LinearLayout viewAllButton;
    public WallpaperHorizontalAdapter categoryAdapter;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
