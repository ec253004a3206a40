/*
 * Holds a category row's title, container and image, found once when the holder is created, so
 * rebinding reuses them without new findViewById lookups. A layout that lacks one of these ids
 * leaves that field null.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.ad.africandresses.R;

/**
 * Category row for MixedAdapter. Its views are looked up once here.
 */
public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RelativeLayout categoryContainer;
    public final ImageHelperView categoryImage;

    public CategoryHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tv_title);
        this.categoryContainer = view.findViewById(R.id.rl_live_tv);
        this.categoryImage = view.findViewById(R.id.iv_live_tv);
    }
}
